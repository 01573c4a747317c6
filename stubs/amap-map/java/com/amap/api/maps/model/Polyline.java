// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): a line kept on its map's list.
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final Collection<? super Polyline> owner;
    private final Runnable changed;

    /** Made by AMap.addPolyline: owner is the map's list, changed redraws the map. */
    public Polyline(PolylineOptions options, Collection<? super Polyline> owner, Runnable changed) {
        this.options = options;
        this.owner = owner;
        this.changed = changed;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        owner.remove(this);
        changed.run();
    }
}
