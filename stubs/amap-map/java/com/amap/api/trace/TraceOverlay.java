// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): a drawn trace, a line on the map until removed.
package com.amap.api.trace;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public class TraceOverlay {
    private final Polyline polyline;

    public TraceOverlay(AMap map, List<LatLng> points) {
        polyline = map.addPolyline(new PolylineOptions().addAll(points));
    }

    public void remove() {
        polyline.remove();
    }
}
