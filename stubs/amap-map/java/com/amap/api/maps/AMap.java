// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): the map's camera, markers and lines kept as plain state that callers and tests read back.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Runnable changed;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private CustomRenderer customRenderer;

    AMap(MapView view) {
        this.view = view;
        this.changed = view::invalidate;
    }

    int width() { return view.getWidth(); }
    int height() { return view.getHeight(); }

    public UiSettings getUiSettings() { return uiSettings; }
    public Projection getProjection() { return projection; }
    public CameraPosition getCameraPosition() { return camera; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * The value is only stored here: no position layer is drawn and no positioning starts, unlike
     * the SDK, which shows the user's position when this is on.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(camera, width(), height());
        changed.run();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /** The move ends at once; the callback hears of it on the main thread. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) handler.post(callback::onFinish);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, changed);
        markers.add(marker);
        changed.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, changed);
        polylines.add(polyline);
        changed.run();
        return polyline;
    }

    /** The markers on the map (the same list call as in the SDK). */
    public List<Marker> getMapScreenMarkers() {
        // Every marker is returned, whatever the camera shows; the SDK returns only the markers
        // within the visible screen area.
        return new ArrayList<>(markers);
    }

    /** Stand-in only: the lines on the map, for tests to read. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        changed.run();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListener = listener; }

    /** The map has nothing to load: the listener is told on the main thread. */
    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        handler.post(listener::onMapLoaded);
    }

    public void setCustomRenderer(CustomRenderer renderer) {
        customRenderer = renderer;
    }

    /** Draws what the map view shows and hands it over, as rendered (status 1), on the main thread. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        handler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width()), Math.max(1, height()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    /** One frame: the custom renderer is called as the SDK's GL thread would (no GL here). */
    public void renderFrame() {
        if (customRenderer != null) customRenderer.onDrawFrame(null);
        changed.run();
    }

    /** The topmost marker whose icon covers the pixel gets the click. */
    boolean clickAt(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (MapView.iconBounds(this, marker).contains(Math.round(x), Math.round(y))) {
                return markerClickListener != null && markerClickListener.onMarkerClick(marker);
            }
        }
        return false;
    }

    List<Marker> markers() { return markers; }
    List<Polyline> polylines() { return polylines; }
}
