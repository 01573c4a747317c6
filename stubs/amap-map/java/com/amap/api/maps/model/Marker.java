// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): a marker kept on its map's list.
package com.amap.api.maps.model;

import java.util.Collection;

public final class Marker extends BasePointOverlay {
    private final MarkerOptions options;
    private final Collection<? super Marker> owner;
    private final Runnable changed;
    private LatLng position;
    private Object object;

    /** Made by AMap.addMarker: owner is the map's list, changed redraws the map. */
    public Marker(MarkerOptions options, Collection<? super Marker> owner, Runnable changed) {
        this.options = options;
        this.owner = owner;
        this.changed = changed;
        this.position = options.getPosition();
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public void setPosition(LatLng position) {
        this.position = position;
        changed.run();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    @Override
    public void remove() {
        owner.remove(this);
        changed.run();
    }
}
