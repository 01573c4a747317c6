/*
 * One shared instance keeps the screens in resume order: the last is the shown screen, and
 * markers, searches and fixes act on it. A screen joins on its first initMap, onResume or locate,
 * moves to the end on each onResume, and leaves in destroy once its activity is finishing or
 * destroyed. One location client serves all screens, passing each good fix to the shown screen's
 * own callback, and is stopped and dropped when the last screen leaves.
 */
package app.map

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.watercamera.bean.SearchListBean

/**
 * The camera screens' map and location: each screen's map view (its lifecycle, markers) and
 * callback, one location client reporting every fix to the screen shown, and nearby place
 * searches. A screen that opens another (the camera, the place picker) keeps its own when the
 * other closes.
 */
class MapHolder private constructor() {

    /** What one screen keeps here. */
    private class Screen(val activity: Activity) {
        /**
         * Null until initMap sets one; while such a screen is shown it still gets fixes, but
         * markers and searches do nothing.
         */
        var mapView: MapView? = null
        var onFix: ((AMapLocation) -> Unit)? = null
        var locationMarker: Marker? = null
    }

    /** The screens using the holder; the last one is shown. */
    private val screens = ArrayList<Screen>()
    /**
     * Created by the first locate; null again after the last screen leaves.
     */
    private var client: AMapLocationClient? = null

    private val shown get() = screens.lastOrNull()
    private val mapView get() = shown?.mapView
    private val aMap: AMap? get() = mapView?.map

    /**
     * Found by identity and appended when new; the context must be an Activity, or the cast
     * throws.
     */
    private fun screen(context: Context) = screens.firstOrNull { it.activity === context }
        ?: Screen(context as Activity).also { screens.add(it) }

    fun initMap(activity: Activity, mapView: MapView?, savedInstanceState: Bundle?) {
        screen(activity).mapView = mapView
        mapView?.onCreate(savedInstanceState)
    }

    fun onCreate(activity: Activity, mapView: MapView?, savedInstanceState: Bundle?) = initMap(activity, mapView, savedInstanceState)

    fun onResume(activity: Activity) {
        val screen = screen(activity)
        // Moving to the end makes this screen the shown one: A opens B and B resumes, giving (A,
        // B); B closes and A resumes, giving (B, A), until B's destroy removes it.
        screens.remove(screen)
        screens.add(screen)
        screen.mapView?.onResume()
    }

    fun resume(activity: Activity) = onResume(activity)

    fun onPause() {
        // Pauses only the shown screen's map view, whichever activity calls.
        mapView?.onPause()
    }

    /** Lets the closing screens' map views and callbacks go; locating stops with the last screen. */
    fun destroy() {
        // filter makes a copy, so removing from screens inside the loop is allowed; every closing
        // screen goes, not only the caller's.
        screens.filter { it.activity.isFinishing || it.activity.isDestroyed }.forEach {
            it.mapView?.onDestroy()
            screens.remove(it)
        }
        if (screens.isEmpty()) {
            client?.stopLocation()
            client?.onDestroy()
            client = null
        }
    }

    fun onDestroy() = destroy()

    /**
     * Both callback kinds end in locate, and a screen holds one callback, whichever was set last.
     */
    fun startLocation(context: Context, callback: LocationListener.LocationCallback) = locate(context) { callback.onLocationChanged(it) }

    fun requestLocation(context: Context, callback: LocationListener.Callback) = locate(context) { callback.onLocationChanged(it) }

    /** Starts locating (with addresses); every good fix goes to [onLocation] while its screen is shown. */
    fun locate(context: Context, onLocation: (AMapLocation) -> Unit) {
        screen(context).onFix = onLocation
        if (client == null) {
            try {
                // Consent is recorded with the SDK before the client is built; if building throws,
                // client stays null and the next locate tries again.
                AMapLocationClient.updatePrivacyShow(context.applicationContext, true, true)
                AMapLocationClient.updatePrivacyAgree(context.applicationContext, true)
                client = AMapLocationClient(context.applicationContext).apply {
                    setLocationOption(AMapLocationClientOption().apply {
                        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                        isNeedAddress = true
                        // A fix every 2000 ms, with address fields filled in.
                        interval = 2000L
                    })
                    // Only errorCode 0 reaches a callback, and only the shown screen's, so screens
                    // in the background get no fixes.
                    setLocationListener(AMapLocationListener { location ->
                        if (location != null && location.errorCode == 0) shown?.onFix?.invoke(location)
                        else LogUtils.debugInfo("MapHolder", "location error ${location?.errorCode}")
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        client?.startLocation()
    }

    fun addMarker(latitude: Double, longitude: Double, anchorX: Float, anchorY: Float, icon: Bitmap?): Marker? {
        val options = MarkerOptions().position(LatLng(latitude, longitude)).anchor(anchorX, anchorY)
        icon?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
        // Null with no shown screen or no map view; without an icon the default marker is used.
        return aMap?.addMarker(options)
    }

    fun addMarkerAt(latitude: Double, longitude: Double, anchorX: Float, anchorY: Float, icon: Bitmap?) =
        addMarker(latitude, longitude, anchorX, anchorY, icon)

    /** The one "you are here" marker: moved to the new fix. */
    fun setLocationMarker(latitude: Double, longitude: Double, anchorX: Float, anchorY: Float, icon: Bitmap?) {
        val screen = shown ?: return
        // The old marker is removed even when the new add returns null, which leaves the screen
        // with none.
        screen.locationMarker?.remove()
        screen.locationMarker = addMarker(latitude, longitude, anchorX, anchorY, icon)
    }

    /** Places within 1 km of a point (matching the keyword, if any), nearest first. */
    fun searchPoiAround(keyword: String, type: String, city: String, latitude: Double, longitude: Double, callback: LocationListener.PoiCallback) {
        // Without a shown map view the callback is never called.
        val context = mapView?.context ?: return
        val search = PoiSearch(context, PoiSearch.Query(keyword, type, city))
        search.setBound(PoiSearch.SearchBound(LatLonPoint(latitude, longitude), 1000))
        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // A null result or pois list gives an empty list, as rCode is not checked; area is
                // always the city passed in.
                val list = result?.pois?.map {
                    SearchListBean(it.title, it.snippet, it.latLonPoint.latitude, it.latLonPoint.longitude)
                }?.toMutableList() ?: mutableListOf()
                callback.onPoiResult(city, list)
            }

            override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {}
        })
        search.searchPOIAsyn()
    }

    companion object {
        private val map = MapHolder()

        @JvmStatic
        fun getMap(): MapHolder = map
    }
}
