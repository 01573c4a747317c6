// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): a thing drawn at one point (a marker).
package com.amap.api.maps.model;

public abstract class BasePointOverlay {
    public abstract LatLng getPosition();

    public abstract void setPosition(LatLng position);

    public abstract void remove();
}
