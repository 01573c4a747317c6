/*
 * Lets the user choose a location for the watermark camera. Location updates from MapHolder centre
 * a map at zoom 16, and a search for points of interest around each fix fills the RecyclerView.
 * Tapping a row stores the choice in MMKV, posts the formatted coordinates on LiveDataBus and
 * closes the screen. The toolbar back action posts the current selection before closing, and the
 * bottom bar stores the header texts instead. Lifecycle callbacks forward to MapHolder's map, and
 * initMap relies on mapView being assigned first in initView.
 */
package com.solmeza.wzagriculture.watercamera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.map.LocationListener
import app.map.MapHolder
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindRecyclerView
import com.solmeza.wzagriculture.databinding.ActivityWaterMarkLocationBinding
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.watercamera.adapter.CurentLocationAdapter
import com.solmeza.wzagriculture.watercamera.bean.CameraLocationBean
import com.solmeza.wzagriculture.watercamera.bean.CurrentLocationBean
import com.solmeza.wzagriculture.watercamera.bean.SearchListBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkLocationViewModel
import java.math.RoundingMode
import java.text.NumberFormat

class WaterMarkLocationActivity : BaseActivity<WaterMarkLocationViewModel, ActivityWaterMarkLocationBinding>() {

    var mapView: MapView? = null
    private var aMap: AMap? = null
    var markerBitmap: Bitmap? = null
    var autoCenter = true
    /**
     * Province, city and district joined with no separators, rebuilt on every location fix and
     * prefixed to each selected snippet.
     */
    var regionAddress: String = ""
    var currentLocation: CurrentLocationBean? = null
    private var selectedIndex: Int = -1
    var locationList: MutableList<CurrentLocationBean> = mutableListOf()
    /**
     * Starts empty; rows arrive only through setList in reverseGeocode.
     */
    val poiAdapter: CurentLocationAdapter by lazy {
        CurentLocationAdapter(arrayListOf(), R.layout.water_camera_locaion_current_item)
    }
    var area: String = ""
    var cityName: String = ""
    var subLoc: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_water_mark_location
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolIni.toolbar.initToolBar(
            CommonUtil.getString2(R.string.forum_seclect_location),
            "",
            textColor = 2131099742,
            backgroundColor = R.color.white
        ) {
            // The selection is posted only when a row was tapped; otherwise the screen just
            // closes.
            if (currentLocation != null) {
                LiveDataBus.get().with("updata_location_position").value = currentLocation
            }
            finish()
        }
        // The same bitmap is reused for the marker placed at each location fix.
        markerBitmap = BitmapFactory.decodeResource(resources, R.mipmap.poi_marker_pressed,null)
        val poilList = mDatabind.mapRecyclerview
        mapView = mDatabind.mapView
        //设置列表
        poilList.bindRecyclerView(LinearLayoutManager(this), poiAdapter)
        initMap()
        // Runs after initMap, so location updates and the initial camera animation are requested
        // before the map's onCreate is forwarded.
        MapHolder.getMap().onCreate(this, mapView, savedInstanceState)

        poiAdapter.setActionClick { item, position ->
            LogUtils.debugInfo("poiAdaptre.setActionClick :${item.snippet}")
            // This flag tells the initial animation's finish callback to skip reverse geocoding.
            selecting = true
            this.currentLocation = item
            MmkvUtils.put("selectLocation",currentLocation?.title.toString())
            MmkvUtils.put("selectLocationAddress",regionAddress+item.snippet)
            val lat = item.latitude
            val lon = item.longitude
            // Truncates to six decimals, so 30.1234567 becomes 30.123456.
            val nf = NumberFormat.getNumberInstance().apply {
                maximumFractionDigits = 6
                roundingMode = RoundingMode.DOWN
            }
            // Zero counts as south and west. Negative values keep their minus sign, so -12.3456789
            // formats as -12.345678°S.
            val latToUse = if (lat > 0) {
                "${nf.format(lat)}°N"
            } else {
                "${nf.format(lat)}°S"
            }

            val lonToUse = if (lon > 0) {
                "${nf.format(lon)}°E"
            } else {
                "${nf.format(lon)}°W"
            }
            //给与水印接收
            var cameraLocationBean = CameraLocationBean()
            // Builds the title, then the region and the snippet in parentheses, e.g.
            // "Park(ProvCityDistRoad 1)".
            cameraLocationBean.photoAddress = currentLocation?.title +"("+regionAddress+""+item.snippet+")"
            cameraLocationBean.longitude = nf.format(lon)
            cameraLocationBean.latitude = nf.format(lat)

            // Receivers get a single string such as "30.123456°N,120.5°E"; the same text is also
            // saved in MMKV.
            LiveDataBus.get().with("water_location_data").value = "$latToUse" + "," + "$lonToUse"
            MmkvUtils.put("selectLocationAddress_data", "$latToUse" + "," + "$lonToUse")
            MmkvUtils.putParcelable("camera_select_location", cameraLocationBean)

            // The tapped row's bean is updated in place, so the adapter's item carries the region
            // fields and coordinates afterwards.
            currentLocation?.address = regionAddress
            currentLocation?.area = area
            currentLocation?.cityName = cityName
            currentLocation?.subLoc = subLoc
            currentLocation?.latitude = lat
            currentLocation?.longitude = lon

            poiAdapter.refreshItem(position)
            autoCenter = true
            finish()
            animateCameraTo(item.latitude, item.longitude)
        }

        // Saves the current-position title and address from the header texts, with no coordinates.
        mDatabind.bottomLayout.setOnClickListener {
            MmkvUtils.put("selectLocation",mDatabind.confirmText.text.toString())
            MmkvUtils.put("selectLocationAddress",mDatabind.titleText.text.toString())
            finish()
        }

    }


    /**
     * Each lifecycle callback is forwarded to MapHolder's shared map after the superclass call.
     */
    override fun onDestroy() {
        super.onDestroy()
        MapHolder.getMap().destroy()
    }

    override fun onPause() {
        super.onPause()
        MapHolder.getMap().onPause()
    }

    override fun onResume() {
        super.onResume()
        MapHolder.getMap().onResume(this)

    }

    /**
     * Default camera centre used by the first animation, before any location fix replaces it.
     */
    var cameraTarget: LatLng = LatLng(39.963175, 116.400244)

    var selecting = false

    // Marker锚点所在经纬度
    var markerPosition: LatLng = LatLng(39.963175, 116.400244)



    /**
     * Compares doubles exactly, so coordinates that differ only in a tiny fraction count as
     * different.
     */
    fun isSameLatLng(latLng0: LatLng, latLng1: LatLng) =
        latLng0.latitude == latLng1.latitude && latLng0.longitude == latLng1.longitude


    /**
     * Needs mapView to be set; otherwise aMap stays null and every map call here is skipped.
     */
    private fun initMap() {
        aMap = mapView?.map

        // Scroll gestures are switched off, so the map cannot be dragged away from the fix.
        aMap?.uiSettings?.let { ui ->
            ui.isScrollGesturesEnabled = false
        }

        aMap?.isMyLocationEnabled = false // 不显示当前位置
        // Each fix adds a centred marker, refreshes the header texts, searches nearby POIs and
        // moves the camera. If mapView is null, it returns before the camera moves.
        MapHolder.getMap().startLocation(this, object : LocationListener.LocationCallback {
            override fun onLocationChanged(location: AMapLocation) {
                val latitude = location.latitude
                val longitude = location.longitude
                val sb = StringBuffer()

                MapHolder.getMap().addMarkerAt(latitude, longitude, 0.5f, 0.5f, markerBitmap)

                // 地址解析
                val province = location.province
                val city = location.city
                val district = location.district
                // For example, province "P", city "C" and district "D" give regionAddress "PCD".
                sb.append(province).append(city).append(district)
                regionAddress = sb.toString()
                mDatabind.confirmText.text = location.poiName //当前位置标题
                mDatabind.titleText.text = location.address //当前位置字符串
                LogUtils.debugInfo("latitude :$latitude，longitude：$longitude,city:$sb")
                // 地图加载判断
                if (mapView != null) {
                    // The POI search starts before the camera is moved to the same point.
                    reverseGeocode(LatLng(latitude, longitude))
                } else {
                    return
                }
                cameraTarget = LatLng(latitude, longitude)

                mapView?.map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        cameraTarget,
                        16f
                    )
                )

            }

        })

        // Animates once to the default cameraTarget at zoom 16; the callback belongs only to this
        // animation.
        val update = CameraUpdateFactory.newLatLngZoom(cameraTarget, 16f)
        aMap?.animateCamera(update, object : AMap.CancelableCallback {
            override fun onFinish() {

                LogUtils.debugInfo("onMapStatusChangeFinish:${markerPosition.latitude},${markerPosition.longitude}")
                // After a row is tapped, the target is synced and the flag is cleared without a
                // new search.
                if (selecting) {
                    if (!isSameLatLng(cameraTarget, markerPosition)) {
                        cameraTarget = markerPosition
                    }
                    selecting = false
                    return
                }
                LogUtils.debugInfo("onMapStatusChangeFinish:000")
                // Otherwise a mismatch moves cameraTarget to markerPosition and searches POIs
                // around it.
                if (!isSameLatLng(cameraTarget, markerPosition)) {
                    cameraTarget = markerPosition
                    reverseGeocode(cameraTarget)
                }


            }

            override fun onCancel() {

            }
        })



        // The centre marker is added only once the map has finished loading, at markerPosition.
        aMap?.addOnMapLoadedListener {
            LogUtils.debugInfo("setOnMapLoadedCallback")
            addCenterMarker() // 添加Marker
        }


    }

    /**
     * Returns without a marker when the map has no projection yet or the icon cannot be built.
     */
    private fun addCenterMarker() {
        val projection = aMap?.projection ?: return
        projection.toScreenLocation(markerPosition)
        val bitmapDesc = BitmapDescriptorFactory
            .fromResource(R.mipmap.poi_marker_pressed) ?: return

        val markerOptions = MarkerOptions()
            .position(markerPosition)
            .icon(bitmapDesc)

        aMap?.addMarker(markerOptions)
        bitmapDesc.recycle()
    }

    /**
     * Uses a fixed zoom of 16 with zero tilt and bearing, so any earlier rotation is reset.
     */
    private fun animateCameraTo(lat: Double, lon: Double) {
        val map = mapView?.map
        val target = LatLng(lat, lon)
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(target, 16f, 0f, 0f)
        )
        map?.animateCamera(update)
    }

    /**
     * Results replace the list only when the search returns something, so an empty result keeps
     * the previous rows.
     */
    private fun reverseGeocode(latLng: LatLng) {
        MapHolder.getMap().searchPoiAround(
            "",
            "",
            "",
            latLng.latitude,
            latLng.longitude,
            object : LocationListener.PoiCallback {
                override fun onPoiResult(
                    area: String?,
                    searchListBeans: MutableList<SearchListBean>
                ) {
                    if (searchListBeans.size > 0) {
                        LogUtils.debugInfo("onGetReverseGeoCodeResult 222")
                        locationList.clear()
                        searchListBeans.forEach {
                            // Drops results with an empty name or snippet, which keeps every row
                            // with both a title and a subtitle.
                            if (!StringUtils.isEmptyString(it.addressName) && !StringUtils.isEmptyString(it.snippet)) {
                                locationList.add(
                                    CurrentLocationBean(false).apply {
                                        title = it.addressName
                                        snippet = it.snippet
                                        latitude = it.latitude
                                        longitude = it.longitude
                                    }
                                )
                            }
                        }
                        // Hands over locationList itself, so the next search's clear() works on
                        // the same list instance.
                        poiAdapter.setList(locationList)
                    }
                }
            })
    }
    /**
     * Title and right-side views come from the binding's included toolbar rather than the
     * receiver. The receiver only gets the background colour, navigation icon and back action, and
     * is returned for chaining.
     */
    fun Toolbar.initToolBar(
        titleStr: String = "",
        righttext: String = "",
        textColor: Int = R.color.text_black,
        backgroundColor: Int = R.color.white,
        navigationIcon: Int = R.drawable.banner_next,
        rightVisibility: Int = View.GONE,
        useRightText: Boolean = false,
        rightTextOnClickListener: () -> Unit = {},
        rightOnClickListener: () -> Unit = {},
        onBack: Toolbar.() -> Unit): Toolbar {

        val middleTitle = mDatabind.toolIni.middleTitle
        val rightTitle = mDatabind.toolIni.rightTitle
        val rightMiageRl = mDatabind.toolIni.rightMiageRl
        middleTitle.text = titleStr.toHtml()
        middleTitle.setTextColor(resources.getColor(textColor))
        // Only one of the two right-side views gets a click listener; visibility is applied to the
        // image container in both cases.
        if (useRightText) {
            rightTitle.setOnClickListener { rightTextOnClickListener() }
        } else {
            rightMiageRl.setOnClickListener { rightOnClickListener() }
        }
        rightMiageRl.visibility = rightVisibility
        setBackgroundColor(resources.getColor(backgroundColor))
        rightTitle.setTextColor(rightTitle.resources.getColor(textColor))
        rightTitle.text = righttext
        setNavigationIcon(navigationIcon)
        setNavigationOnClickListener { onBack() }
        return this
    }
    /**
     * Switches the status bar to light mode so dark icons show on the white toolbar.
     */
    override fun setStatusBar() {
        StatusBarUtil.setLightMode(this)
    }

}
