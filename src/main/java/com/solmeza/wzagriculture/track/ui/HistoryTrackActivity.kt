/*
 * Displays a user's recorded trips on an AMap map and replays a chosen route with a moving marker
 * and a seek bar. Trip rows reach the currentTrips or historyTrips observers, either from the view
 * model or from local storage through onTripSelected. They are split into solid and dotted
 * polylines, stop markers and a replay path. computeBounds then measures and frames that path and
 * arms playback, after which startOrPause, the seek bar listener and a per-frame map renderer
 * share pathPoints, totalDistance and the pathCache trail. A main-looper handler runs a periodic
 * refresh and a delayed page switch.
 */
package com.solmeza.wzagriculture.track.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CustomRenderer
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BasePointOverlay
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.trace.TraceOverlay
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindFragmentsWithLifecycleAndDefaults
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.base.ext.bindViewPager2
import com.solmeza.wzagriculture.databinding.ActivityHistoryTrackBinding
import com.solmeza.wzagriculture.group.ui.DateCurrentDialog
import com.solmeza.wzagriculture.home.adapter.HistotySelectAdapter
import com.solmeza.wzagriculture.home.database.PortDataBase
import com.solmeza.wzagriculture.home.database.PortDataStateBase
import com.solmeza.wzagriculture.home.manager.GaodeLocationListener
import com.solmeza.wzagriculture.home.manager.LocationTool
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.baidu.enum_.TrackEnum
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PathSmoothTool
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Hosts the map, the trip pages and the replay controls. onTripSelected is where a chosen trip id
 * is turned into map drawing, through either the view model or the local database.
 */
class HistoryTrackActivity : BaseActivity<TrackViewModel, ActivityHistoryTrackBinding>() {
    // 正在移动
    private var isMoving = false

    /**
     * Last row of the most recent trip list. The end marker is placed here after the polylines are
     * drawn.
     */
    private var currentPoint: LatLng? = null
    /**
     * Set only at the end of computeBounds, once distance, bounds, markers and speed are ready.
     * startOrPause does nothing until it is true.
     */
    var isPathReady = false
        private set

    /**
     * True while the user holds the seek bar, and also set by ProxyClick.setSpeed during playback.
     * onProgressChanged acts only when it is true, and onDrawFrame stops growing the trail while
     * it is true.
     */
    var isPlaying = false
    /**
     * Seek bar progress, 0 to 100, captured when the speed button is pressed.
     */
    var progressValue: Int = 0
    /**
     * Integer divisor for the replay duration in setUpMovingPointOverlay. Only setSpeed assigns
     * it, and it is 0 until then, so setSpeed has to run before any overlay setup.
     */
    private var moveDuration: Int = 0

    // 是否处于播放中
    private var isAnimating = false
    /**
     * Trail already travelled during replay. It is removed and redrawn from pathCache on every
     * frame and every seek, so only one such line is on the map at a time.
     */
    private var trackPolyline: Polyline? = null // 轨迹线
    /**
     * Computed by getPositionIndex from seek progress. The pathPoints before it become the trail,
     * and the rest are fed to the overlay.
     */
    private var passedPointIndex = 0 // 已经经过的轨迹点的下标
    private var lastPassedIndex = 0
    /**
     * Animates the marker along a point list. It is created by createMovingOverlay, and resetMap
     * checks isInitialized before touching it, while stopMoving, startMoveAnimation and the seek
     * listener assume it already exists.
     */
    private lateinit var movingPointOverlay: MovingPointOverlay

    /**
     * Route used for replay, distance and seeking. It is set by updatePathPoints, or directly in
     * mode 2 of historyTrips, and computeBounds reads it instead of its own argument.
     */
    var pathPoints: List<LatLng>? = null
        private set
    /**
     * Sum in meters of the distances between consecutive pathPoints, rebuilt by computeBounds.
     * Progress is measured against it, and both the play button and the line button refuse to
     * start while it is 0.
     */
    var totalDistance = 0f
        private set
    /**
     * Bounding box of pathPoints built by computeBounds. startMoveAnimation frames the camera to
     * it again before each run.
     */
    private lateinit var bounds: LatLngBounds
    lateinit var marker: Marker
    /**
     * Epoch milliseconds of the last call that passed passToThrottle.
     */
    private var lastClickTime: Long = 0
    /**
     * Index of the visible trip page. It decides whether onTripSelected loads from the view model
     * or from the local database.
     */
    var currentTab = 0
    /**
     * Set in initView and nulled in onDestroy. Drawing helpers check aMap before use, while the
     * replay code goes through mDatabind.gdMap.map directly.
     */
    var mapView: MapView? = null
    var aMap: AMap? = null
    private var traceOverlay: TraceOverlay? = null
    /**
     * Database handles opened on first use by onTripSelected and deleteLocalData.
     */
    private var portDataBase: PortDataBase? = null
    private var portDataStateBase: PortDataStateBase? = null

    // 高德地图
    var gdLocation: AMapLocation? = null
    var tag: String = "HistoryTrackActivity"
        private set

    /**
     * Page titles matched one-to-one with fragments. initViewpager trims both lists to a single
     * page when another user's track is shown.
     */
    private var tabTitles = arrayListOf(
        CommonUtil.getString2(R.string.txt_trajectory_current),
        CommonUtil.getString2(R.string.txt_trajectory_mine)
    )
    private val fragments = ArrayList<Fragment>().apply {
        add(HistoryFragment.newInstance())
        add(HistoryFragment.newInstance())
    }

    private var startIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_track_start)
    private var endIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_track_end)
    /**
     * Date range picker. Its callback updates startDate and endDate and reloads the current page.
     */
    val mDateDialog by lazy { DateCurrentDialog(this) }//日期选择


    /**
     * Default range given to the dialog and the pages, built from DateUtils day offsets -29 and 0
     * in yyyy-MM-dd form.
     */
    var startDate: String = DateUtils.getDaysLaterString(-29, "yyyy-MM-dd").toString()
    var endDate: String = DateUtils.getDaysLaterString(0, "yyyy-MM-dd").toString()
    private var lineIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_track_line)

    var weatherText = ""
    /**
     * User whose trips are shown. It comes from the select_user_id extra and falls back to the
     * signed-in user's id.
     */
    var selectUserId = ""
        private set
    /**
     * Page index as a string from the current_select extra. The handler parses it with toInt, so
     * it has to hold digits.
     */
    var currentSelect = "0"
        private set
    /**
     * Label shown above the map. initView cuts it to its first five characters.
     */
    var selectUserName: String = AppData.getLazyInstance().realName
        private set

    /**
     * Adapter for the trip summaries in the history recycler. Selecting a row requests that trip's
     * details.
     */
    val mHistotySelectAdapter: HistotySelectAdapter by lazy { HistotySelectAdapter() }

    /**
     * Runs on the main looper, so its messages may touch views. REQUEST_CURRENT_TRIP reschedules
     * itself and refreshes the followed trip, and REQUEST_CURRENT_TRIP_DATA selects the page named
     * by currentSelect.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                REQUEST_CURRENT_TRIP -> {

                    LogUtils.debugInfo("onOrientationChanged REQUEST_CURRENT_TRIP")
                    //循环调用接口

                    sendRefreshDelay()

                    // The next tick is queued just above, so the loop keeps running every
                    // REFRESH_INTERVAL whether or not this tick refreshes. A refresh of page 0
                    // also needs the throttle to pass, a nonempty currentTripId and page 0
                    // visible.
                    if (passToThrottle()) {
                        if (StringUtils.isNotEmpty(currentTripId) && currentTab == 0) {
                            (fragments[0] as HistoryFragment).getCurrentData(0, selectUserId)
                        }
                        return
                    }


                }

                REQUEST_CURRENT_TRIP_DATA -> {
                    LogUtils.debugInfo("onOrientationChanged REQUEST_CURRENT_TRIP:::$currentSelect")
                    // Selects the page parsed from currentSelect with a smooth scroll. onResume
                    // posts this message one second after each resume.
                    mDatabind.historyLl.carViewPager?.setCurrentItem(currentSelect.toInt(), true)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Mode 1 draws history rows with solid, dotted and stop handling like currentTrips, and mode 2
     * draws them as one plain polyline. onTripSelected sets it.
     */
    private var selectMode = 1
    /**
     * Shared listener handed to LocationTool in doLocation, where it is dereferenced with !!.
     */
    private var locationListener: GaodeLocationListener? = GaodeLocationListener.getInstance() // 高德
    /**
     * When true, the next location fix zooms the camera to it. It is cleared after that fix or
     * when history rows arrive, and set again when an empty trip is chosen on the second page.
     */
    var isFirstLocation: Boolean = true

    /**
     * Trip followed by the periodic refresh, which runs only while this is nonempty. The recycler
     * sets it only for rows with a valid endTime. Page 0 selection clears it, and selection on
     * another page sets it to the chosen id.
     */
    var currentTripId = ""
    /**
     * Tap counter for deleteLocal, starting at 1.
     */
    var clickCount = 1
    /**
     * Level the next speed tap will apply, not the level in effect. setSpeed(1) leaves it at 2, so
     * taps cycle through 1, 2, 4, 8 and back to 1.
     */
    var speedLevel = 1
        private set
    /**
     * Base figure from which setSpeed derives moveDuration.
     */
    private var baseSpeed = 60
    /**
     * Points of the trail already passed. onDrawFrame appends to it from the map's render
     * callback, while the seek bar and buttons clear it, so each change and each copy is wrapped
     * in synchronized(pathCache).
     */
    private val pathCache = ArrayList<LatLng>()
    /**
     * Overwritten with the interval passed to each passToThrottle call.
     */
    private var throttleInterval: Long = 10000L

    /**
     * Subscribes to weather, current-trip and history-trip data with the binding's lifecycle
     * owner. All drawing of loaded trips happens in these callbacks.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // Status 0 shows the temperature and conditions and caches them under
            // current_weather_state, which initView reads back when no current_weather extra is
            // given. Any other status sets cityResolved to true.
            weather.observe(mDatabind.lifecycleOwner!!) { bean ->
                if (bean.status == 0) {
                    cityResolved = false
                    weatherText = "${bean.temperature ?: ""}°C ${bean.weather ?: ""}"
                    MmkvUtils.put("current_weather_state", weatherText)
                    mDatabind.weatherCard.weatherText.text = weatherText;
                } else {
                    cityResolved = true
                }
            }

            // Turns trip rows into map drawings: solid segments in allListPoint, dotted
            // pause-to-resume segments in dotListPoinnt, stop markers for rows whose effectiveFlag
            // is not 1, and points for replay. An empty or null list is ignored.
            currentTrips.observe(mDatabind.lifecycleOwner!!) { list ->
                if (list.isNullOrEmpty() || list.size <= 0) {
                    return@observe
                }
                val countStr = DateUtils.countOccurrences(list[0].totalTimesFormat, ":")
                LogUtils.debugInfo("TimeUtil.countStr:$countStr");
                val startTime = DateUtils.parseTimeMillis(
                    list[0].totalTimesFormat,
                    if (countStr > 1) "HH:mm:ss" else "mm:ss"
                )

                val points = ArrayList<LatLng>()
                val stopPoints = ArrayList<LatLng>()
                val allListPoint = ArrayList<ArrayList<LatLng>>()
                allListPoint.add(ArrayList())
                val dotListPoinnt = ArrayList<ArrayList<LatLng>>()

                // moveMapTo clears the map first, so it must run before any polyline or marker of
                // this trip is added.
                moveMapTo(LatLng(list[0].lat, list[0].lng))
                for (item in list) {
                    LogUtils.debugInfo("totalTimesFormat effectiveFlag yuyu 55::" + ("0" == item.effectiveFlag) + "}");
                    val point = LatLng(item.lat, item.lng)
                    // PAUSE and GO_RUNING rows break the solid line. A PAUSE opens a new dotted
                    // segment, and each PAUSE or GO_RUNING row joins the newest dotted segment, so
                    // a dotted line runs from a pause to the resume after it. A GO_RUNING row
                    // before any PAUSE adds no dotted point.
                    if (item.tripStatus == TrackEnum.PAUSE.type || item.tripStatus == TrackEnum.GO_RUNING.type) {
                        LogUtils.debugInfo("totalTimesFormat effectiveFlag   6::" + item.tripStatus + "}，，totalTimesFormat:" + item.totalTimesFormat + ",,,");
                        if (item.tripStatus == TrackEnum.PAUSE.type) {
                            dotListPoinnt.add(ArrayList<LatLng>())
                        }
                        allListPoint.add(ArrayList<LatLng>())
                        if (dotListPoinnt.size > 0 ) {
                            dotListPoinnt.get(dotListPoinnt.size - 1).add(point)
                        }

                    }

                    // Example with all rows effective: A (other status), B (PAUSE), C (GO_RUNING),
                    // D (other). A fills the first segment, B opens two empty segments and is left
                    // out, C opens two more and starts the last one, and D joins it. Only [C, D]
                    // is drawn solid and [B, C] dotted.
                    if ("1" == item.effectiveFlag) {
                        LogUtils.debugInfo(tag, "calculateDistance all::$item")
                        LogUtils.debugInfo("TimeUtil.countStr:$countStr");

                        points.add(point)
                        // PAUSE, GO_RUNING and GO_ERROR_RUNING end the current solid segment. Only
                        // the two running statuses begin the new segment with their own point, so
                        // a PAUSE point lies on no solid line.
                        if (item.tripStatus == TrackEnum.PAUSE.type || item.tripStatus == TrackEnum.GO_RUNING.type || item.tripStatus == TrackEnum.GO_ERROR_RUNING.type) {
                            LogUtils.debugInfo("totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 6::" + allListPoint.size + "},,,");
                            allListPoint.add(ArrayList<LatLng>())
                            if (item.tripStatus == TrackEnum.GO_RUNING.type || item.tripStatus == TrackEnum.GO_ERROR_RUNING.type)
                            allListPoint.get(allListPoint.size - 1).add(point)
                            LogUtils.debugInfo("totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 8::" + allListPoint.size + "},,,");

                        } else {
                            allListPoint.get(allListPoint.size - 1).add(point)
                        }
                    } else {
                        // Rows whose effectiveFlag is not 1 stay out of the replay path and are
                        // drawn as stop markers instead.
                        stopPoints.add(point)
                    }

                    // Adds the row again while fewer than two points are held. A single effective
                    // row gives [p, p], which computeBounds accepts with totalDistance 0. If the
                    // first row is not effective, the first two rows still enter points.
                    if (points.size < 2) {
                        points.add(point)
                    }

                }
                // The end marker uses the last row, whatever its status or effectiveFlag.
                currentPoint = LatLng(list.get(list.size - 1).lat, list.get(list.size - 1).lng)

                LogUtils.debugInfo(tag, "calculateDistance all test:: 8888:;allListPoint:" + allListPoint.size)
                for (i in 0 until allListPoint.size) {
                    // Each segment is drawn separately. drawPolyline skips those with fewer than
                    // two points, which covers the empty segments opened at status changes.
                    drawPolyline(allListPoint.get(i), i == allListPoint.size -1, currentPoint)
                }
                if (dotListPoinnt.size > 0) {
                    LogUtils.debugInfo(tag, "calculateDistance all test:: 8888:;dotListPoinnt:" + dotListPoinnt.size)
                    for(item in dotListPoinnt) {
                        drawPartDotLine(item)
                    }
                }

                // Frames the camera to the effective points at once; computeBounds animates to the
                // same path again.
                fitBounds(points)

                drawMarkers(stopPoints)
                currentPoint?.let{ lp ->
                    addEndMarker(lp)
                }
                // pathPoints must be set before computeBounds, because computeBounds reads
                // pathPoints rather than its argument for distance and bounds.
                updatePathPoints(points)
                computeBounds(points)
            }

            // 历史轨迹
            historyTrips.observe(mDatabind.lifecycleOwner!!) { list ->
                if (mDatabind.historyRecycler != null) {
                    // Mode 1 repeats the current-trip drawing rules, and mode 2 joins all rows
                    // into one polyline with no stop or dotted handling. An empty list leaves the
                    // map unchanged.
                    if (!list.isNullOrEmpty()) {
                        isFirstLocation = false
                        val points = ArrayList<LatLng>()
                        when (selectMode) {
                            1 -> {
                                // Counts ':' in the first row's totalTimesFormat. Two or more pick
                                // HH:mm:ss and fewer pick mm:ss for the per-row parse below.
                                val countStr = DateUtils.countOccurrences(list[0].totalTimesFormat, ":")
                                val stopPoints = ArrayList<LatLng>()
                                val allListPoint = ArrayList<ArrayList<LatLng>>()
                                allListPoint.add(ArrayList<LatLng>())
                                val dotListPoinnt = ArrayList<ArrayList<LatLng>>()

                                moveMapTo(LatLng(list[0].lat, list[0].lng))
                                for (item in list) {

                                    LogUtils.debugInfo("totalTimesFormat effectiveFlag yuyu 55::" + ("0" == item.effectiveFlag) + "}");
                                        val point = LatLng(item.lat, item.lng)
                                        if (item.tripStatus == TrackEnum.PAUSE.type || item.tripStatus == TrackEnum.GO_RUNING.type) {
                                            LogUtils.debugInfo("totalTimesFormat effectiveFlag   6::" + item.tripStatus + "}，，totalTimesFormat:" + item.totalTimesFormat + "," + item.lat + ","+ item.lng + ",");
                                            if (item.tripStatus == TrackEnum.PAUSE.type) {
                                                dotListPoinnt.add(ArrayList<LatLng>())
                                            }
                                            allListPoint.add(ArrayList<LatLng>())
                                            if (dotListPoinnt.size > 0) {
                                                dotListPoinnt.get(dotListPoinnt.size - 1).add(point)
                                            }

                                        }


                                    if ("1" == item.effectiveFlag) {
                                        LogUtils.debugInfo(tag, "calculateDistance all::$item")
                                        LogUtils.debugInfo("TimeUtil.countStr:$countStr");
                                        val timeFormat =
                                            if (countStr > 1) {
                                                "HH:mm:ss"
                                            } else {
                                                "mm:ss"
                                            }
                                        val startTime = DateUtils.parseTimeMillis(item.totalTimesFormat, timeFormat)

                                        points.add(point)

                                        LogUtils.debugInfo("totalTimesFormat effectiveFlag item.totalTimesFormat::${item.totalTimesFormat}},,,totalTimesFormat" + startTime);
                                        if (item.tripStatus == TrackEnum.PAUSE.type || item.tripStatus == TrackEnum.GO_RUNING.type || item.tripStatus == TrackEnum.GO_ERROR_RUNING.type) {
                                            LogUtils.debugInfo("totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 6::" + allListPoint.size + "},,,");
                                            allListPoint.add(ArrayList<LatLng>())
                                            if (item.tripStatus == TrackEnum.GO_RUNING.type || item.tripStatus == TrackEnum.GO_ERROR_RUNING.type)
                                            allListPoint.get(allListPoint.size - 1).add(point)
                                            LogUtils.debugInfo("totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 8::" + allListPoint.size + "},,,");

                                        } else {
                                            allListPoint.get(allListPoint.size - 1).add(point)
                                        }
                                    } else {
                                        stopPoints.add(point)
                                    }

                                    if (points.size < 2) {
                                        points.add(point)
                                    }

                                }
                                currentPoint = LatLng(list.get(list.size - 1).lat, list.get(list.size - 1).lng)

                                LogUtils.debugInfo(tag, "calculateDistance all test:: 8888:;allListPoint:" + allListPoint.size)
                                for (i in 0 until allListPoint.size) {
                                    drawPolyline(allListPoint.get(i), i == allListPoint.size -1, currentPoint)
                                }
                                if (dotListPoinnt.size > 0) {
                                    LogUtils.debugInfo(tag, "calculateDistance all test:: 8888:;dotListPoinnt:" + dotListPoinnt.size)
                                    for(item in dotListPoinnt) {
                                        drawPartDotLine(item)
                                    }
                                }

                                fitBounds(points)
                                drawMarkers(stopPoints)
                                currentPoint?.let{
                                    addEndMarker(it)
                                }
                                updatePathPoints(points)
                                computeBounds(points)
                            }
                            // Assigns pathPoints directly before computeBounds so distance and
                            // bounds use these rows. The list is non-empty here, so points[0] and
                            // the last index exist.
                            2 -> {
                                points.addAll(list.map {
                                    LatLng(it.lat, it.lng)
                                })
                                pathPoints = points
                                moveMapTo(LatLng(points[0].latitude,points[0].longitude))
                                fitBounds(points.toList())
                                computeBounds(points.toList())
                                currentPoint = LatLng(points[points.size - 1].latitude,points[points.size-1].longitude)
                                // The line is added after computeBounds has drawn its markers. A
                                // single row draws no line.
                                val polylineOptions = PolylineOptions()
                                if (points.size > 1) {
                                    polylineOptions.addAll(points).width(13f).color(resources.getColor(R.color.dark_weight))
                                    aMap?.addPolyline(polylineOptions)
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
    }


    /**
     * Sets up the map before anything draws: onCreate receives the saved state, aMap is fetched
     * once and the zoom buttons are hidden. The intent extras are read next, then the recycler,
     * location and pages are built, since initViewpager compares the selectUserId read here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxy(ProxyClick())
        mDatabind.viewModel = mViewModel
        mapView = mDatabind.gdMap
        mapView?.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mapView?.map
            aMap?.uiSettings?.isZoomControlsEnabled = false
            mapView?.visibility = View.VISIBLE
        }

        mDatabind.backButton.setOnClickListener {
            this@HistoryTrackActivity.finish()
        }

        // 天气数据
        weatherText = intent.getStringExtra("current_weather") ?: MmkvUtils.getString("current_weather_state").toString()

        // A missing extra falls back to the signed-in user, which makes initViewpager keep both
        // pages.
        selectUserId = intent.getStringExtra("select_user_id") ?: AppData.getLazyInstance().userId
        selectUserName = intent.getStringExtra("select_user_name") ?: AppData.getLazyInstance().realName;
        // Names longer than five characters are cut, so a seven-character name shows only its
        // first five.
        if (StringUtils.isNotEmpty(selectUserName) && selectUserName.length > 5) {
            selectUserName = selectUserName.substring(0, 5)
        }

        // 选中第几个按钮
        currentSelect = intent.getStringExtra("current_select") ?: "0"

        mDatabind.weatherCard.weatherText.text = weatherText;

        initRecycler()
        doLocation()
        initViewpager()

        mDatabind.timeText.text = "${selectUserName}轨迹"

        mDatabind.locateButton.setOnClickListener {
            showDateDialog()
        }

        // The picked range replaces startDate and endDate and reloads only the page in currentTab.
        mDateDialog.setSelectDateState { start, end ->
            startDate = start
            endDate = end
            // 日期范围已选择
            (fragments[currentTab] as HistoryFragment).getCurrentData(currentTab, selectUserId, startDate, endDate)
        }
    }

    override fun layoutId() = R.layout.activity_history_track

    /**
     * 设置状态栏颜色
     * */
    override fun setStatusBar() {
        StatusBarUtil.transparencyBar(this, 0)
        StatusBarUtil.StatusBarLightMode(this)
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView?.onResume()
        // Each resume queues the switch to the currentSelect page one second later.
        handler.sendEmptyMessageDelayed(REQUEST_CURRENT_TRIP_DATA, 1000)
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()

    }


    /**
     * aMap is dropped before the MapView is destroyed, so helpers that call aMap?. do nothing
     * afterwards.
     */
    override fun onDestroy() {

        aMap = null
        mapView?.onDestroy()
        mapView = null
        super.onDestroy()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * Keeps at most one REQUEST_CURRENT_TRIP pending by removing any queued one before posting a
     * new one REFRESH_INTERVAL later.
     */
    fun sendRefreshDelay() {
        LogUtils.debugInfo("sendMessageDelay")
        handler.removeMessages(REQUEST_CURRENT_TRIP)
        handler.sendEmptyMessageDelayed(REQUEST_CURRENT_TRIP, REFRESH_INTERVAL)
    }


    /**
     * Returns true at most once per minInterval and records the time only when it passes. With the
     * default 10 000 ms, a pass at t = 0 makes a call at 9 000 return false and one at 10 000
     * return true. All callers share lastClickTime.
     */
    fun passToThrottle(minInterval: Long = 10000L): Boolean {
        throttleInterval = minInterval
        val nowTime = System.currentTimeMillis()
        return if (nowTime - lastClickTime >= throttleInterval) {
            lastClickTime = nowTime
            true
        } else {
            false
        }
    }


    /**
     * 历史数据初始化
     * */
    fun initRecycler() {
        // Pull to refresh requests trip statistics for selectUserId with true. The spinner is
        // forced off after five seconds whether or not the load has returned.
        val group_sw = mDatabind.swipeRefreshLayout
        group_sw.setOnRefreshListener {
            Handler().postDelayed({
                group_sw.isRefreshing = false
            }, 5 * 1000L)
            mViewModel.loadTripStatistics("", true, iserId = selectUserId)
        }
        mDatabind.historyRecycler.bindRecyclerViewWithDefaults(
            layoutManager = LinearLayoutManager(this),
            adapter = mHistotySelectAdapter,
        )
        mHistotySelectAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // 禁用自动加载更多
        mHistotySelectAdapter.loadMoreModule.isAutoLoadMore = false
        // Automatic loading is off, so this runs only when the load-more view triggers it. It
        // passes false where pull to refresh passes true.
        mHistotySelectAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadTripStatistics("", false, iserId = selectUserId)
        }

        // A row with a valid endTime becomes the refresh target, and any other row clears it.
        // Details are requested in both cases.
        mHistotySelectAdapter.setOnItemSelectClick {
            LogUtils.debugInfo("setOnItemSelectClick")
            // 行程id
            currentTripId = if (StringUtils.isValid(it.endTime)) it.id else ""
            mViewModel.loadTripDetails(it.id)

        }

        mHistotySelectAdapter.setEmptyView(R.layout.view_empty_common_layout)
    }

    /**
     * Wires seek-bar dragging and a per-frame renderer to the replay. Dragging moves playback to
     * the chosen share of totalDistance, and each rendered frame extends the travelled trail while
     * the overlay moves. onTripSelected calls this on page 0, setting both the listener and the
     * renderer again each time.
     */
    fun initSeekBar() {
        // 初始化 SeekBar
        val seekBar = mDatabind.rateSeekbar
        val mapRef = mDatabind.gdMap
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekbar: SeekBar?, p1: Int, fromUser: Boolean) {
                // Only a drag, or a speed change during playback, sets isPlaying, so only those
                // are handled. The trail becomes the points before the chosen index, the overlay
                // gets the points from that index on, and the marker jumps to the point just
                // before it.
                if (isPlaying) {
                    passedPointIndex = getPositionIndex(seekbar?.progress!!)
                    LogUtils.debugInfo(tag, "onProgressChanged::$p1,,,seekBar:" + seekbar?.progress + ",,passedPointIndex" + passedPointIndex)

                    synchronized(pathCache) { pathCache.clear() }
                    trackPolyline?.remove()
                    synchronized(pathCache) { pathCache.addAll(pathPoints?.subList(0, passedPointIndex) as List<LatLng>) }
                    setUpMovingPointOverlay(movingPointOverlay, pathPoints?.subList(passedPointIndex, pathPoints!!.size) ?: emptyList())
                    // Index 0 or 1 puts the marker on the first point, and a larger index puts it
                    // on the trail's last point.
                    movingPointOverlay.position = if (passedPointIndex > 1) {
                        pathPoints?.get(passedPointIndex - 1)
                    } else {
                        pathPoints?.get(0)
                    }
                    LogUtils.debugInfo(tag, "onProgressChanged size:" + pathCache.size)
                    // At progress 0 the trail is emptied so no line remains behind the start.
                    if (p1 < 1) {
                        synchronized(pathCache) { pathCache.clear() }
                    }
                    trackPolyline = mapView?.map?.addPolyline(
                        PolylineOptions().addAll(synchronized(pathCache) { ArrayList(pathCache) }).color(Color.parseColor("#FF2C1E39")).width(10f)
                    )
                    // Stops movement after each seek. Because this clears isAnimating,
                    // onStopTrackingTouch will not resume, and the play button resumes from the
                    // new position.
                    stopMoving()

                }
            }

            // If replay is running, the marker is stopped and the trail cleared before the drag
            // starts. isPlaying then routes progress changes to onProgressChanged.
            override fun onStartTrackingTouch(p0: SeekBar?) {
                LogUtils.debugInfo(tag, "onStartTrackingTouch")
                if (isAnimating) {
                    movingPointOverlay.stopMove()
                    trackPolyline?.remove()
                    synchronized(pathCache) { pathCache.clear() }
                }

                isPlaying = true
            }

            // Resumes the overlay only if no progress change during the drag has cleared
            // isAnimating.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                LogUtils.debugInfo(tag, "onStopTrackingTouch")
                if (isAnimating) {
                    movingPointOverlay.startSmoothMove()
                }
                isPlaying = false

            }
        })
        mapRef.map.setCustomRenderer(object : CustomRenderer {
            override fun OnMapReferencechanged() {

            }

            // Called for each rendered map frame. While moving and not dragging, the marker
            // position is appended to pathCache, and the trail is rebuilt from a copy taken inside
            // the lock, so later appends cannot alter what is drawn.
            override fun onDrawFrame(gl: GL10?) {

                if (isAnimating) {
                    LogUtils.debugInfo(tag, "onDrawFrame 666:" + movingPointOverlay.position)
                    if (!isPlaying) {
                        val snapshot = synchronized(pathCache) {
                            pathCache.add(movingPointOverlay.position)
                            ArrayList(pathCache)
                        }
                        LogUtils.debugInfo(tag, "onDrawFrame 777：：" + snapshot.size)
                        trackPolyline?.remove()
                        trackPolyline = mapRef.map?.addPolyline(
                            PolylineOptions().addAll(snapshot).color(Color.parseColor("#FF2C1E39")).width(10f)
                        )
                    }
                    LogUtils.debugInfo(
                        tag,
                        "onDrawFrame 666:" + movingPointOverlay.position + ",,last:" + pathPoints?.lastOrNull()
                    )
                    // Reaching the last path point empties the cache, so the next run starts with
                    // no trail.
                    if (movingPointOverlay.position == pathPoints?.lastOrNull()) {
                        synchronized(pathCache) { pathCache.clear() }
                    }

                }

            }

            override fun onSurfaceChanged(gl: GL10?, p1: Int, p2: Int) {

            }

            override fun onSurfaceCreated(gl: GL10?, p1: EGLConfig?) {

            }

        })
    }

    /**
     * Builds the trip pages and the line button that arms replay. When someone other than the
     * signed-in user is viewed, only the first page and title remain.
     */
    fun initViewpager() {

        val viewpagell = mDatabind.historyLl
        if (selectUserId != AppData.getLazyInstance().userId) {
            tabTitles.apply {
                clear()
                add(CommonUtil.getString2(R.string.txt_trajectory_current))
            }
            fragments.apply {
                clear()
                add(HistoryFragment.newInstance())
            }
        }
        // offscreenPageLimit equals the page count, so every page stays created while the pager is
        // shown.
        viewpagell.carViewPager.bindFragmentsWithLifecycleAndDefaults(
            supportFragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            fragments = fragments,
        ).apply { offscreenPageLimit = fragments.size }
        viewpagell.indicator.bindViewPager2(
            viewPager = viewpagell.carViewPager,
            mStringList = tabTitles,
        ){
            // Selecting a page makes it currentTab and reloads it for the stored date range. Pages
            // other than 0 clear the toolbar menu.
            position ->
            currentTab = position
            LogUtils.debugInfo("onPageSelected position:" + currentTab)
            (fragments[currentTab] as HistoryFragment).getCurrentData(currentTab, selectUserId, startDate, endDate)
            if (position != 0) {
                viewpagell.toolbar.menu.clear()
            } else {
                viewpagell.toolbar.menu.hasVisibleItems()
            }

        }

        initSeekBarAndOverlay()
        val speed_ll = mDatabind.speedLl
        val line_cv = mDatabind.lineCv
        line_cv.setOnClickListener {
            LogUtils.debugInfo(tag, "line_cv.setOnClickListener")
            // Does nothing until computeBounds has measured a path longer than 0. It then swaps
            // the button for the speed controls and creates the moving overlay.
            if (totalDistance <= 0) {
                return@setOnClickListener
            }
            speed_ll.visibility = View.VISIBLE;
            line_cv.visibility = View.GONE;
            isMoving = true
            addMovingOverlayIfNeeded()
        }
    }

    fun initSeekBarAndOverlay() {
    }

    private fun showDateDialog() {
        mDateDialog.show()

        mDateDialog.setDateRange(startDate, endDate)
    }

    /**
     * Acts only after the line button has set isMoving. Each call adds a new marker and overlay,
     * loads the whole path, and routes move callbacks to updateProgress. Earlier markers remain
     * until the map is cleared.
     */
    fun addMovingOverlayIfNeeded() {
        if (!isMoving) {
            return
        }

        marker = createMarker() // 标记点
        createMovingOverlay(marker) // 移动物体
        setUpMovingPointOverlay(movingPointOverlay, pathPoints ?: emptyList())
        movingPointOverlay.setMoveListener {
            updateProgress(it)
        }

    }

    /**
     * Renders the navi_car_mark layout to a bitmap and adds it as a center-anchored marker, which
     * the moving overlay then carries.
     */
    fun createMarker(): Marker {
        val map_view = mDatabind.gdMap
        val markerView = LayoutInflater.from(this).inflate(R.layout.navi_car_mark, null)
        val iconBitmap = BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView))
        return map_view.map.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(iconBitmap)
        )
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at that size
     * and returns its drawing cache as the bitmap.
     */
    fun viewToBitmap(view: View): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }


    /**
     * Replaces movingPointOverlay with a new one bound to the given marker on the binding's map.
     */
    fun createMovingOverlay(overlay: BasePointOverlay) {
        val bindingMapView = mDatabind.gdMap
        movingPointOverlay = MovingPointOverlay(bindingMapView.map, overlay)
    }

    /**
     * Total duration is the point count divided by moveDuration with integer division, never below
     * 1. For 500 points at 1x, 500 / 16 = 31. At 8x, 500 / 133 = 3. For 100 points at 8x the
     * result is 0, which is raised to 1. moveDuration must be nonzero here.
     */
    private fun setUpMovingPointOverlay(overlay: MovingPointOverlay, points: List<LatLng>) {
        overlay.setPoints(points)
        LogUtils.debugInfo(tag, "setUpMovingPointOverlay:" + points.size + ",,duration:" + moveDuration + ",,," + (points.size / moveDuration))
        overlay.setTotalDuration(if (points.size / moveDuration == 0) 1 else points.size / moveDuration)
    }

    /**
     * 处理移动中的进度同步
     */
    private fun updateProgress(remained: Double) {
         // remained is the distance still to go. With totalDistance 300 and 75 remaining, progress
         // is (300 - 75) / 300 * 100 = 75.
         mDatabind.rateSeekbar.progress = ((totalDistance - remained) / totalDistance * 100).toInt()
        // At exactly 0.0 remaining, the UI thread marks playback finished, empties the trail cache
        // and restores the play icon. Progress stays at 100, which startOrPause treats as a
        // restart from the first point.
        if (remained == 0.0) {
            runOnUiThread {

            isAnimating = false;

            synchronized(pathCache) { pathCache.clear() }

            mDatabind.tvStart.setImageResource(R.mipmap.icon_svg_play)
            }
        }
    }

    /**
     * True until a weather response succeeds. A weather failure sets it back to true, and
     * onAddressResolved clears it.
     */
    private var cityResolved = true
    /**
     * Status 1, 2 and 3 map to icon_gps_3, icon_gps_2 and icon_gps_1, and any other value shows
     * icon_gps_0.
     */
    fun setGpsStatusIcon(status: Int) {
        val gpsIcon = mDatabind.weatherCard.gpsSignal
        when (status) {
            1 -> gpsIcon.setBackgroundResource(R.mipmap.icon_gps_3)
            2 -> gpsIcon.setBackgroundResource(R.mipmap.icon_gps_2)
            3 -> gpsIcon.setBackgroundResource(R.mipmap.icon_gps_1)
            else -> gpsIcon.setBackgroundResource(R.mipmap.icon_gps_0)
        }
    }

    /**
     * Starts location only when the device's location service is on; otherwise a toast asks the
     * user to enable it. Each fix updates the GPS icon, zooms to the first fix while
     * isFirstLocation allows, stores the fix in gdLocation and resolves its city.
     */
    fun doLocation() {
        LogUtils.debugInfo(tag, "doLocation :")
        val locServiceEnable = PermissionUtil.isLocationEnabled(this)
        LogUtils.debugInfo(tag, "doLocation locServiceEnable:$locServiceEnable")
        if (locServiceEnable) {
            LocationTool.getOrCreate()?.init(this, locationListener!!)//初始化
            locationListener?.setOnOrientationListener(object : GaodeLocationListener.OnOrientationListener {
                override fun onOrientationChanged(location: AMapLocation, orientation: Int) {
                    setGpsStatusIcon(location.gpsAccuracyStatus)
                    LogUtils.debugInfo(tag, "doLocation firstLocation:${isFirstLocation},,,${location.latitude},,${location.longitude}")
                    if (isFirstLocation) {
                        LogUtils.debugInfo(tag, "doLocation")

                        isFirstLocation = false
                        moveCameraZoom(LatLng(location.latitude, location.longitude))
                    }
                    gdLocation = location
                    onLocationUpdate()
                }
            })

            LocationTool.getOrCreate()?.startLocation(true)
        } else {
            CommonUtil.makeToast(
                WzApplication.getInstance(),
                "为确保位置准确，使用前请务必打开手机定位功能!"
            ).show()
        }
    }

    /**
     * A fix that already carries a city is passed on directly, and a fix without one is reverse
     * geocoded through getAddress.
     */
    fun onLocationUpdate() {
        gdLocation?.apply {
            if (StringUtils.isNotEmpty(city ?: "")) {
                onAddressResolved(longitude, latitude, city!!, address!!)
                if (city != null) {
                    setGpsStatusIcon(gpsAccuracyStatus)
                }
            } else {
                // 去获取地址
                setGpsStatusIcon(gpsAccuracyStatus)
                getAddress(this)
            }
        }
    }

    /**
     * 逆地址编码
     *
     * @param aMapLocation
     */
    fun getAddress(aMapLocation: AMapLocation) {
        LogUtils.debugInfo(tag, "getAddress")
        val search = GeocodeSearch(this);
        // Reverse geocoding runs only for a fix with error code 0 and a valid adCode. It uses a
        // 200 m radius with AMAP coordinates, and the result arrives asynchronously in
        // onRegeocodeSearched.
        if (aMapLocation.errorCode == 0 && StringUtils.isValid(aMapLocation.adCode)) {
            LogUtils.debugInfo(tag, "getAddress  aMapLocation.getAdCode()");
            val point = LatLonPoint(aMapLocation.latitude, aMapLocation.longitude)
            val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
            search.getFromLocationAsyn(query);
            search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
                    // A null result or any code other than success is ignored, leaving the address
                    // unresolved.
                    if (regeocodeResult == null || i != AMapException.CODE_AMAP_SUCCESS) {
                        return
                    }

                    val adCode = regeocodeResult.regeocodeAddress.adCode
                    val cityCode = regeocodeResult.regeocodeAddress.cityCode
                    val city = regeocodeResult.regeocodeAddress.city
                    val address = regeocodeResult.regeocodeAddress.formatAddress
                    LogUtils.debugInfo(tag, "getAddress::$city,,$regeocodeResult,,address:$address")
                    val formatAddress = regeocodeResult.regeocodeAddress.formatAddress
                    onAddressResolved(
                        longitude = aMapLocation.longitude,
                        latitude = aMapLocation.latitude,
                        city = city,
                        address = address
                    );

                }

                override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

                }

            })
        }
    }

    /**
     * Only clears cityResolved. The coordinates, city and address are not stored.
     */
    fun onAddressResolved(longitude: Double, latitude: Double, city: String, address: String) {
        if (cityResolved) {
            cityResolved = false
        }
    }

    /**
     * Zoom 18 is used for the first location fix, and moveCameraCenter uses 17 for trip starts.
     * Both do nothing once aMap is null.
     */
    fun moveCameraZoom(lp: LatLng) {
        if (aMap != null)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lp, 18f))
    }

    fun moveCameraCenter(center: LatLng) {
        if (aMap != null)
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(center, 17f)
            )
    }

    /**
     * Moves the camera at once so every given point fits within 50 px of padding.
     */
    fun fitBounds(latLng: List<LatLng>) {

        val boundsBuilder = LatLngBounds.Builder()
        for (i in latLng) {
            boundsBuilder.include(i)
        }
        if (aMap != null)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50))

    }


    /**
     * 在轨迹终点和起点添加标记
     */
    fun addStartEndMarkers(startPoint: List<LatLng>) {

        //添加小车头像
        val bitmapNagivate = BitmapFactory.decodeResource(resources, R.mipmap.icon_track_line)
        // One MarkerOptions is filled twice. It first holds the last point with the line icon
        // anchored at its bottom center and is added, then the first point with the start icon
        // anchored at its center and is added again.
        val bitmapDescriptorCar = BitmapDescriptorFactory.fromBitmap(bitmapNagivate)

        val endMarkerOption = MarkerOptions()
        endMarkerOption.position(startPoint.lastOrNull())
            .draggable(false)//不可拖放
            .icon(bitmapDescriptorCar)//icon
            .visible(true)//可见
            .anchor(0.5f, 1f)//锚点
        if (aMap != null) {
            aMap!!.addMarker(endMarkerOption)
        }

        val bitmapDescriptorStart = BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                resources, R.mipmap.icon_track_start
            )
        )
        endMarkerOption.position(startPoint.firstOrNull())
            .draggable(false)//不可拖放
            .icon(bitmapDescriptorStart)//icon
            .visible(true)//可见
            .anchor(0.5f, 0.5f)//锚点
        if (aMap != null) {
            aMap!!.addMarker(endMarkerOption)
        }
    }

    /**
     * 在终点添加标记
     */
    fun addEndMarker(latlng: LatLng) {
        // Places the line icon with its bottom center on the given point.
        val bitmapDescriptorCar = BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(resources, R.mipmap.icon_track_line)
        )
        val endMarkerOption = MarkerOptions().position(latlng)
            .draggable(false)
            .icon(bitmapDescriptorCar)
            .visible(true)
            .anchor(0.5f, 1f)
        aMap?.addMarker(endMarkerOption)
    }


    /**
     * Adds one end-icon marker per stop point, decoding the bitmap once for all of them. Each
     * marker carries a Bundle holding its position under content. An empty list adds nothing;
     * otherwise aMap must be non-null.
     */
    fun drawMarkers(points: List<LatLng>) {
        if (points.size < 1) {
            return
        }
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_track_end)
        val iconBitmap = BitmapDescriptorFactory
            .fromBitmap(bitmap)
        for (i in points.indices) {
            val marker = MarkerOptions().position(points[i])
                .icon(iconBitmap)
            val bundle = Bundle()
            bundle.putParcelable("content", points[i])
            val mMoveMarker = aMap!!.addMarker(marker)
            mMoveMarker.`object` = bundle
        }
    }


    /**
     * 绘制虚线
     */
    fun drawPartDotLine(latlngs: List<LatLng>) {

        LogUtils.debugInfo(tag, "drawPartDotLine  size::" + latlngs.size + ":" + latlngs)
        if (latlngs.size > 1) {
            val polylineOptions = PolylineOptions()
            LogUtils.debugInfo(tag, "drawPartDotLine  size::" + latlngs.size + ":" + latlngs)
            polylineOptions
                .addAll(latlngs)
                .width(13f)
                .color(resources.getColor(R.color.darkBlue))
                .setDottedLine(true)
            aMap?.addPolyline(polylineOptions)
        }
    }

    /**
     * Draws one solid dark_weight segment 13 px wide when it has two or more points and aMap is
     * present.
     */
    fun drawPolyline(latlngs: List<LatLng>, isLast : Boolean , currentPoint : LatLng?) {
        if (latlngs.size > 1) {
            val polylineOptions = PolylineOptions()

            polylineOptions
                .addAll(latlngs)
                .width(13f)
                .color(resources.getColor(R.color.dark_weight))
            if (aMap != null) {
                aMap!!.addPolyline(polylineOptions)
            }
        }
    }

    /**
     * pathPoints becomes the list passed in, after smoothAndFilter is called on that list.
     */
    fun updatePathPoints(latLng: List<LatLng>) {
        PathSmoothTool.getLazyInstance().smoothAndFilter(latLng)
        this.pathPoints = latLng
    }



    /**
     * 计算轨迹坐标边框集合
     */
    fun computeBounds(points: List<LatLng>) {
        // The argument is only checked for size. With fewer than two points, a toast appears and
        // nothing else changes, so isPathReady and totalDistance keep their previous values.
        if (points.isEmpty() || points.size < 2) {
            CommonUtil.makeToast(
                this,
                "定位无效，请联系系统管理员。"
            ).show()
            return
        }
        // Rebuilt from pathPoints. For A, B and C with 100 m between neighbors, it becomes 200.
        totalDistance = 0f

        for (i in 0 until pathPoints!!.size) {
            if (i + 1 < pathPoints!!.size) {
                totalDistance += AMapUtils.calculateLineDistance(pathPoints?.get(i), pathPoints?.get(i + 1))
            }
        }
        // 计算最小和最大的经纬度
        val minLongitude = pathPoints?.minBy { it.longitude }?.longitude ?: 0.0
        val minLatitude = pathPoints?.minBy { it.latitude }?.latitude ?: 0.0
        LogUtils.debugInfo(tag, "longitude:7777:$minLongitude,,,latitude:$minLatitude")

        val maxLongitude = pathPoints?.maxBy { it.longitude }?.longitude ?: 0.0
        val maxLatitude = pathPoints?.maxBy { it.latitude }?.latitude ?: 0.0
        LogUtils.debugInfo(tag, "longitude:8989898:$maxLongitude,,,latitude:$maxLatitude")
        // The corners come from the smallest and largest latitude and longitude found. The camera
        // animates to this box with 50 px of padding.
        val southwest = LatLng(minLatitude, minLongitude) // 左下角
        val northeast = LatLng(maxLatitude, maxLongitude) // 右上角
        // 创建 LatLngBounds 对象
        bounds = LatLngBounds(southwest, northeast)

        // 在地图上设置轨迹边框集合
        mDatabind.gdMap.map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))

        // Markers and the moving overlay are added after the camera move. setSpeed(1) then resets
        // replay to 1x and leaves speedLevel at 2, and isPathReady opens play only after all of
        // this.
        addStartEndMarkers(pathPoints ?: emptyList())

        addMovingOverlayIfNeeded()
        setSpeed(1)

        isPathReady = true

        dismissLoading()
    }

    /**
     * Maps progress 0 to 100 onto a path index. It walks cumulative segment distance and returns
     * the first i whose segment to i + 1 pushes the sum past progress percent of totalDistance.
     * With four points 100 m apart (total 300), 50% gives threshold 150 and returns 1, and 0%
     * returns 0. 100% never exceeds 300 and returns size - 1 = 3. Fewer than two points return 0.
     */
    fun getPositionIndex(progressValue: Int): Int {
        LogUtils.debugInfo(tag, "getPositionIndex size:" + pathPoints?.size)
        if (pathPoints!!.size < 2) return 0
        val size = pathPoints!!.size

        var percentage = 0f
        for (i in 0 until size) {
            if (i + 1 < pathPoints!!.size) {
                val point1 = pathPoints?.get(i)
                val point2 = pathPoints?.get(i + 1)
                val distance = AMapUtils.calculateLineDistance(point1, point2);
                percentage += distance
            }
            if (percentage > (progressValue * totalDistance / 100)) {
                return i
            }
        }

        return size - 1
    }

    /**
     * Derives moveDuration from baseSpeed 60: level 1 gives (60 / 3.6) = 16, level 2 gives 33,
     * level 4 gives 66 and level 8 gives 133, so higher levels shorten the total duration. It also
     * updates the label and stores the next level of the cycle. Any other level changes nothing.
     */
    fun setSpeed(level: Int) {
        val speedText = mDatabind.speedNum
        when (level) {
            1 -> {
                moveDuration = (baseSpeed / 3.6).toInt()
                speedText.text = "1x"
                speedLevel = 2
            }
            2 -> {
                moveDuration = ((baseSpeed / 3.6) * 2).toInt()
                speedText.text = "2x"
                speedLevel = 4
            }
            4 -> {
                moveDuration = ((baseSpeed / 3.6) * 4).toInt()
                speedText.text = "4x"
                speedLevel = 8
            }
            8 -> {
                moveDuration = ((baseSpeed / 3.6) * 8).toInt()
                speedText.text = "8x"
                speedLevel = 1
            }
            else -> {}
        }
    }

    /**
     * Records the drawing mode and resets replay. It then loads the trip through the view model on
     * page 0 and from the local database on other pages.
     */
    fun onTripSelected(currentTripIdss: String, mode: Int) {
        selectMode = mode
        resetMap()


        // On page 0, currentTripId is cleared, and the seek bar and renderer are wired again
        // before the details arrive.
        if (currentTab == 0) {
            currentTripId = ""
            mViewModel.loadTripDetails(currentTripIdss)

            initSeekBar()
        } else {
            currentTripId = currentTripIdss
            // On other pages an empty id clears the map, re-enables the first-fix zoom and
            // restarts location instead of drawing a trip.
            if (currentTripIdss == "") {
                mapView?.map?.clear()
                isFirstLocation = true
                doLocation()
                return
            }

            if (portDataBase == null) {
                portDataBase = PortDataBase.getInstance(WzApplication.getContext())
            }
            // Cached rows for the trip are read synchronously on the calling thread. A missing
            // database or DAO yields an empty list.
            val currentCashTripData = portDataBase?.userloadDao()?.queryTripIDAll(currentTripId)?.toList() ?: ArrayList()

            LogUtils.debugInfo(
                tag,
                "getTripdetaile currentTripId::" + currentTripId + ",,currentCashTripData:" + currentCashTripData.size
            )
            val dataTrip = mutableListOf<TripBean>()
            currentCashTripData.forEach {
                // Each cached row becomes a TripBean whose start, end and post times all equal its
                // dataTime, with totalTimes 0 and effectiveFlag 1, so none of these rows become
                // stop markers.
                dataTrip += TripBean(
                    avgSpeed = it.avgSpeed.toDouble(),
                    dataTime = it.dataTime,
                    startTime = it.dataTime,
                    endTime = it.dataTime,
                    id = it.tripId,
                    lat = it.lat,
                    lng = it.lng,
                    miles = it.miles.toDouble(),
                    postTime = it.dataTime,
                    totalMiles = it.totalMiles.toDouble(),
                    totalTimes = 0.toDouble(),
                    totalTimesFormat = it.totalTimesFormat,
                    tripId = it.tripId,
                    tripStatus = it.tripStatus,
                    userId = it.userId,
                    effectiveFlag = "1",
                    steps = it.steps
                )
            }
            // postValue hands the list to the currentTrips observer on the main thread, which
            // draws it like server data. An empty list is ignored there.
            mViewModel.currentTrips.postValue(dataTrip)
        }


    }

    /**
     * Stops replay. Once an overlay exists, it also clears every map overlay, the trail and its
     * cache, rewinds the seek bar to 0 and reloads the overlay with the current pathPoints. Before
     * the first overlay is created, only isAnimating is reset.
     */
    fun resetMap() {
        isAnimating = false;
        if (this::movingPointOverlay.isInitialized) {
            mapView?.map?.clear()
            trackPolyline?.remove()
            synchronized(pathCache) { pathCache.clear() }
            mDatabind.rateSeekbar.progress = 0;
            mDatabind.tvStart.setImageResource(R.mipmap.icon_svg_play)
            setUpMovingPointOverlay(movingPointOverlay, pathPoints ?: emptyList())
            movingPointOverlay.stopMove()
        }

    }

    /**
     * Starts a fresh drawing: clears everything on the map, removes traceOverlay, centers at zoom
     * 17 and places the start icon at the given point. Callers draw the rest of the trip after
     * this.
     */
    fun moveMapTo(latlng: LatLng) {
        mapView?.map?.clear()
        removeTrace()
        moveCameraCenter(latlng)
        val endMarkerOption = MarkerOptions()
        val bitmapDescriptorStart = BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                resources, R.mipmap.icon_track_start
            )
        )
        endMarkerOption.position(latlng)
            .draggable(false)//不可拖放
            .icon(bitmapDescriptorStart)//icon
            .visible(true)//可见
            .anchor(0.5f, 0.5f)//锚点
        aMap?.addMarker(endMarkerOption)
    }

    /**
     * Does nothing while traceOverlay is null.
     */
    fun removeTrace() {
        if (traceOverlay != null) {
            traceOverlay!!.remove()
        }
    }


    /**
     * Opens each database on first use and deletes all saved rows from both, on the calling
     * thread.
     */
    fun deleteLocalData() {
        if (portDataBase == null) {
            portDataBase = PortDataBase.getInstance(WzApplication.getContext())
        }
        portDataBase?.userloadDao()?.delAllSaveData()

        if (portDataStateBase == null){
            portDataStateBase = PortDataStateBase.getInstance(WzApplication.getContext())
        }

        portDataStateBase?.userloadDao()?.delAllSaveData()
    }

    /**
     * Clears isAnimating so onDrawFrame stops extending the trail, then halts the overlay, which
     * must already exist.
     */
    private fun stopMoving() {
        isAnimating = false;
        movingPointOverlay.stopMove()
    }

    /**
     * Marks replay active, frames the camera to the bounds from computeBounds, and starts the
     * overlay on the points it was last given.
     */
    private fun startMoveAnimation() {
        isAnimating = true;
        val bindingMapView: MapView = mDatabind.gdMap
        bindingMapView.map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
        movingPointOverlay.startSmoothMove()
    }

    /**
     * Click handlers bound through the layout's proxy variable.
     */
    inner class ProxyClick {


        /**
         * Opens WaterMarkHistoryActivity for the same user, passing the id, the name and
         * checkin_state 0.
         */
        fun toHistory() {
            val bundle = Bundle()
            bundle.putString("select_user_id", selectUserId)
            bundle.putString("select_user_name", selectUserName)
            bundle.putString("checkin_state", "0")
            ActivityNavigator.startActivity(this@HistoryTrackActivity, bundle, WaterMarkHistoryActivity().javaClass)
        }


        /**
         * clickCount starts at 1 and becomes 2, 3, 4 and 5 on successive taps. The fourth tap
         * passes 4, deletes all local data and resets the count to 1, so every fourth tap clears.
         */
        fun deleteLocal() {
            clickCount = clickCount + 1
            if (clickCount > 4) {
                // 去清除数据
                deleteLocalData()
                clickCount = 1
            }
            LogUtils.debugInfo(tag, "deleteDataLocal::$clickCount");
        }

        /**
         * Applies the next speed level and clears the trail. If replay is moving, isPlaying is set
         * and the overlay stopped while isAnimating stays true, so onDrawFrame stops extending the
         * trail; otherwise replay is stopped outright. The new moveDuration takes effect the next
         * time the overlay is set up by a seek or by startOrPause.
         */
        fun setSpeed() {
            val progressBar = mDatabind.rateSeekbar
            progressValue = progressBar.progress
            trackPolyline?.remove()
            synchronized(pathCache) { pathCache.clear() }
            if (isAnimating) {
                isPlaying = true
                movingPointOverlay.stopMove()
            } else {
                stopMoving()
            }
            this@HistoryTrackActivity.setSpeed(speedLevel)
            GlobalScope.launch {
                setSpeedAsync(progressBar);
            }
        }

        /**
         * Toggles replay once totalDistance is above 0 and isPathReady is set. While moving, it
         * pauses and shows the play icon. Otherwise it loads the overlay from the start or from
         * the current progress and starts moving with the pause icon.
         */
        fun startOrPause() {

            LogUtils.debugInfo(tag, "startOrPause,isStart" + isPathReady + ",,points::" + pathPoints?.size)
            if (totalDistance <= 0) {
                return
            }
            val speedLl = mDatabind.speedLl
            val progressBar = mDatabind.rateSeekbar

            val tvStart = mDatabind.tvStart


            if (isPathReady) {
                if (isAnimating) {

                    stopMoving()
                    tvStart.setImageResource(R.mipmap.icon_svg_play)
                } else {
                    LogUtils.debugInfo(
                        tag,
                        "startOrPause:：：" + progressBar.progress + ",,,points::" + pathPoints?.size
                    )

                    // 已经走完，需要重置
                    if (progressBar.progress == 100) {
                        // A finished run restarts from the first point with the full path.
                        progressBar.progress = 0;
                        setUpMovingPointOverlay(movingPointOverlay, pathPoints ?: emptyList())

                    } else {
                        // Otherwise replay resumes from the index for the current progress. At 50%
                        // on the four-point path traced in getPositionIndex, that is index 1.
                        stopMoving()
                        setUpMovingPointOverlay(movingPointOverlay, pathPoints?.let { it.subList(getPositionIndex(progressBar.progress), it.size) } ?: emptyList())
                    }
                    startMoveAnimation()
                    tvStart.setImageResource(R.mipmap.ic_button_pause)
                }
            }

        }


    }


    private suspend fun setSpeedAsync(progressBar: ProgressBar){


    }

    companion object {

        /**
         * Ten seconds between periodic trip refreshes.
         */
        private const val REFRESH_INTERVAL: Long = 1000L * 10L // 设置接口刷新间隔
        /**
         * Message codes for the two handler cases; they only need to differ from each other.
         */
        private const val REQUEST_CURRENT_TRIP = 5000 // 获取当前行程消息
        private const val REQUEST_CURRENT_TRIP_DATA = 6000 // 切换到选中的页面
    }
}
