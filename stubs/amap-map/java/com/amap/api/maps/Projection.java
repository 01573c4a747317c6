// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): turns points into screen pixels (Web Mercator, 256-pixel tiles, no tilt or bearing).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** x of a longitude on the zoom-0 world, 0..256. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * 256.0;
    }

    /** y of a latitude on the zoom-0 world, 0..256, north at 0. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256.0;
    }

    /**
     * Tilt and bearing are ignored here, unlike the SDK, whose projection follows a tilted or
     * rotated camera.
     */
    public Point toScreenLocation(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = Math.pow(2, camera.zoom);
        double x = (worldX(point.longitude) - worldX(camera.target.longitude)) * scale + map.width() / 2.0;
        double y = (worldY(point.latitude) - worldY(camera.target.latitude)) * scale + map.height() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
