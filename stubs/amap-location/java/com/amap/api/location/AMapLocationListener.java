// Stand-in for the AMap location SDK (a device location service, cannot run here): the listener a client reports to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
