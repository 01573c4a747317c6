// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): a plain view that draws the map's lines and markers on a flat background and passes taps to markers.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

public class MapView extends FrameLayout {
    /** Where the view is in its lifecycle: "created", "resumed", "paused", "destroyed" (or "" before onCreate). */
    private String state = "";
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BitmapDescriptorFactory.setContext(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE2));
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The lifecycle calls only record a state name here, and onSaveInstanceState stores nothing,
     * unlike the SDK's MapView, whose lifecycle calls start, pause and free its map renderer.
     */
    public void onCreate(Bundle savedInstanceState) { state = "created"; }
    public void onResume() { state = "resumed"; }
    public void onPause() { state = "paused"; }
    public void onDestroy() { state = "destroyed"; }
    public void onSaveInstanceState(Bundle outState) { }

    public String getState() {
        return state;
    }

    static Rect iconBounds(AMap map, Marker marker) {
        MarkerOptions options = marker.getOptions();
        BitmapDescriptor icon = options.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        int w = bitmap == null ? 48 : bitmap.getWidth();
        int h = bitmap == null ? 48 : bitmap.getHeight();
        LatLng position = marker.getPosition();
        if (position == null) return new Rect();
        Point p = map.getProjection().toScreenLocation(position);
        int left = Math.round(p.x - w * options.getAnchorU());
        int top = Math.round(p.y - h * options.getAnchorV());
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines()) {
            PolylineOptions options = line.getOptions();
            Path path = new Path();
            for (LatLng point : options.getPoints()) {
                Point p = map.getProjection().toScreenLocation(point);
                if (path.isEmpty()) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            paint.setColor(options.getColor());
            paint.setStrokeWidth(options.getWidth());
            paint.setPathEffect(options.isDottedLine() ? new DashPathEffect(new float[]{20f, 15f}, 0f) : null);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        // Markers are drawn in list order here, not by zIndex as in the SDK.
        for (Marker marker : map.markers()) {
            if (!marker.getOptions().isVisible()) continue;
            Rect bounds = iconBounds(map, marker);
            BitmapDescriptor icon = marker.getOptions().getIcon();
            Bitmap bitmap = icon == null ? null : icon.getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, paint);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 4f, paint);
            }
        }
    }

    /**
     * Only a tap reaches a marker here; drags and pinches don't pan or zoom the map as they do in
     * the SDK.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) return map.clickAt(event.getX(), event.getY());
        return super.onTouchEvent(event);
    }
}
