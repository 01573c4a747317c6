// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): moves a marker along points, one point per step over the total duration, reporting the distance left.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    public interface MoveListener {
        void move(double distance);
    }

    private final AMap map;
    private final BasePointOverlay overlay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds = 1;
    private int index;
    private MoveListener moveListener;
    private final Runnable step = this::step;

    public MovingPointOverlay(AMap map, BasePointOverlay overlay) {
        this.map = map;
        this.overlay = overlay;
    }

    /** A new path: the marker stands on its first point. */
    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        this.points.addAll(points);
        index = 0;
        if (!points.isEmpty()) overlay.setPosition(points.get(0));
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = Math.max(1, seconds);
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public LatLng getPosition() {
        return overlay.getPosition();
    }

    public void setPosition(LatLng position) {
        overlay.setPosition(position);
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        if (points.size() > 1 && index < points.size() - 1) handler.postDelayed(step, stepMillis());
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    private long stepMillis() {
        return Math.max(1, totalDurationSeconds * 1000L / Math.max(1, points.size() - 1));
    }

    /**
     * Each step jumps the marker to the next point, unlike the SDK, which slides it smoothly
     * between points over the duration.
     */
    private void step() {
        index++;
        overlay.setPosition(points.get(index));
        double left = 0;
        for (int i = index; i < points.size() - 1; i++) left += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
        map.renderFrame();
        if (moveListener != null) moveListener.move(left);
        if (index < points.size() - 1) handler.postDelayed(step, stepMillis());
    }
}
