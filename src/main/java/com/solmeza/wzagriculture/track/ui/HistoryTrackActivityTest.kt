/*
 * Shows one user's recorded trip on an AMap map beside a two-tab pager of history pages and a
 * selectable trip list. When the view model's historyTrips delivers points, the observer rates
 * each with judgeEffective, which keeps its state in lastLocation, outlierCount and maxMile. It
 * then splits the kept points into polyline segments at time gaps and adds start, trip,
 * rejected-point and end markers. Swipe refresh, load more, list selection and tab changes send
 * requests to the view model or the fragments. A main-looper handler selects the tab named by the
 * intent one second after each resume, and a self-repeating message refreshes the first tab while
 * an ongoing trip is selected. The MapView needs onCreate in initView and its lifecycle calls
 * forwarded in onResume, onPause and onDestroy.
 */
package com.solmeza.wzagriculture.track.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.trace.TraceOverlay
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindFragmentsWithLifecycleAndDefaults
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.base.ext.bindViewPager2
import com.solmeza.wzagriculture.databinding.ActivityHistoryTrackTestBinding
import com.solmeza.wzagriculture.home.adapter.HistotySelectAdapter
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.TestBean
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.GsonUtils
import com.solmeza.wzagriculture.util.LocationCalc
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.TimeUtil
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView

class HistoryTrackActivityTest : BaseActivity<TrackViewModel, ActivityHistoryTrackTestBinding>(){
    /**
     * Last kept fix, which judgeEffective measures the next point against; createObserver sets it
     * to null before each new list so the first point has no predecessor.
     */
    private var lastLocation: AMapLocation? = null
    /**
     * Position of the final bean in the last list, used only for the end marker.
     */
    private var lastLatLng: LatLng? = null

    /**
     * Only checkInterval reads and advances this; starting at 0 makes the first check pass.
     */
    private var lastLocateTime = 0L                 // 上次获取定位时间
    /**
     * Index of the selected pager tab; the 5000 message refreshes only while it is 0.
     */
    private var currentPosition:Int = 0

    private var mapView: MapView? = null
    private var aMap: AMap? = null
    private var traceOverlay: TraceOverlay ? = null
    /**
     * Grows by each step kept by the distance test in judgeEffective and is saved under
     * report_max_mile; nothing here resets it, so it keeps growing across lists.
     */
    private var  maxMile=0.00  //总里程
    /**
     * Distance of the last kept step; set to zero after a time gap or a forced accept.
     */
    private var  lastDistance=0.00
    /**
     * Number of consecutive points judged too far for their speeds; the third in a row is accepted
     * and resets the count.
     */
    private var outlierCount = 0
    var logTag = "HistoryTrackActivity"
    /**
     * Tab titles, in the same order as fragments.
     */
    private val tabTitles = arrayListOf(CommonUtil.getString2(R.string.am_week_track),CommonUtil.getString2(R.string.am_his_track))
    /**
     * Two HistoryFragment pages; handlers cast them by tab index, so their order must match
     * tabTitles.
     */
    private val fragments = arrayListOf<Fragment>(
        HistoryFragment.newInstance(), HistoryFragment.newInstance())

    private var tripIcon = BitmapDescriptorFactory.fromResource(R.drawable.qmui_icon_notify_error)
    private var startIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_icon1)
    private var pointIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_icon)
    private var endIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_icon2)

    /**
     * Weather text from the intent, shown in the weather card.
     */
    private var currentWeather = ""

    /**
     * User whose trips and pages are loaded; initView falls back to the signed-in user's id.
     */
    private var selectUserId =""
    /**
     * Tab index as text; message 6000 parses it with toInt, so it must hold an integer, and "1"
     * selects the second tab.
     */
    private var currentSelect ="1"
    private var selectUserName = AppData.getInstanceWithoutInit().realName


    /**
     * Bound to the layout's click variable; it declares no members.
     */
    inner class ClickHandler {
    }

    private val historyAdapter by lazy { HistotySelectAdapter(ArrayList()) }
    /**
     * Supplies the initial fix through its binder; if the binder or its location is null, initView
     * skips the first camera move and the GPS icon.
     */
    private var locationManager: PortServiceConnection? = PortServiceConnection.Companion.getInstance()
    /**
     * Makes the camera jump to the device position only once.
     */
    private var firstLocate = true
    /**
     * Id of the selected trip when it has no end time, otherwise empty; the 5000 message refreshes
     * only while it is set.
     */
    var selectTripId = ""

    /**
     * Redraws the map from scratch each time historyTrips delivers a non-empty list; null or empty
     * lists leave the current drawing in place.
     */
    override fun createObserver() {
        super.createObserver()
        // lifecycleOwner!! requires the binding's lifecycle owner to be set before this runs.
        mViewModel?.historyTrips?.observe(mDatabind.lifecycleOwner!!){ tripsBeans ->
            if(mDatabind.historyRecycler != null && tripsBeans != null && tripsBeans.size>0) {
                var allList: ArrayList<TripBean> = ArrayList()
                val divideAllList = ArrayList<TripBean>()
                val divideInternalList = ArrayList<LatLng>()
                val allListPoint = ArrayList<ArrayList<LatLng>>()
                allListPoint.add(divideInternalList)
                val listPoint = ArrayList<LatLng>()
                val markerPoints = ArrayList<LatLng>()

                // Clears everything drawn before and puts a start marker on the first point, so
                // this list's overlays replace the previous ones.
                resetMap(LatLng(tripsBeans[0].lat, tripsBeans[0].lng))

                // Starts the check fresh; otherwise the first point would be compared with the
                // last fix of an earlier list.
                lastLocation = null

                val divideList = ArrayList<TripBean>()
                // First pass: mark each bean as effective or not. The time pattern is picked by
                // counting colons here, as in the second pass.
                for ( item in tripsBeans){
                    // A throwaway AMapLocation carries the bean's average speed, position and
                    // parsed elapsed time into judgeEffective.
                    AMapLocation("").let {
                        it.speed = item.avgSpeed.toFloat()
                        it.latitude = item.lat
                        it.longitude = item.lng
                        // Two or more colons mean HH:mm:ss and fewer mean mm:ss; for example
                        // 00:02:04 has two colons and is parsed with HH:mm:ss.
                        it.time =  TimeUtil.parseTimeMillis(item.totalTimesFormat, if (TimeUtil.countOccurrences(item.totalTimesFormat, ":") > 1) "HH:mm:ss" else "mm:ss")
                        LogUtils.debugInfo(logTag, "calculateDistance maxDistance ::$item"  )
                        // lastLocation is passed in and may be replaced inside, so each bean is
                        // compared with the last point judgeEffective kept, not simply the
                        // previous bean.
                        val flag = judgeEffective(it, lastLocation)
                        item.effectiveFlag = flag
                        LogUtils.debugInfo("totalTimesFormat effectiveFlag yuyu 66::"+item.effectiveFlag+"},,,dd"+flag)
                    }
                    divideList.add(item)
                }

                // Time of the previous kept point; starting at 10000 means the first kept point
                // opens a new segment when its parsed time exceeds 40000.
                var tempTime: Long = 10000L
                // Second pass: kept points are split into line segments and rejected ones become
                // plain markers.
                for ( item in tripsBeans) {
                    LogUtils.debugInfo("totalTimesFormat effectiveFlag yuyu 55::"+(item.effectiveFlag=="0")+"}")
                    // Every bean, kept or not, later gets a trip marker.
                    allList.add(item)
                    if(item.effectiveFlag=="1") {
                        LogUtils.debugInfo(logTag, "calculateDistance all::" + item)
                        val divideList=LatLng(item.lat, item.lng)
                        val countStr= TimeUtil.countOccurrences(item.totalTimesFormat, ":")
                        LogUtils.debugInfo("TimeUtil.countStr:$countStr")
                        val totalTimesFormat =
                            if(countStr>1){
                                TimeUtil.parseTimeMillis(item.totalTimesFormat, "HH:mm:ss")
                            } else{
                                TimeUtil.parseTimeMillis(item.totalTimesFormat, "mm:ss")
                            }
                        // Gap since the previous kept point, in whatever unit parseTimeMillis
                        // returns.
                        val hh = totalTimesFormat - tempTime;
                        LogUtils.debugInfo(logTag, "totalTimesFormat effectiveFlag item.totalTimesFormat::" + totalTimesFormat + ",,,.tempTime::" + tempTime + ".hh::" + hh)
                        // listPoint gathers every kept point for fitBounds, whatever its segment.
                        listPoint.add(divideList)
                        LogUtils.debugInfo("totalTimesFormat effectiveFlag item.totalTimesFormat::" + item.totalTimesFormat + "},,,totalTimesFormat" + totalTimesFormat)
                        // && binds tighter than ||, so a new segment starts when the parsed time
                        // is below 0.1 or the gap exceeds 30000; 134000 then 172000 gives a gap of
                        // 38000 and a break, while 124000 then 134000 gives 10000 and stays in one
                        // segment.
                        if(totalTimesFormat<0.1||hh> 0 && hh>30000L){
                            LogUtils.debugInfo("totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 6::" + (allListPoint.size) + "},,,")
                            // When the first kept point opens a segment, the empty list added at
                            // the start stays behind; drawPolyline skips lists with fewer than two
                            // points.
                            allListPoint.add(ArrayList())
                            allListPoint[allListPoint.size-1].add(divideList)
                            LogUtils.debugInfo("totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 8::" + allListPoint.size + "},,,")
                        }else{
                            allListPoint[allListPoint.size-1].add(divideList)
                        }
                        // Only kept points move tempTime, so rejected points in between do not
                        // shorten the measured gap.
                        tempTime=totalTimesFormat;
                    }else{
                        // Rejected points are shown as separate markers and stay out of the lines
                        // and the camera bounds.
                        markerPoints.add(LatLng(item.lat, item.lng))
                    }
                }

                // The end marker uses the last bean even if it was rejected.
                lastLatLng = LatLng(
                    tripsBeans[tripsBeans.size - 1].lat,
                    tripsBeans[tripsBeans.size - 1].lng
                )

                LogUtils.debugInfo(
                    logTag,
                    "calculateDistance all test:: 8888:;allListPoint:" + allListPoint.size
                )
                // Each segment becomes its own polyline, so time gaps appear as breaks in the
                // track.
                for ( spoint in allListPoint) {
                    drawPolyline(spoint)
                }

                addTripMarkers(allList)
                // This camera move replaces the zoom-17 view set by resetMap with one that frames
                // all kept points.
                fitBounds(listPoint)
                drawMarkers(markerPoints)
                lastLatLng?.also { addEndMarker(it) }
            }
        }
    }

    /**
     * Parses the embedded sample JSON and logs its size; the map itself is filled only by the
     * observer.
     */
    override fun initData() {
        super.initData()
        parseTestJson();
    }

    /**
     * Wires the binding, map, intent extras, list and pager; mapView.onCreate must receive the
     * saved state before the map is used.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.viewModel = mViewModel

        mapView = mDatabind.mapView
        aMap = mapView?.map
        mapView?.onCreate(savedInstanceState)
        mDatabind.imageView.setOnClickListener{ onBackClick(it) }

        // Missing extras fall back to empty weather, the signed-in user's id and name, and tab
        // "1".
        currentWeather = intent.getStringExtra("current_weather")?:""
        selectUserId = intent.getStringExtra("select_user_id")?:AppData.getInstanceWithoutInit().userId
        selectUserName = intent.getStringExtra("select_user_name")?:AppData.getInstanceWithoutInit().realName
        currentSelect = intent.getStringExtra("current_select")?:"1"
        mDatabind.cardWeather.weatherText.text=currentWeather

        initRecycler()
        // 初始位置信息
        val location = locationManager?.binder?.location

        // Sets the GPS icon from the fix's accuracy status and centers the map on it the first
        // time.
        location?.let {
            updateStatusIcon(it.gpsAccuracyStatus)

            if (firstLocate) {
                firstLocate = false
                val center = LatLng(location.latitude, location.longitude)
                moveToLocation(center)
            }
        }

        // The pager is bound after selectUserId is read, because tab selections pass it to the
        // fragments.
        initViewPager()
        mDatabind.textView.text=selectUserName+"轨迹"
        // Returning true marks the click as handled; the listener only logs the object attached by
        // drawMarkers or addTripMarkers.
        aMap?.setOnMarkerClickListener(object: AMap.OnMarkerClickListener{
            override fun onMarkerClick(marke: Marker): Boolean {
                LogUtils.debugInfo(logTag, "marler "+marke.`object`)
                return true
            }
        })
    }

    // 刷新地图轨迹、地图状态
    fun moveToLocation(center: LatLng) {
        // Clears every overlay before moving, so any drawn track is lost; zoom 18 is one step
        // closer than the 17 used by resetMap.
        mapView?.map?.clear()
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 18f))
    }

    /**
     * Sets up pull to refresh, footer-driven paging and trip selection for the history list.
     */
    private fun initRecycler() {

        val refreshView = mDatabind.swipeRefreshLayout
        val recycler  = mDatabind.historyRecycler

        refreshView?.setOnRefreshListener {
            onSwipeRefresh(refreshView)
        }
        recycler.bindRecyclerViewWithDefaults( LinearLayoutManager(this), historyAdapter)
        historyAdapter.apply {
            // 设置自定义 FooterView
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // With auto load off, the next page is requested only through the footer, not by
            // scrolling to the end.
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
            setOnItemSelectClick { item ->
                LogUtils.debugInfo("setOnItemSelectClick")
                // Only a trip without an end time is kept in selectTripId, which lets the periodic
                // 5000 message refresh it; choosing a finished trip clears it.
                selectTripId = if (StringUtils.isEmpty(item.endTime)) item.id else ""
                // Details are requested for every selected trip, finished or not.
                mViewModel.loadTripDetails(item.id)
            }
        }
        // Shown while the adapter has no items.
        historyAdapter.setEmptyView(R.layout.include_empty)

    }

    /**
     * The spinner is stopped by a fixed five-second timer, not by the request finishing; this call
     * passes true where onLoadMore passes false.
     */
    private fun onSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout?) {
        // Handler() without a looper binds to the calling thread's looper, here the main thread.
        Handler().postDelayed(Runnable {
            stopRefreshing(swipeRefreshLayout)
        }, 5000)
        mViewModel.loadTripStatistics("", true, userId = selectUserId)
    }
    /**
     * Accepts null because the refresh layout is read through a safe call in initRecycler.
     */
    private fun stopRefreshing(swipeRefreshLayout: SwipeRefreshLayout?) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.isRefreshing = false
        }
    }
    private fun onLoadMore() {
        mViewModel.loadTripStatistics("", false, userId = selectUserId)
    }

    /**
     * Closes the screen; the view argument is ignored.
     */
    private fun onBackClick(view: View) {
        finish()
    }


    override fun layoutId() = R.layout.activity_history_track_test

    override fun onDestroy() {
        super.onDestroy()
        // The MapView needs each activity lifecycle call forwarded to manage its own resources.
        mapView?.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }
    override fun onResume() {
        super.onResume()
        mapView?.onResume()

        // Reselects the tab from currentSelect one second after every resume, including returns to
        // this screen.
        handler.sendEmptyMessageDelayed(6000, 1000)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Binds both fragments to the pager and reacts to tab changes reported by the indicator.
     */
    private fun initViewPager() {
        val viewpagell = mDatabind.historyLl
        val viewPager = viewpagell.carViewPager
        val fragmentManager = this.supportFragmentManager
        val lifecycle = this.lifecycle
        viewPager.bindFragmentsWithLifecycleAndDefaults( fragmentManager, lifecycle, fragments).apply {
            // A limit equal to the page count keeps both fragments alive while switching.
            offscreenPageLimit = fragments.size
        }
        // 切换后，显示相关Fragment的内容
        viewpagell.indicator.bindViewPager2(viewPager, mStringList = tabTitles,
            action = {
                currentPosition =it
                LogUtils.debugInfo("onPageSelected position:$currentPosition")
                currentPosition.also {
                    // The cast holds because every entry in fragments is a HistoryFragment.
                    val fragment =  fragments[it] as HistoryFragment

                    // Each switch reloads the selected page for selectUserId, passing its
                    // position.
                    fragment.getCurrentData(it,selectUserId)
                    // Details are requested with the fixed id "ii" on every tab switch.
                    requestTripDetail("ii")
                }

              if(it !=0 ){
                   // Tabs other than the first lose the toolbar menu.
                   viewpagell.toolbar.menu.clear()
               }else{
                   viewpagell.toolbar.menu.hasVisibleItems()
               }
        })
    }
    /**
     * Overwritten by every checkInterval call with the interval passed in.
     */
    private var REFRESH_INTERVAL = 10*1000L
    /**
     * Returns true and stamps the time when at least interval ms have passed since the last pass;
     * with lastLocateTime 0 the first call passes, and a call 9 s after a pass fails at the
     * default 10 s.
     */
    private fun checkInterval(interval: Long = 10 * 1000L): Boolean {
            this.REFRESH_INTERVAL = interval
            val current = System.currentTimeMillis()
            return (current - lastLocateTime >= REFRESH_INTERVAL).also {
                if (it) {
                    lastLocateTime = current
                }
            }
        }

    /**
     * Removes the trace overlay if one was set; resetMap calls it before drawing.
     */
    private fun removeTrace(){
       traceOverlay?.remove()
    }

    /**
     * Makes the status bar transparent and switches it to light mode for this activity.
     */
    override fun setStatusBar() {
        StatusBarUtil.transparencyBar(this@HistoryTrackActivityTest,
            0
        )
        StatusBarUtil.StatusBarLightMode(this@HistoryTrackActivityTest)
    }

    /**
     * Removing pending 5000 messages first keeps only one queued, so the 10-second cycle never
     * doubles up.
     */
    private fun sendDelayMessage() {
        LogUtils.debugInfo( "sendMessageDelay")
        handler.removeMessages(5000)
        handler.sendEmptyMessageDelayed(5000, 10*1000L)
    }

    /**
     * Statuses 0 to 3 pick their own icons; any other value, including negatives, uses the fifth.
     */
    private fun updateStatusIcon(status: Int) {
        when (status) {
            0 -> {
                mDatabind.cardWeather.gpsSignal.setBackgroundResource(R.drawable.location_icon_1)
            }
            1 -> {
                mDatabind.cardWeather.gpsSignal.setBackgroundResource(R.drawable.location_icon_2)
            }
            2 -> {
                mDatabind.cardWeather.gpsSignal.setBackgroundResource(R.drawable.location_icon_3)
            }
            3 -> {
                mDatabind.cardWeather.gpsSignal.setBackgroundResource(R.drawable.location_icon_4)
            }
            else -> {
                mDatabind.cardWeather.gpsSignal.setBackgroundResource(R.drawable.location_icon_5)
            }
        }
    }


    /**
     * Clears overlays and the trace, zooms to 17 on the point and adds the start marker;
     * createObserver calls it before drawing a new list.
     */
    private fun resetMap(latlng: LatLng) {
        mapView?.map?.clear()
        removeTrace()
        moveCamera(latlng)

        val options = MarkerOptions()
        val bp: BitmapDescriptor = BitmapDescriptorFactory
            .fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.location_icon1))
        // Anchor 0.5, 0.5 centers the icon on the point.
        options.position(latlng).draggable(false).icon(bp).visible(true).anchor(0.5f, 0.5f)
        aMap?.addMarker(options)
    }


    /**
     * Returns early for an empty list; the icon is decoded once and reused for every marker.
     */
    private fun drawMarkers(points: List<LatLng>) {
        if(points.size<1){
            return;
        }
        val bp: BitmapDescriptor = BitmapDescriptorFactory
            .fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.location_icon))
        for (i  in 0 until points.size) {
                val markerOption: MarkerOptions = MarkerOptions()
                        .position(points[i])
                        .icon(bp)
                val extraInfo = Bundle()
                // The point is stored in a Bundle under "content" and attached as the marker's
                // object, which the click listener logs.
                extraInfo.putParcelable("content", points[i])
                // aMap!! throws if the map was not obtained in initView.
                val aMarker : Marker = aMap!!.addMarker(markerOption)
                aMarker.`object` = extraInfo

        }
    }



    /**
     * Returns "1" to keep a point and "0" to drop it, updating lastLocation, outlierCount,
     * lastDistance and maxMile along the way. A point at exactly the previous position is dropped,
     * and a gap over 30 s is kept without checks. Otherwise the straight-line distance must not
     * exceed what the two speeds allow over the gap.
     */
    private fun judgeEffective(location: AMapLocation, lastbdLocation: AMapLocation?): String{
        var effectiveFlag = "0"
        if (lastbdLocation != null && !isLocationChanged(
                location,
                lastbdLocation
            )
        ) {
            LogUtils.debugInfo("calculateDistance times location?一致")
            // Identical coordinates return before any state changes, so duplicates never count as
            // outliers or add mileage.
            return "0"
        }else{
            // Only the first call after createObserver clears lastLocation gets here with null, so
            // the first point becomes the reference even if it is rejected below.
            if(lastLocation==null){
                LogUtils.debugInfo("calculateDistance times location?.time:== null")
                lastLocation=location
            }

            // With no previous fix the previous time counts as 0, so the gap is the point's whole
            // parsed time; a parsed time of 124000 gives mTimes 124, over 30, and the point is
            // kept.
            val times = location.time.minus(lastbdLocation?.time?:0)
            // Integer division drops the remainder, so 30999 gives 30, which is not treated as a
            // gap.
            val mTimes = times/1000


            LogUtils.debugInfo("calculateDistance times:"+mTimes
                    +",,lastbdLocationCurentss?.speed :"
                    +lastbdLocation?.speed+",,,location?.speed:"+location.speed)


            // mTimes holds the raw difference divided by 1000 and is compared here in seconds.
            // Any gap over 30 accepts the point at once, resets the outlier count and distance,
            // and skips the speed check below.
            if(mTimes>30){
                outlierCount=0;
                lastLocation = location
                lastDistance =0.00
                effectiveFlag= "1";
                return effectiveFlag
            }

            // 根据速度计算得出的距离
            val maxDistance =LocationCalc.calculateSpeedDistance(mTimes, lastbdLocation?.speed ?:0.00f , location.speed)
            // 通过地图cal得出的距离
            val mapDistance: Double = LocationCalc.calculateDistance((lastbdLocation?.latitude?:0.00), (lastbdLocation?.longitude?:0.00), location.latitude, location.longitude)

            // With no previous fix, both distances above use zero speed and coordinates 0, 0; the
            // point passes only if mapDistance does not exceed maxDistance.
            LogUtils.debugInfo("calculateDistance maxDistance 55:"
                    +lastbdLocation+",,"+"location:"+location+",,times:"+mTimes+"")
            LogUtils.debugInfo("calculateDistance maxDistance 55:"
                    +maxDistance+",,mapDistance:"+mapDistance+",,times:"+mTimes+",,maxMile:"+maxMile+"")

           // 移动的距离大于车辆最大的移动距离
            if (mapDistance > maxDistance) {
                LogUtils.debugInfo("calculateDistance maxDistance max:$maxDistance,,mapDistance:$mapDistance,,times:$mTimes,,maxMile:$maxMile")
                // A rejected point leaves lastLocation unchanged, so the next point is measured
                // from the last kept one; the count goes 1, 2, and on 3 the point is accepted and
                // the count returns to 0.
                outlierCount++
                if (outlierCount > 2) {
                    outlierCount = 0
                    lastLocation=location
                    lastDistance = 0.00
                     effectiveFlag = "1"
                }else{
                    effectiveFlag = "0"
                }
            }else {
                // 统计车辆里程
                outlierCount = 0
                lastLocation=location
                lastDistance = mapDistance
                effectiveFlag = "1"
                // Only steps kept by the distance test add mileage; gap accepts and forced accepts
                // add nothing.
                maxMile += mapDistance
                LogUtils.debugInfo("calculateDistance maxDistance home 9999 :$maxDistance,,mapDistance:$mapDistance,,times:$mTimes,,maxMile:$maxMile")
                // The running total is saved after each such step, not once per list.
                MmkvUtils.put("report_max_mile",maxMile.toDouble())
            }
            return effectiveFlag
        }

    }
    /**
     * Coordinates are compared with exact equality, so any difference counts as movement, and a
     * null previous fix counts too.
     */
    private fun isLocationChanged(location: AMapLocation, lastbdLocation: AMapLocation?): Boolean{
        return (lastbdLocation == null ||lastbdLocation?.latitude != location.latitude ||lastbdLocation.longitude != location.longitude)
    }
    /**
     * Zoom 17, one step further out than moveToLocation.
     */
    private fun moveCamera(latlng : LatLng ){
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17f))
    }
    /**
     * Fewer than two points draw nothing, so a segment holding one point leaves no line.
     */
    private fun drawPolyline(listPoint: List<LatLng>) {
        if (listPoint.size > 1) {
            val mPolyoptions = PolylineOptions()

            mPolyoptions.addAll(listPoint).width(13f).color(resources.getColor(R.color.ee2248))
            aMap?.addPolyline(mPolyoptions)
        }
    }

    /**
     * Anchor 0.5, 1 puts the icon's bottom center on the point, unlike the centered start marker.
     */
    private fun addEndMarker(locp2:LatLng) {
        val startMarker = BitmapDescriptorFactory
            .fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.location_icon2))
        val startOptions: MarkerOptions = MarkerOptions().position(locp2).draggable(false).icon(startMarker).visible(true)
            .anchor(0.5f, 1f)
        aMap?.addMarker(startOptions)
    }
    /**
     * Adds a draggable marker for every bean, kept or rejected, with the bean attached in a Bundle
     * under "HOTEL"; zIndex 9 draws them above markers with a lower z-index.
     */
    private fun addTripMarkers(listPoint: List<TripBean>) {
        for ( item in listPoint) {
            val latLng = LatLng(item.lat, item.lng)
            val poiMarker: View =
                LayoutInflater.from(applicationContext).inflate(R.layout.custom_marker, null)
            val textView = poiMarker.findViewById<View>(R.id.textview) as TextView

            textView.text = ("lat" + item.lat) + ("lng" + item.lng) + ("totalTimesFormat" + item.totalTimesFormat) + ("lat" + item.lat) + ("￥" +"起")
            val bundle = Bundle()
            bundle.putSerializable("HOTEL", item)
            val icon = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.qmui_icon_notify_error))

            val options = MarkerOptions()
                .position(latLng).zIndex(9 * 1.0f).draggable(true).icon(icon)
            // aMap!! throws if the map was not obtained in initView.
            val marker = aMap!!.addMarker(options)
            marker.`object` = bundle
        }
    }
    /**
     * Parses testJson with Gson and logs how many entries hh holds; the string below has nine.
     */
    private fun parseTestJson() {
        val gson1 = GsonUtils.fromJson(testJson, TestBean::class.java)
        LogUtils.debugInfo("hh getGson:" + gson1.hh.size)
    }
    /**
     * Asks the view model for the given trip's details, then logs the distance between a fixed
     * pair of coordinates, computed twice.
     */
    private fun requestTripDetail(currentTripIdss: String) {
        mViewModel.loadTripDetails(
            currentTripIdss)
        val mapDistance: Double = LocationCalc.calculateDistance(35.62368422200896,119.50082184134126,35.621283,119.50160100)
        val locateDistance: Double = LocationCalc.calculateDistance(35.62368422200896,119.50082184134126,35.621283,119.50160100)
        LogUtils.debugInfo("getTripdetaile99:  mapDistance:"+mapDistance+",,,,locateDistance:"+locateDistance)
    }

    /**
     * Moves the camera so every given point fits inside the view with 50 px of padding.
     */
    private fun fitBounds(latLng: List<LatLng>) {
        val b: LatLngBounds.Builder = LatLngBounds.Builder()
        for ( item in latLng ) {
            b.include(item)
        }
        val bounds: LatLngBounds = b.build()
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
    }
    /**
     * Sample list under hh with nine points of one trip, all with two-colon totalTimesFormat
     * values; only parseTestJson reads it.
     */
    var testJson = "{\n" +
            "\t\"hh\": [{\n" +
            "\t\t\t\"avgSpeed\": 3.528,\n" +
            "\t\t\t\"dataTime\": \"20221026172542\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026172542\",\n" +
            "\t\t\t\"lat\": \"35.628937\",\n" +
            "\t\t\t\"lng\": \"119.507038\",\n" +
            "\t\t\t\"miles\": 13.864122429632737,\n" +
            "\t\t\t\"postTime\": \"20221026172542\",\n" +
            "\t\t\t\"totalMiles\": 0.11733639100063936,\n" +
            "\t\t\t\"totalTimes\": 124.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:02:04\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"1\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"avgSpeed\": 3.168,\n" +
            "\t\t\t\"dataTime\": \"20221026172552\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026172552\",\n" +
            "\t\t\t\"lat\": \"35.62886\",\n" +
            "\t\t\t\"lng\": \"119.507042\",\n" +
            "\t\t\t\"miles\": 8.1958322533475,\n" +
            "\t\t\t\"postTime\": \"20221026172552\",\n" +
            "\t\t\t\"totalMiles\": 0.12553222325398686,\n" +
            "\t\t\t\"totalTimes\": 134.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:02:14\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"1\"\n" +
            "\t\t},\n" +
            "\n" +
            "\t\t{\n" +
            "\t\t\t\"avgSpeed\": 3.132,\n" +
            "\t\t\t\"dataTime\": \"20221026172633\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026172633\",\n" +
            "\t\t\t\"lat\": \"35.628551\",\n" +
            "\t\t\t\"lng\": \"119.507112\",\n" +
            "\t\t\t\"miles\": 11.31642520910395,\n" +
            "\t\t\t\"postTime\": \"20221026172633\",\n" +
            "\t\t\t\"totalMiles\": 0.13684864846309083,\n" +
            "\t\t\t\"totalTimes\": 172.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:02:52\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"1\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"avgSpeed\": 3.42,\n" +
            "\t\t\t\"dataTime\": \"20221026172643\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026172643\",\n" +
            "\t\t\t\"lat\": \"35.628483\",\n" +
            "\t\t\t\"lng\": \"119.507134\",\n" +
            "\t\t\t\"miles\": 7.517888854432768,\n" +
            "\t\t\t\"postTime\": \"20221026172643\",\n" +
            "\t\t\t\"totalMiles\": 0.14436653731752358,\n" +
            "\t\t\t\"totalTimes\": 182.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:03:02\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"1\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"avgSpeed\": 3.168,\n" +
            "\t\t\t\"dataTime\": \"20221026172703\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026172703\",\n" +
            "\t\t\t\"lat\": \"35.628371\",\n" +
            "\t\t\t\"lng\": \"119.507159\",\n" +
            "\t\t\t\"miles\": 3.3604933154807037,\n" +
            "\t\t\t\"postTime\": \"20221026172706\",\n" +
            "\t\t\t\"totalMiles\": 0.1477270306330043,\n" +
            "\t\t\t\"totalTimes\": 200.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:03:20\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"1\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"avgSpeed\": 0.0,\n" +
            "\t\t\t\"dataTime\": \"20221026173056\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026173056\",\n" +
            "\t\t\t\"lat\": \"35.632741\",\n" +
            "\t\t\t\"lng\": \"119.507698\",\n" +
            "\t\t\t\"miles\": 0.0,\n" +
            "\t\t\t\"postTime\": \"20221026173056\",\n" +
            "\t\t\t\"totalMiles\": 0.1477270306330043,\n" +
            "\t\t\t\"totalTimes\": 433.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:07:13\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"1\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"avgSpeed\": 3.276,\n" +
            "\t\t\t\"dataTime\": \"20221026173126\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026173126\",\n" +
            "\t\t\t\"lat\": \"35.629034\",\n" +
            "\t\t\t\"lng\": \"119.507891\",\n" +
            "\t\t\t\"miles\": 9.507754666470174,\n" +
            "\t\t\t\"postTime\": \"20221026173126\",\n" +
            "\t\t\t\"totalMiles\": 0.267227565030374,\n" +
            "\t\t\t\"totalTimes\": 458.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:07:38\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"1\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"avgSpeed\": 0.0,\n" +
            "\t\t\t\"dataTime\": \"20221026173146\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026173146\",\n" +
            "\t\t\t\"lat\": \"35.629008\",\n" +
            "\t\t\t\"lng\": \"119.507788\",\n" +
            "\t\t\t\"miles\": 0.0,\n" +
            "\t\t\t\"postTime\": \"20221026173146\",\n" +
            "\t\t\t\"totalMiles\": 0.276487037584488,\n" +
            "\t\t\t\"totalTimes\": 478.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:07:58\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"1\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"avgSpeed\": 0.0,\n" +
            "\t\t\t\"dataTime\": \"20221026173309\",\n" +
            "\t\t\t\"startTime\": null,\n" +
            "\t\t\t\"endTime\": null,\n" +
            "\t\t\t\"id\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4-20221026173309\",\n" +
            "\t\t\t\"lat\": \"35.630022\",\n" +
            "\t\t\t\"lng\": \"119.507612\",\n" +
            "\t\t\t\"miles\": 0.0,\n" +
            "\t\t\t\"postTime\": \"20221026173308\",\n" +
            "\t\t\t\"totalMiles\": 0.3145500189806583,\n" +
            "\t\t\t\"totalTimes\": 552.0,\n" +
            "\t\t\t\"totalTimesFormat\": \"00:09:12\",\n" +
            "\t\t\t\"tripId\": \"902b9447-73e9-43fb-80ff-5a6bf4610ed4\",\n" +
            "\t\t\t\"tripStatus\": \"2\",\n" +
            "\t\t\t\"userId\": \"1570672993946501121\",\n" +
            "\t\t\t\"selectState\": false,\n" +
            "\t\t\t\"effectiveFlag\": \"0\"\n" +
            "\t\t}\n" +
            "\t]\n" +
            "}"

    var pendingText = ""
    /**
     * Runs on the main looper, so handling can touch views; what 6000 selects the tab and 5000
     * drives the periodic refresh.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                6000 -> {
                    LogUtils.debugInfo("onOrientationChanged REQUEST_CURRENT_TRIP:::$currentSelect")
                    val  viewPager = mDatabind.historyLl.carViewPager
                    // Animated switch to the tab in currentSelect; toInt throws if that text is
                    // not a number.
                    viewPager?.setCurrentItem(currentSelect.toInt(), true)
                }

                5000 -> {
                    LogUtils.debugInfo( "onOrientationChanged REQUEST_CURRENT_TRIP")
                    // Re-posting first keeps the 10-second cycle alive even when the refresh below
                    // is skipped.
                    sendDelayMessage()
                    // Refreshes only when the 10 s interval has passed, an ongoing trip is
                    // selected and the first tab is showing.
                    if (checkInterval() && StringUtils.isNotEmpty(selectTripId) && currentPosition ==0){
                        (fragments[currentPosition] as HistoryFragment).getCurrentData(currentPosition,selectUserId)
                    }

                }
            }
        }
    }
}
