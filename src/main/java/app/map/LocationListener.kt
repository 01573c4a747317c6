/*
 * Holder of three callback interfaces; MapHolder's startLocation and requestLocation each take one
 * of the two location ones, and both end in the same per-screen callback.
 */
package app.map

import com.amap.api.location.AMapLocation
import com.solmeza.wzagriculture.watercamera.bean.SearchListBean

/** The callbacks MapHolder reports to: location fixes, and the places of a nearby search. */
class LocationListener {

    interface LocationCallback {
        fun onLocationChanged(location: AMapLocation)
    }

    interface Callback {
        fun onLocationChanged(location: AMapLocation)
    }

    interface PoiCallback {
        fun onPoiResult(area: String?, list: MutableList<SearchListBean>)
    }
}
