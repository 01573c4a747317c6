// Stand-in for the AMap 3D map SDK (a native map renderer, cannot run here): the map's control switches, kept as set.
package com.amap.api.maps;

/**
 * Only stored here; the SDK applies them to controls and gestures.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean zoomInByScreenCenter;
    private boolean scrollGesturesEnabled = true;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public boolean isZoomInByScreenCenter() { return zoomInByScreenCenter; }
    public void setZoomInByScreenCenter(boolean enabled) { zoomInByScreenCenter = enabled; }
    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
}
