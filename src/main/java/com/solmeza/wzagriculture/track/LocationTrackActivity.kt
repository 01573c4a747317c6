/*
 * Shows a live movement track on an AMap map and keeps it in step with a bound port service and a
 * Gaode location listener. Each fix is stored as the current location and recorded into solid
 * segments (allPoints), dotted pause segments (dotPoints) or invalid-point markers, then the whole
 * map is redrawn. The TrackEnum state (START, RUNING, PAUSE, GO_RUNING, STOP) is changed by
 * TrackButtonHandler, sent to the service with reportState, saved to MMKV on pause or back and
 * read again in onResume. Delayed messages on a main-looper Handler decide when a fix is recorded
 * and when the saved trip is reloaded from PortDataBase. The reload is posted through the
 * ViewModel's historyTrips LiveData, whose observer rebuilds the segments before message 8000
 * redraws them.
 */
package com.solmeza.wzagriculture.track

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.ActivityTrackBinding
import com.solmeza.wzagriculture.home.database.PortDataBase
import com.solmeza.wzagriculture.home.manager.GaodeLocationListener
import com.solmeza.wzagriculture.home.manager.LocationTool
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.home.manager.PortServiceListener
import com.solmeza.wzagriculture.home.ui.LastTripTipDialog
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.sensor.SensorUtil
import com.solmeza.wzagriculture.track.baidu.enum_.TrackDataEnum
import com.solmeza.wzagriculture.track.baidu.enum_.TrackEnum
import com.solmeza.wzagriculture.track.bean.ReportBean
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel
import com.solmeza.wzagriculture.util.BitmapCallback
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.LoginHelper
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PathSmoothTool
import com.solmeza.wzagriculture.util.PermissionInterceptor
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.TripIdUtils
import com.solmeza.wzagriculture.util.weight.ClickProgressButton
import app.glide.GlideImageLoader
import navigation.ActivityNavigator
import com.solmeza.wzagriculture.feedback.upgrade.CheckUpdateUtil

class LocationTrackActivity : BaseActivity<TrackViewModel, ActivityTrackBinding>() {
    /**
     * Created on the first loadTripDetails call and reused after that.
     */
    private var portDataBase: PortDataBase? = null
    /**
     * Set to null by onStartRun (through setLastLocation) and by onResume; recordLocation reads
     * its time.
     */
    var lastAMapLocation: AMapLocation? = null
    /**
     * Set to true each time the history observer rebuilds the segment lists.
     */
    var listReset = false
    /**
     * Wall-clock millis of the last time checkReportInterval returned true; the starting 0 lets
     * the first check pass.
     */
    var lastReportTime = 0L
    /**
     * Gates whether messages 3000 and 1000 record the current fix. It is set true on start,
     * continue, stop and when a running state is restored, and false after the single pause
     * record, when message 4000 runs and in persistStateAndStop.
     */
    private var reportEnabled = false
    /**
     * Set true by onStartRun and message 4000, and false whenever loadCurrentTrip finds a running
     * state.
     */
    private var started = false

    /**
     * Taken from mapView in initView; the null-safe calls mean nothing is drawn before that,
     * except in drawMarkers, which requires it.
     */
    private var aMap: AMap? = null
    private var mapView: MapView? = null
    /**
     * First point of the first cached record. It is set only while null and is not cleared
     * anywhere in this class, so once set, recordLocation draws the start marker here instead of
     * at allPoints[0][0].
     */
    private var firstLatLng: LatLng? = null
    /**
     * latitude and longitude hold the last camera target written by moveCameraTo.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Newest fix, from the service listener, the Gaode listener or the service binder. onResume
     * clears it, so handler messages record nothing until a new fix arrives.
     */
    private var currentLocation: AMapLocation? = null
    private var stepCount = 0

    private var TAG = "LocationTrackActivity"
    /**
     * Singleton connection to the port service; every call on its binder is null-safe, so nothing
     * happens while it is not bound.
     */
    private var portManager: PortServiceConnection? = PortServiceConnection.getInstance()
    /**
     * String code from TrackEnum. initView sets it from the intent and onResume overwrites it from
     * MMKV key trip_current_state, falling back to START in both places.
     */
    private var currentState = TrackEnum.START.type
    private var weather: String = ""

    //是否第一次定位
    private var firstLocate = true

    //只是第一次判断
    private var autoCenter = true

    //默认放大倍数
    private var zoomLevel = 19F


    /**
     * Recycled in onDestroy; drawStartMarker decodes its own bitmap instead of using this
     * descriptor.
     */
    private var startIcon =
        BitmapDescriptorFactory.fromResource(R.drawable.icon_start)

    private var trackPoints = mutableListOf<LatLng>()

    private var pointIcon =
        BitmapDescriptorFactory.fromResource(R.drawable.icon_track_point)

    /**
     * Overwritten with every point that recordLocation handles.
     */
    private var lastLatLng = LatLng(0.0, 0.0)

    /**
     * The dialog is built on first use, which is the callback set in initListeners.
     */
    private val lastTripDialog by lazy { LastTripTipDialog(this) }

    //定位对象
    private var manager: GaodeLocationListener? = GaodeLocationListener.getInstance()

    /**
     * Runs on the main looper, so every branch may touch views and the map. Each what code is
     * posted with a delay from one place in this class, and persistStateAndStop removes them all.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Posted 500 ms after onPauseRun. It records one point in PAUSE state, which opens
                // a new dotted segment, and then turns reporting off so the 1000 messages add
                // nothing more while paused.
                3000 -> {
                    LogUtils.debugInfo("trip handleMessage ${msg.what}  88888")
                    getCurrentLocation()?.let {
                        if (isReportEnabled()) {
                            recordLocation(it, "1")
                            setReportEnabled(false)
                        }
                    }
                }

                // Posted 500 ms after each service fix. checkReportInterval runs first and moves
                // lastReportTime forward. The fix is recorded when reporting is on, and the cached
                // trip is reloaded at most once per reportInterval.
                1000 -> {
                    var isReport = checkReportInterval()
                    LogUtils.debugInfo("trip handleMessage ${msg.what}  77777")
                    getCurrentLocation()?.let {
                        if (isReportEnabled()) {
                            recordLocation(it, "1")
                        }

                    }
                    if (isReport)
                        loadCurrentTrip()
                }

                // Posted by the history observer after a rebuild. It records without checking
                // reportEnabled, because recordLocation clears the map and redraws every rebuilt
                // segment.
                8000 -> {
                    LogUtils.debugInfo("trip handleMessage 909090 ==null  88888")
                    getCurrentLocation()?.let {
                        LogUtils.debugInfo("trip handleMessage 909 909077777 !=null  88888")
                        recordLocation(it, "1")
                    }
                }

                // Posted 500 ms after the stop button finishes. Without a known fix, nothing
                // changes and the state stays STOP as onFinish left it. With a fix, it returns to
                // START, shows the STARTRUN layout and zeroes the stats.
                4000 -> {
                    LogUtils.debugInfo("trip handleMessage ${msg.what}  6666")
                    if (getCurrentLocation() != null) {
                        setCurrentState(TrackEnum.START.type)
                        setReportEnabled(false)
                        setStarted(true)
                        updateStateView(TrackDataEnum.STARTRUN.type)
                        resetStats()
                    }
                }

                // Posted 5 s after onContinueRun. The fix is recorded while the state is still
                // GO_RUNING, so it closes the dotted gap and starts a new solid segment. Switching
                // to RUNING afterwards makes later fixes extend that segment.
                9000 -> {
                    loadCurrentTrip()
                    getCurrentLocation()?.let {
                        LogUtils.debugInfo(
                            TAG,
                            "firstPoint dotListPoinnt::${getDotPoints().size},,,${getDotPoints()}"
                        )
                        recordLocation(it, "1")
                        setCurrentState(TrackEnum.RUNING.type)
                    }
                }
            }
        }
    }

    fun setCurrentLocation(location: AMapLocation?) {
        currentLocation = location
    }

    /**
     * checkReportInterval compares elapsed wall-clock time against this value, so the reload in
     * message 1000 happens at most every 30 s.
     */
    private var reportInterval = 30000L // 上传轨迹时间间隔（毫秒）

    /**
     * Loaded from MMKV key report_max_mile in restoreTripState and zeroed in resetStats.
     */
    var maxMile = 0.0
    /**
     * avgSpeed and avgMile are two-decimal strings for display; avgMile is in kilometres when
     * updateReportData writes it.
     */
    var avgSpeed = "0.00"
    var avgMile = "0.00"
    private var stepCountTime = "0.00"

    private var gpsPoints = mutableListOf<LatLng>()           // 有效GPS点
    private var invalidPoints = mutableListOf<LatLng>()       // 无效GPS点
    private var mainPoints = mutableListOf<LatLng>()          //主点轨迹
    /**
     * After every history rebuild, element 0 is the same list object as mainPoints. Code that
     * reads allPoints[0] relies on at least one element being present, which the size checks in
     * recordLocation ensure.
     */
    private val allPoints = mutableListOf<MutableList<LatLng>>() //所有轨迹段，用于画线渲染地图路径
    private var dotPoints = mutableListOf<MutableList<LatLng>>() //暂停后的轨迹段，用虚线表示

    //定位权限请求（可同时请求运动权限）
    fun requestLocationPermission(isGetSelsor: Boolean, updatePrivacy: Boolean) {
        // Returns early while an app update is pending, so no permission dialog is shown then. If
        // the device has a step sensor, ACTIVITY_RECOGNITION is added on API 29+ when isGetSelsor
        // is true. A full grant pings the service binder and calls
        // checkPrivacyAndInit(updatePrivacy), which starts locating; a partial grant does nothing
        // here.
        LogUtils.debugInfo(TAG, "CheckUpdateUtil.isNeedUpdate:${CheckUpdateUtil.isNeedUpdate}")
        if (CheckUpdateUtil.isNeedUpdate) return
        LogUtils.debugInfo(TAG, "CheckUpdateUtil.isNeedUpdate:7777777")

        val stepSensorManager: SensorUtil? = SensorUtil.getInstance()
        val permissionRequest: XXPermissions
        val permissionCallback: OnPermissionCallback
        if (stepSensorManager != null && stepSensorManager.isStepSensorAvailable(this)) {
            LogUtils.debugInfo(
                TAG,
                "requestPresmission 00000000000 ppppppp" )
            val permissionList = mutableListOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
            permissionList.clear()
            permissionList.add("android.permission.ACCESS_COARSE_LOCATION")
            permissionList.add("android.permission.ACCESS_FINE_LOCATION")
            // ACTIVITY_RECOGNITION became a runtime permission on API 29, so it is asked for only
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isGetSelsor) {
                permissionList.add("android.permission.ACTIVITY_RECOGNITION")
            }
            permissionRequest = XXPermissions.with(this)
                .permission(permissionList)
                .interceptor(PermissionInterceptor())
            permissionCallback = object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Nothing is initialised unless every requested permission was granted.
                    if (!all) {
                        return
                    }
                    LogUtils.debugInfo(
                        TAG,
                        "requestPresmission 00000000000 $all,,$permissions,,,"
                    )
                    permissions.filter {
                        it.contains("ACCESS_COARSE_LOCATION") || it.contains(
                            " android.permission.ACCESS_FINE_LOCATION"
                        )
                    }
                    LogUtils.debugInfo(TAG, "authorizeVerify 8888888")
                    var portServiceConnection = getPortManager()
                    // Pings the service binder before location starts.
                    portServiceConnection?.binder?.ping()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (permissions.contains("ACTIVITY_RECOGNITION") && isStepPermissionDenied()) {
                            portServiceConnection?.binder?.stopMonitoring()
                            setStepPermissionDenied(false)
                        }
                    }

                    checkPrivacyAndInit(updatePrivacy)
                }

                // Builds one toast that names each denied group once. Denied coarse and fine
                // location plus motion give "已拒绝应用:定位权限 运动权限".
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    LogUtils.debugInfo(TAG, "deniedList 111111111111:${permissions}")
                    var result = "已拒绝应用:"
                    if (permissions.size > 0) {
                        LogUtils.debugInfo(TAG, "deniedList 9999")
                        permissions.iterator().forEach {
                            if (it.contains("LOCATION") ||
                                it.contains("ACCESS_COARSE_LOCATION")
                                ||
                                it.contains(" android.permission.ACCESS_FINE_LOCATION")
                            ) {
                                // Coarse and fine location often come back denied together; the
                                // contains check stops the location text from being added twice.
                                if (!result.contains("定位权限"))
                                    result += "定位权限"
                            }
                            if (it.contains("ACTIVITY_RECOGNITION")) {
                                LogUtils.debugInfo("", "deniedList 989888")
                                if (!result.contains("运动权限"))
                                    result += " 运动权限"
                            }
                        }
                    }
                    Toast.makeText(
                        WzApplication.application,
                        result,
                        Toast.LENGTH_SHORT
                    ).show()
                    LogUtils.debugInfo(TAG, "authorizeVerify 777777")

                }
            }
        } else {
            // Without a step sensor, only the two location permissions are asked for, and this
            // callback has no denial handling of its own.
            val permissionList = mutableListOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
            permissionRequest = XXPermissions.with(this)
                .permission(permissionList)
                .interceptor(PermissionInterceptor())
            permissionCallback = object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        LogUtils.debugInfo(TAG, "requestPresmission $all")
                        getPortManager()?.binder?.ping()
                        checkPrivacyAndInit(updatePrivacy)
                    }
                }
            }
        }

        // XXPermissions asks asynchronously; the callback above runs once the user answers.
        permissionRequest.request(permissionCallback)
        LogUtils.debugInfo(TAG, "requestPresmission 0000 90909")
    }

    /**
     * streamId receives the report's time and is shown as a duration. While the state is STOP the
     * report is ignored. Distance is converted from metres to km: 1534.0 becomes "1.53". Speed
     * goes through speedToKmh: 2.5 becomes "9.00".
     */
    fun updateReportData(
        streamId: Long,
        mile: Double?,
        gpsAccuracyStatus: Int?,
        speed: Float?,
        stepCount: Int?
    ) {
        // This local holds the distance in metres despite its name; a null mile counts as 0.
        var currentState = mile?.let { it } ?: 0.0
        if (this.currentState != TrackEnum.STOP.type) {
            avgMile =
                String.format("%.2f", currentState / 1000f)
            avgSpeed =
                String.format("%.2f", speedToKmh(speed ?: 0f))
            // Views are updated through runOnUiThread, so this works whichever thread delivers the
            // service callback.
            runOnUiThread {
                val time = DateUtils.formatDuration(streamId)
                LogUtils.debugInfo(
                    TAG,
                    "setMileDataV2:${avgMile},,current_avage_seed:${avgSpeed},,curentTime:${streamId},,time:${time}"
                )
                // As in initMileDisplay, the view named speedText gets the distance and
                // distanceText gets the speed.
                mDatabind.trackControlBinding?.speedText?.setText(avgMile)
                mDatabind.trackControlBinding?.distanceText?.setText(avgSpeed)
                mDatabind.trackControlBinding?.statusText?.setText(stepCount.toString())
                mDatabind.trackControlBinding.titleText.setText(time)
                // A null accuracy status shows the status-0 icon.
                updateStepIcon(gpsAccuracyStatus ?: 0)
            }

        }

    }

    fun setReportEnabled(status: Boolean) {
        reportEnabled = status
    }

    fun setCurrentState(status: String) {
        currentState = status
    }

    fun isReportEnabled(): Boolean {
        return reportEnabled
    }

    fun setStepCountTime(status: String) {
        stepCountTime = status
    }

    fun setStarted(status: Boolean) {
        started = status
    }

    fun updateStepIcon(state: Int) {
        // Status 0 and any value outside 1 to 3 show the same no-move icon on the gpsSignal view.
        val drawableRes = when (state) {
            0 -> R.drawable.icon_no_move
            1 -> R.drawable.icon_runter
            2 -> R.drawable.icon_moving
            3 -> R.drawable.icon_run
            else -> R.drawable.icon_no_move
        }
        mDatabind.cardWeatherBinding.gpsSignal.setBackgroundResource(drawableRes)
    }

    fun setAutoCenter(status: Boolean) {
        autoCenter = status
    }

    fun getMapView(): MapView? {
        return mapView
    }


    fun setLastLocation(location: AMapLocation?) {
        lastAMapLocation = location
    }

    //根据经纬度绘制marker
    fun drawMarkers(latlng: List<LatLng>): Unit {
        // An empty list returns before any bitmap is decoded.
        if (latlng.size < 1) return
        //初始化图标
        val bitmapDescriptor =
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.icon_track_point
                )
            )
        for (i in latlng.indices) {
            val layoutParams = MarkerOptions().position(latlng[i]).icon(bitmapDescriptor)
          var  bundle = Bundle()
            bundle.putParcelable("content", latlng[i])
            aMap!!.addMarker(layoutParams).setObject(bundle)
        }

    }

    fun setMapView(mapView: MapView?) {
        this.mapView = mapView
    }

    fun checkPermissions(): Boolean {
        // Returns false only when fine location is missing. A missing motion permission shows a
        // toast and sets stepPermissionDenied, but the result is still true. That flag is updated
        // only on devices where the step sensor is available.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(
                WzApplication.application,
                "未开启定位权限，无法使用该功能",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }


        val stepSensorManager: SensorUtil? = SensorUtil.getInstance()
        stepSensorManager?.let {
            if (stepSensorManager.isStepSensorAvailable(this)) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.ACTIVITY_RECOGNITION"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        WzApplication.application,
                        "未开启健康运动权限，无法使用计步功能",
                        Toast.LENGTH_SHORT
                    ).show()
                    stepPermissionDenied = true
                } else {
                    stepPermissionDenied = false
                }
            }
        }
        return true


    }

    fun setGaodeListener(isPresionssOpen: Boolean) {
        LogUtils.debugInfo(TAG, "setGaodeListener")

        // The callback stores each Gaode fix as the current location. It centres the map once, and
        // only while the trip is still in START.
        manager?.setOnOrientationListener(object : GaodeLocationListener.OnOrientationListener {
            override fun onOrientationChanged(gdLocation: AMapLocation, azimuth: Int) {
                LogUtils.debugInfo(
                    TAG,
                    "onOrientationChanged gd::${gdLocation.latitude},,${gdLocation.longitude},,${gdLocation}"
                )

                setCurrentLocation(gdLocation)

                //第一次定位的位置放在地图中心位置
                if (isAutoCenter()) {
                    if (getCurrentState() == TrackEnum.START.type) {
                        moveToLocation(LatLng(gdLocation.latitude, gdLocation.longitude))
                        setAutoCenter(false)
                    }

                }
            }
        })
    }

    fun registerServiceListener() {
        LogUtils.debugInfo(TAG, "setServicesLisener ")
        // Replaces the service's listener; persistStateAndStop passes null to detach it, and
        // onResume sets it again. Each fix queues its own message 1000, so frequent fixes lead to
        // frequent record attempts.
        portManager?.binder?.initListener(object : PortServiceListener {
            override fun onLocationChanged(location: AMapLocation?) {
                LogUtils.debugInfo(
                    TAG,
                    "mPortServices mBDLocation::${location?.longitude},${location?.address}"
                )
                location?.let {
                    setCurrentLocation(it)
                    getHandler().sendEmptyMessageDelayed(
                        1000,
                        500L
                    )

                    if (isAutoCenter()) {
                        moveToLocation(LatLng(it.latitude, it.longitude))
                        setAutoCenter(false)
                    }
                }
            }

            override fun onTripTipRequested() {
                // The dialog must be shown on the UI thread, whatever thread the service calls
                // from.
                this@LocationTrackActivity.runOnUiThread { this@LocationTrackActivity.showLastTripTip() }
            }

            override fun onReportReceived(report: ReportBean) {
                LogUtils.debugInfo(
                    TAG,
                    "mPortServices =ReportBean!=null::${report.latitude},,${report.time}"
                )


                // Each report refreshes the distance, speed, steps, duration and GPS icon through
                // updateReportData.
                updateReportData(
                    report.time,
                    report.mile,
                    report.gpsAccuracyStatus,
                    report.speed,
                    report.stepCount
                )
            }

        })
    }

    fun restoreTripState() {
        // maxMile falls back to 0.0 when MMKV has no value.
        maxMile = MmkvUtils.getDouble("report_max_mile") ?: 0.0
        // Puts the control panel back in line with the restored state. The two running states turn
        // reporting back on. PAUSE leaves reportEnabled as it is, and STOP has no branch, so the
        // panel is left unchanged.
        when (currentState) {
            TrackEnum.START.type -> {
                updateStateView(TrackDataEnum.STARTRUN.type)
            }

            TrackEnum.RUNING.type -> {
                setReportEnabled(true)//轨迹画点
                updateStateView(TrackDataEnum.PAUSE.type)
            }

            TrackEnum.PAUSE.type -> {
                updateStateView(TrackDataEnum.GO_RUNING.type)
            }

            TrackEnum.GO_RUNING.type -> {
                setReportEnabled(true)//轨迹画点
                updateStateView(TrackDataEnum.PAUSE.type)
            }
        }
    }

    fun reportState(status: String) {
        // The service receives the raw TrackEnum string; a missing binder drops the call.
        portManager?.binder?.setServiceState(status)
    }

    fun speedToKmh(originalSpeed: Float): Double {
        // 定义转换系数
        val conversionFactor = 3.6 // 1 m/s = 3.6 km/h
        // -2.0 m/s gives 7.2 km/h.
        val positiveSpeed =
            if (originalSpeed < 0) originalSpeed * -1 else originalSpeed// 确保结果非负
        // 转换为公里每小时
        return positiveSpeed * conversionFactor
    }

    fun setStepCount(stepCount: Int) {
        LogUtils.debugInfo("setStepCount::${stepCount}")
        mDatabind?.trackControlBinding?.statusText?.setText(stepCount.toString())

    }

    // 记录定位点：首次进入时只画起点；之后按当前状态把点加入对应轨迹段并重绘地图
    private fun recordLocation(gl: AMapLocation, fag: String = "0") {
        LogUtils.debugInfo(TAG, "location.locType 444:${gl.locationType}")
        LogUtils.debugInfo(TAG, "GPS信号弱，请稍后...")

        //1第一次进入
        if (firstLocate && currentState != TrackEnum.START.type) {
            var Gll = LatLng(gl.latitude, gl.longitude)
            LogUtils.debugInfo(TAG, "Gll !!!= null")
            firstLocate = false

            lastLatLng = Gll
            //集合为空时先放入主点集合，避免取第一段时越界
            if (allPoints.size < 1) {
                mainPoints.clear()
                allPoints.clear()
                allPoints.add(mainPoints)
            }
            val currentMainPoint = allPoints[0] //主点集合
            currentMainPoint.add(Gll)
            //画起点
            if (currentMainPoint.size > 0)
                drawStartMarker(currentMainPoint[0])
            moveCameraTo(gl, Gll)
            return
        } else {
            //2不是第一次进入

            var currentLocatin = LatLng(gl.latitude, gl.longitude)
            lastLatLng = currentLocatin

            // The camera moves before the map is cleared; clearing removes overlays but not the
            // camera position.
            moveCameraTo(gl, currentLocatin)
            //删除所有的点重新进行绘制
            getMapView()?.map?.clear()
            val gpsTimeDiff = lastAMapLocation?.time
            //暂停或继续时开始新的轨迹段
            if (currentState == TrackEnum.PAUSE.type || currentState == TrackEnum.GO_RUNING.type) {
                if (currentState == TrackEnum.PAUSE.type) {
                    dotPoints.add(mutableListOf<LatLng>())
                }
                allPoints.add(mutableListOf<LatLng>())
                if (dotPoints.size > 0) //避免数据越界
                    dotPoints.get(dotPoints.size - 1).add(currentLocatin)
            }
            if (fag == "1") {
                //有效轨迹点
                gpsPoints.add(currentLocatin)
                // In PAUSE or GO_RUNING the point starts a fresh solid segment. After continue,
                // allPoints ends with [P2], and the next RUNING fix P3 makes it [P2,P3]. The empty
                // segments added here draw nothing.
                if (currentState == TrackEnum.PAUSE.type || currentState == TrackEnum.GO_RUNING.type) {
                    LogUtils.debugInfo(
                        "totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 6::${allPoints.size}},,,"
                    )
                    allPoints.add(mutableListOf<LatLng>())
                    if (currentState != TrackEnum.PAUSE.type || currentState != TrackEnum.GO_RUNING.type)
                        allPoints[allPoints.size - 1].add(currentLocatin)
                    LogUtils.debugInfo(
                        "totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 8::${allPoints.size}},,,"
                    )
                } else {
                    // After the stop button clears allPoints, mainPoints, which is also empty, is
                    // put back as the first segment so the index below is valid.
                    if (allPoints.size < 1)
                        allPoints.add(mainPoints)
                    val currentMainPoint =
                        allPoints[allPoints.size - 1] //最后一段轨迹
                    currentMainPoint.add(currentLocatin)

                }

            } else {
                invalidPoints.add(currentLocatin)
            }
            LogUtils.debugInfo("allListPoint:${allPoints.size}")
            // The start marker uses firstLatLng from cached data when present. Otherwise it uses
            // the first point of allPoints[0], and only when the last segment holds a point.
            firstLatLng?.let { drawStartMarker(it) } ?: run {
                if (allPoints.size > 0 && allPoints[allPoints.size - 1].size > 0) {
                    val firstPoints = allPoints[0]
                    if (firstPoints.size > 0) {
                        drawStartMarker(firstPoints[0])
                    }
                }
            }
            LogUtils.debugInfo(TAG, " location.locType  == 888")
            // The map was cleared above, so every segment is drawn again; segments with fewer than
            // two points draw nothing.
            for (i in allPoints.indices) {
                drawSmoothPolyline(allPoints.get(i))
            }

            for (dotPoint in dotPoints) {
                drawPolyline(dotPoint)
            }
            //绘制无效点标注
            drawMarkers(invalidPoints)

            // The avatar marker is placed at the newest fix after the lines and markers.
            addPositionMarker(currentLocatin)
            return

        }
    }

    fun setStepPermissionDenied(status: Boolean) {
        stepPermissionDenied = status
    }

    fun isStepPermissionDenied(): Boolean {
        return stepPermissionDenied
    }


    // 绘制虚线轨迹路线
    fun drawPolyline(points: List<LatLng>) {
        // A single point cannot form a line, so nothing is drawn for it.
        if (points.size > 1) {
            var polylineOptions = PolylineOptions().apply {
                addAll(points)
                width(13F)
                color(resources.getColor(R.color.track_dotted_line))
                setDottedLine(true)
            }

            aMap?.addPolyline(polylineOptions)
        }

    }

    fun showLastTripTip() {
        // Touching outside the dialog does not close it.
        lastTripDialog?.apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    // 绘制平滑轨迹路线
    fun drawSmoothPolyline(points: List<LatLng>) {
        //轨迹平滑
        if (points.size > 1) {
            var polylineOptions = PolylineOptions()
            var tripStartPoint = LatLng(points[0].latitude, points[0].longitude)
            var tripEndPoint = LatLng(
                points[points.size - 1].latitude,
                points[points.size - 1].longitude
            )
            val mainPoints = PathSmoothTool.instance.smoothAndFilter(points)?.toMutableList()
            mainPoints?.add(0, tripStartPoint)
            mainPoints?.add(mainPoints.size - 1, tripEndPoint)
            polylineOptions.apply {
                addAll(mainPoints)
                width(13F)
                color(resources.getColor(R.color.track_line))
            }
            aMap?.addPolyline(polylineOptions)
        }

    }

    //绘制轨迹的起点小图标
    private fun drawStartMarker(latlng: LatLng) {
        val bitmapDescriptor =
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.icon_start
                )
            )
        // With the anchor at the centre, the icon sits centred on the point; a new bitmap is
        // decoded on each call.
        val markerOptions = MarkerOptions().position(latlng).icon(bitmapDescriptor)
            .anchor(0.5f, 0.5f)
            .draggable(false) // 防止意外拖动
        aMap?.addMarker(markerOptions)
    }

    fun addPositionMarker(Latlng: LatLng) {
        // Skips the work after the activity is destroyed, for instance when a late fix arrives.
        if (isDestroyed)
            return
        //绘制用户头像
        val inflater = LayoutInflater.from(this)
        val markerView =
            inflater.inflate(R.layout.location_locmark, null)
        val markerIcon = markerView.findViewById<ImageView>(R.id.personal_headSculpture)!!
        // With an avatar URL, the marker is added only when Glide delivers the bitmap into the
        // inflated view. Without one, the layout's default image is used at once.
        if (StringUtils.isNotEmpty(AppData.getInstance().getUserAvatar())) {
            var url = AppData.getInstance().getUserAvatar()
            GlideImageLoader.loadBitmap(this,
                url ?: "",
                object : BitmapCallback {
                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        markerIcon.setImageBitmap(bitmap)
                        val options = MarkerOptions()
                            .position(LatLng(Latlng.latitude, Latlng.longitude))
                            .icon(BitmapDescriptorFactory.fromView(markerView))
                        aMap?.addMarker(options) as Marker


                    }
                }, 1
            );
        } else {
            val options = MarkerOptions().position(LatLng(Latlng.latitude, Latlng.longitude))
                .icon(
                    BitmapDescriptorFactory.fromView(markerView)
                )
            aMap?.addMarker(options) as Marker
        }

    }

    /**
     * Returns the live list, not a copy; the stop button's onFinish clears it through this method.
     */
    fun getAllPoints(): MutableList<MutableList<LatLng>> {
        return allPoints

    }

    fun getCurrentLocation(): AMapLocation? {
        return currentLocation
    }

    /**
     * Reads every cached row for the trip id from PortDataBase on the calling thread, which is the
     * main thread when called from the handler. Each row becomes a TripBean with effectiveFlag
     * "1", so every cached point counts as valid. The list is delivered through postValue to the
     * history observer.
     */
    fun loadTripDetails(currentTripId: String) {
        if (portDataBase == null) {
            portDataBase = PortDataBase.getInstance(WzApplication.context)
        }
        val currentCashTripData = portDataBase?.userloadDao()?.queryTripIDAll(currentTripId)

        // A missing database or a null query result gives an empty list, which the observer
        // ignores.
        val cashData = currentCashTripData?.toMutableList() ?: mutableListOf()
        LogUtils.debugInfo(
            TAG,
            "getTripdetaile currentTripId::${currentTripId},,currentCashTripData:${cashData.size}"
        )

        val filteredList = mutableListOf<TripBean>()
        cashData.forEach { item ->
            filteredList.add(
                TripBean(
                    item.avgSpeed.toDouble(),
                    item.dataTime,
                    item.dataTime,
                    item.dataTime,
                    item.tripId,
                    item.lat,
                    item.lng,
                    item.miles.toDouble(),
                    item.dataTime,
                    item.totalMiles.toDouble(),
                    0.0,
                    item.totalTimesFormat,
                    item.tripId,
                    item.tripStatus,
                    item.userId,
                    effectiveFlag = "1",
                    steps = item.steps
                )
            )
        }
        // 将最终列表赋值给 ViewModel
        mViewModel.historyTrips.postValue(filteredList)
    }


    fun getCurrentState(): String {
        return currentState
    }

    override fun createObserver() {
        super.createObserver()
        // Runs on the main thread for each posted list. The map and all segment lists are reset,
        // and the segments are rebuilt in order from the cached points. Message 8000 then records
        // the current fix, which triggers the redraw.
        mViewModel.historyTrips?.observe(mDatabind.lifecycleOwner!!, Observer { list ->
            LogUtils.debugInfo(TAG, "tripBean")
            if (list != null && list.size > 0) {
                //根据缓存的轨迹点重建所有轨迹段
                aMap?.clear()
                listReset = true
                invalidPoints.clear()
                listReset = true
                mainPoints.clear()
                allPoints.clear()
                allPoints.add(mainPoints)
                dotPoints.clear()
                for (item in list) {
                    LogUtils.debugInfo("totalTimesFormat effectiveFlag yuyu 55::${item.effectiveFlag == "0"}}")
                    val point = LatLng(item.lat, item.lng)
                    if (firstLatLng == null) {
                        firstLatLng = LatLng(item.lat, item.lng)
                    }
                    // Trace with RUNING A, RUNING B, PAUSE C, GO_RUNING D, RUNING E: solid
                    // segments become [A,B],[],[],[C],[],[],[E], and dotted becomes [[C,D]]. A
                    // GO_RUNING point joins the dotted segment but no solid one.
                    if (item.tripStatus == TrackEnum.PAUSE.type || item.tripStatus == TrackEnum.GO_RUNING.type) {
                        if (item.tripStatus == TrackEnum.PAUSE.type) {
                            dotPoints.add(mutableListOf<LatLng>())
                        }
                        LogUtils.debugInfo(
                            TAG,
                            "firstPoint dotListPoinnt::${item.lat},,,${item.lng},,,${item.totalTimes},,${item.tripStatus}"
                        )
                        allPoints.add(mutableListOf<LatLng>())
                        if (dotPoints.size > 0)
                            dotPoints[dotPoints.size - 1].add(point)
                    }
                    if (item.effectiveFlag == "1") {
                        LogUtils.debugInfo(TAG, "calculateDistance all::${item}")
                        gpsPoints.add(point)
                        if (item.tripStatus != TrackEnum.PAUSE.type
                            && item.tripStatus != TrackEnum.GO_RUNING.type
                            && item.tripStatus != TrackEnum.GO_ERROR_RUNING.type
                        ) {
                            // A valid point outside the pause and resume states extends the newest
                            // solid segment.
                            allPoints[allPoints.size - 1].add(point)
                            continue
                        }
                        LogUtils.debugInfo(
                            "totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 6::${allPoints.size}},,,"
                        )
                        allPoints.add(mutableListOf<LatLng>())
                        if (item.tripStatus != TrackEnum.GO_RUNING.type || item.tripStatus == TrackEnum.GO_ERROR_RUNING.type)
                            allPoints[allPoints.size - 1].add(point)
                        LogUtils.debugInfo(
                            "totalTimesFormat effectiveFlag item.totalTimesFormat 99999999999999999 8::${allPoints.size}},,,"
                        )
                        continue
                    }
                    invalidPoints.add(LatLng(item.lat, item.lng))
                }
                // More than one restored main point means the trip start is already drawn, so
                // recordLocation will not treat the next fix as the first one.
                if (mainPoints.size > 1) {
                    firstLocate = false
                }
                // The 500 ms delay lets the map settle before message 8000 records the current fix
                // and redraws.
                handler.sendEmptyMessageDelayed(8000, 500L)
            }
        })
    }

    fun loadCurrentTrip() {
        // Takes the binder's latest fix when there is one, so a handler message can record without
        // waiting for a callback.
        var location = portManager?.binder?.location
        location?.let { currentLocation = it }

        LogUtils.debugInfo(TAG, "getCurrentTrip:getTripOrignId()::${currentState}")
        // In START or STOP nothing more happens; only the three active states reload the trip.
        if (currentState == TrackEnum.RUNING.type ||
            currentState == TrackEnum.PAUSE.type ||
            currentState == TrackEnum.GO_RUNING.type
        ) {//在运行状态
            started = false
            loadTripDetails(TripIdUtils.getTripOriginId())
        }

    }

    fun getDotPoints(): MutableList<MutableList<LatLng>> {
        return dotPoints
    }

    fun getMainPoints(): MutableList<LatLng> {
        return mainPoints
    }

    fun isAutoCenter(): Boolean {
        return autoCenter
    }

    fun getAMap(): AMap? {
        return aMap
    }

    fun getZoomLevel(): Float {
        return zoomLevel
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.presenter = TrackButtonHandler()
        mDatabind.viewModel = mViewModel
        // The map object is read only after MapView.onCreate has received the saved bundle.
        setMapView(mDatabind.mapView)
        getMapView()?.onCreate(bundle)
        aMap = getMapView()?.map ?: null
        aMap?.uiSettings?.setZoomInByScreenCenter(false)
        aMap?.uiSettings?.setZoomControlsEnabled(false)
        // 获取启动模式和数据
        currentState = intent.getStringExtra("current_state") ?: TrackEnum.START.type
        weather = intent.getStringExtra("current_weather") ?: ""
        avgSpeed = intent.getStringExtra("current_avage_seed") ?: "0.00"
        avgMile = intent.getStringExtra("current_avage_mile") ?: "0.00"
        stepCount = intent.getIntExtra("current_step_count", 0)
        stepCountTime = intent.getStringExtra("current_step_count_time") ?: "0.00"
        initMileDisplay(avgMile, avgSpeed,stepCount,stepCountTime)
        LogUtils.debugInfo(TAG, "initView:${currentState}")
        // Listeners are set before restoreTripState so the panel and the service listener are
        // ready before loadCurrentTrip asks for a reload.
        initListeners()
        restoreTripState()
        mDatabind.cardWeatherBinding.weatherText.setText(weather)
        // Both camera callbacks only log; zoomLevel is not updated from user zooms.
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition) {
                LogUtils.debugInfo("onCameraChange mCurrentZoom:${getZoomLevel()},,,${p0.zoom}")

            }

            override fun onCameraChangeFinish(p0: CameraPosition) {
                LogUtils.debugInfo("mCurrentZoom:${getZoomLevel()},,,${p0.zoom}")

            }
        })
        loadCurrentTrip()

    }

    fun getHandler(): Handler {
        return handler
    }

    fun getPortManager(): PortServiceConnection? {
        return portManager
    }

    override fun layoutId(): Int {
        return R.layout.activity_track
    }

    private var stepPermissionDenied = false

    // 保存当前状态并停止接收定位与服务回调
    fun persistStateAndStop() {
        reportEnabled = false
        val state = if (currentState == TrackEnum.STOP.type) TrackEnum.START.type else currentState
        MmkvUtils.put("trip_current_state", state)
        clearHandlerMessages()
        portManager?.binder?.initListener(null)
    }

    fun clearHandlerMessages() {
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null)
    }


    override fun onBackPressed() {
        persistStateAndStop()
        super.onBackPressed()
    }

    /**
     * Turns off the my-location layer, clears overlays and destroys the MapView before dropping
     * the reference, so later getMapView calls return null.
     */
    override fun onDestroy() {
        super.onDestroy()
        aMap?.setMyLocationEnabled(false)
        getMapView()?.map?.clear()
        getMapView()?.onDestroy()
        setMapView(null)
        startIcon?.recycle()
    }

    override fun onPause() {
        super.onPause()
        // The map is paused first; the state is then saved and callbacks stop until onResume
        // registers them again.
        getMapView()?.onPause()
        persistStateAndStop()
        LogUtils.debugInfo("onResume onPause :${currentState}")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        LogUtils.debugInfo("onResume onRestoreInstanceState:${currentState}")
    }

    override fun onResume() {
        super.onResume()

        getMapView()?.onResume()
        // The state comes from MMKV, which persistStateAndStop wrote; with no saved value it falls
        // back to START.
        val editor = MmkvUtils.getString("trip_current_state")
        currentState = editor ?: TrackEnum.START.type
        LogUtils.debugInfo(
            TAG,
            "onResume currentState:${currentState},,,currentPost:${isReportEnabled()}"
        )
        // Clearing both fixes stops a stale location from being recorded before the service
        // reports a new one.
        lastAMapLocation = null
        currentLocation = null
        loadCurrentTrip()
        checkPrivacyAndInit()
        restoreTripState()
        // The listener is registered last because onPause detached it.
        registerServiceListener()

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        LogUtils.debugInfo("onResume onSaveInstanceState :${currentState}")
        getMapView()?.onSaveInstanceState(outState);
    }

    override fun onStop() {
        super.onStop()
    }


    fun moveToLocation(lp: LatLng) {
        // Clearing removes the drawn track as well. The camera centres and zooms, and the avatar
        // marker is added only when Glide calls back; a missing URL is passed as an empty string.
        getMapView()?.map?.clear()
        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(lp))
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        val inflater = LayoutInflater.from(this)
        val markerView =
            inflater.inflate(R.layout.location_locmark, null)
        val markerIcon = markerView.findViewById<ImageView>(R.id.personal_headSculpture)!!
        var url = AppData.getInstance().getUserAvatar()
        GlideImageLoader.loadBitmap(this,
            url ?: "",
            object : BitmapCallback {
                override fun onBitmapLoaded(bitmap: Bitmap) {
                    markerIcon.setImageBitmap(bitmap)

                    val options = MarkerOptions()
                        .position(lp)
                        .icon(BitmapDescriptorFactory.fromView(markerView))
                    aMap?.addMarker(options) as Marker

                }
            }, 1
        );

    }


    private fun initListeners() {
        // Result 1 from the last-trip dialog opens HistoryTrackActivity with current_select "0";
        // other results do nothing.
        lastTripDialog.setRequestStateCallback {
            //跳转上次的历史轨迹
            if (it == 1) {

                val newTrack = Bundle()
                newTrack.putString("current_select","0")
                ActivityNavigator.startActivity(this,newTrack,HistoryTrackActivity()::class.java)

            }

        }
        // Saves state and detaches callbacks before finishing, as onBackPressed does.
        mDatabind.backButton.setOnClickListener() {
            persistStateAndStop()
            finish()

        }
        mDatabind.trackControlBinding.trackStateBinding.progressButton.listener = object :
            ClickProgressButton.ProgressListener {
            // Stop sequence: the display is zeroed, the state becomes STOP and the segments are
            // cleared, and STOP is then sent to the service. Message 4000, 500 ms later, moves the
            // state to START once a fix is known.
            override fun onFinish() {
                setStepCountTime("0.00")
                updateStateView(TrackDataEnum.STARTRUN.type)
                initMileDisplay()
                setCurrentState(TrackEnum.STOP.type)
                setReportEnabled(true)
                getMainPoints()?.clear()
                getAllPoints()?.clear()
                reportState(getCurrentState())


                getHandler()?.sendEmptyMessageDelayed(4000, 500L)
            }

            override fun onCancel() {
            }
        }
        // This local shadows the currentLocation field and does not update it; it is only used to
        // centre the map once.
        var currentLocation = portManager?.binder?.location
        currentLocation?.let {
            if (autoCenter) {
                if (getCurrentState() == TrackEnum.START.type) {
                    moveToLocation(LatLng(it.latitude, it.longitude))
                    autoCenter = false
                }
            }
        }
        registerServiceListener()


    }

    fun resetStats() {
        // The MMKV value is zeroed too, so restoreTripState does not bring the old maximum back.
        maxMile = 0.0
        MmkvUtils.put("report_max_mile", 0.0)
        avgSpeed = "0.00"
        avgMile = "0.00"
    }

    override fun setStatusBar() {
        StatusBarUtil.transparencyBar(this, 0)
        StatusBarUtil.StatusBarLightMode(this)
    }

    /**
     * The defaults give an all-zero display, as used by the stop button.
     */
    fun initMileDisplay(mile: String = "0.00", speed: String = "0.00", stepcount:Int = 0, alltime:String ="0.00") {
        LogUtils.debugInfo("initMile mile:${mile},,speed:${speed}")

        mDatabind?.trackControlBinding?.speedText?.setText(mile)
        mDatabind?.trackControlBinding?.distanceText?.setText(speed)
        mDatabind.trackControlBinding.titleText.setText(alltime)
        setStepCount(stepcount)
    }

    fun updateStateView(state: Int) {
        val binding = mDatabind.trackControlBinding.trackStateBinding
        // Each known state shows exactly one of startLayout, actionLayout and stopLayout; any
        // other value leaves the panel unchanged.
        when (state) {
            TrackDataEnum.STARTRUN.type -> {
                // 开始跑步状态
                binding.run {
                    startLayout.visibility = View.GONE
                    actionLayout.visibility = View.VISIBLE
                    stopLayout.visibility = View.GONE

                }

            }

            TrackDataEnum.PAUSE.type -> {
                // 暂停状态
                binding.run {
                    startLayout.visibility = View.VISIBLE
                    actionLayout.visibility = View.GONE
                    stopLayout.visibility = View.GONE
                }

            }

            TrackDataEnum.GO_RUNING.type -> {
                LogUtils.debugInfo(TAG, "GO_RUNING 55:")
                // 停止状态
                binding.run {
                    startLayout.visibility = View.GONE
                    actionLayout.visibility = View.GONE
                    stopLayout.visibility = View.VISIBLE
                }

            }
        }
    }

    fun checkReportInterval(currentMillis: Long = 10 * 1000L): Boolean {
        // Decisions use wall-clock time and reportInterval. With lastReportTime 0 the first call
        // returns true; a call 10 s later returns false, and one made 30 s or more after the last
        // true returns true and moves lastReportTime forward.
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastReportTime >= reportInterval) {
            lastReportTime = currentTime
            true
        } else {
            false
        }
    }




    private fun moveCameraTo(gl: AMapLocation, Gll: LatLng) {
        // Zoom is applied before and after centring, leaving the camera at zoomLevel on the fix.
        latitude = gl.latitude
        longitude = gl.longitude
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        aMap?.moveCamera(
            CameraUpdateFactory.changeLatLng(
                LatLng(
                    latitude,
                    longitude
                )
            )
        )
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }


    /**
     * Set as the binding's presenter in initView; each method changes the panel, the local state
     * and the service state together.
     */
    inner class TrackButtonHandler {
        fun onStartRun() {
            // Asks for permissions with privacy update first. If fine location is still missing,
            // it asks again without privacy update and returns, leaving the state unchanged.
            requestLocationPermission(true, true)
            if (!checkPermissions()) {
                requestLocationPermission(true, false)
                return
            }
            started = true
            setReportEnabled(true)
            LogUtils.debugInfo("start_btn")
            updateStateView(TrackDataEnum.PAUSE.type)
            setCurrentState(TrackEnum.RUNING.type)
            setLastLocation(null)
            // The service is told START first, then the new RUNING state.
            reportState(TrackEnum.START.type)
            reportState(getCurrentState())


        }

        fun onPauseRun() {
            LogUtils.debugInfo("pause_run")
            updateStateView(TrackDataEnum.GO_RUNING.type)
            // The pause point itself is recorded 500 ms later by message 3000.
            setCurrentState(TrackEnum.PAUSE.type)
            reportState(getCurrentState())
            getHandler()?.sendEmptyMessageDelayed(3000, 500L)
        }

        fun onContinueRun() {

            updateStateView(TrackDataEnum.PAUSE.type)
            setCurrentState(TrackEnum.GO_RUNING.type)
            setReportEnabled(true)
            reportState(getCurrentState())
            // Message 9000 fires 5 s later, records the resume point and moves the state to
            // RUNING.
            getHandler()?.sendEmptyMessageDelayed(9000, 5 * 1000L)
        }

        fun onStopRun() {
        }

    }

    fun checkPrivacyAndInit(isPresionssOpen: Boolean = false) {
        // Nothing starts until the user has accepted the privacy terms.
        if (!LoginHelper.isPrivacyAccepted()) {
            return
        }

        val updatePrivacy = LoginHelper.isPrivacyUpdateNeeded()
        LogUtils.debugInfo(TAG, "updatePrivacy 00：：${updatePrivacy}")
        // When the privacy text changed, the AMap location SDK is told that the notice was shown
        // and accepted before the client is used.
        if (updatePrivacy) {
            AMapLocationClient.updatePrivacyShow(
                WzApplication.application,
                true,
                true
            )

            AMapLocationClient.updatePrivacyAgree(WzApplication.application, true);

        }
        // Location starts only after the Gaode listener has been handed to LocationTool and its
        // orientation callback installed.
        LocationTool.getOrCreate()?.init(this, manager!!)
        setGaodeListener(isPresionssOpen)
        LocationTool.getOrCreate()?.startLocation(true)

    }
}
