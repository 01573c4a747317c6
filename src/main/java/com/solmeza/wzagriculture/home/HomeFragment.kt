/*
 * Drives the home dashboard of a trip recorder: it shows trip controls, distance, speed, steps,
 * elapsed time, weather and a GPS signal icon, and forwards trip state changes to a bound service
 * binder. tripState lives here. It is written to MmkvUtils under "trip_current_state" in onPause
 * and read back in onResume, where dealFirstButtonState redraws the matching controls. Service
 * reports reach setMileDataV2 through a PortServiceListener, and locations feed weather and
 * position saving in HomeViewModel. A main-looper handler runs delayed follow-ups keyed by message
 * codes, and permission results set locationAllowed and permissionPending, which gate later
 * requests.
 */
package com.solmeza.wzagriculture.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.ext.lifecycle.KtxActivityManger
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.FragmentHomeBinding
import com.solmeza.wzagriculture.home.database.PortDataBase
import com.solmeza.wzagriculture.home.database.PortDataStateBase
import com.solmeza.wzagriculture.home.database.PortStateBean
import com.solmeza.wzagriculture.home.manager.GaodeLocationListener
import com.solmeza.wzagriculture.home.manager.LocationTool
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.home.manager.PortServiceListener
import com.solmeza.wzagriculture.home.ui.GpsStateDialog
import com.solmeza.wzagriculture.home.ui.GroupDialog
import com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity
import com.solmeza.wzagriculture.home.ui.LastTripTipDialog
import com.solmeza.wzagriculture.home.ui.RecoverLastTripDialog
import com.solmeza.wzagriculture.home.ui.SettingActivity
import com.solmeza.wzagriculture.home.ui.VersionStateDialog
import com.solmeza.wzagriculture.home.viewmmodel.HomeViewModel
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.login.dialog.AuthorizeVerifyDialog
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.personal.PersonalInfoActivity
import com.solmeza.wzagriculture.sensor.SensorAllUtil
import com.solmeza.wzagriculture.sensor.SensorUtil
import com.solmeza.wzagriculture.track.LocationTrackActivity
import com.solmeza.wzagriculture.track.baidu.enum_.TrackDataEnum
import com.solmeza.wzagriculture.track.baidu.enum_.TrackEnum
import com.solmeza.wzagriculture.track.bean.ReportBean
import com.solmeza.wzagriculture.track.ui.GroupSettingActivity
import com.solmeza.wzagriculture.track.ui.GroupTimeLocationActivity
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.track.ui.MessageActivity
import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity
import com.solmeza.wzagriculture.track.ui.dialog.InterviewMessageDialog
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.LoginHelper
import com.solmeza.wzagriculture.util.MemoryUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PermissionInterceptor
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.TripIdUtils
import com.solmeza.wzagriculture.util.weight.ClickProgressButton
import com.solmeza.wzagriculture.watercamera.WaterMarkCameraNewActivity
import navigation.ActivityNavigator
import app.glide.GlideImageLoader
import com.solmeza.wzagriculture.feedback.upgrade.CheckUpdateUtil
import java.util.ArrayList

/**
 * 描述　: 仪表盘页面
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), View.OnClickListener {
    /**
     * Takes no arguments; everything shown is rebuilt from MmkvUtils, the local databases and the
     * service in initView and onResume.
     */
    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * True from startTrip or goRunning until message 3000 or 4000, resetTripView, pauseTrip or an
     * empty trip history clears it; openHistory turns it into "current_select" "0" while running
     * or "1" otherwise.
     */
    private var tripRunning = false
    private val tag = "HomeFragment"

    //暂停开始
    private var tripState: String = TrackEnum.START.type
    /**
     * True while a weather request is still wanted. Issuing a request clears it, and a non-zero
     * weather status or any statusLiveData emission sets it again, so the next location asks
     * again. While it is false, step count updates also re-run refreshLocationInfo.
     */
    private var needCityUpdate = true
    /**
     * Shared listener handed to LocationTool in updatePrivacy; updatePrivacy does nothing while
     * this is null.
     */
    private var locationManager: GaodeLocationListener? = GaodeLocationListener.getInstance()
    /**
     * Two-decimal strings derived in setMileDataV2: kilometres here, km/h in avgSpeed. Both are
     * passed as extras to LocationTrackActivity and GroupTimeLocationActivity.
     */
    private var avgMile: String = "0.00"
    private var avgSpeed: String = "0.00"
    /**
     * Last step count from a service report; openLocationTrack zeroes it together with the
     * averages for the raw states "1" and "9".
     */
    private var stepCount: Int = 0
    /**
     * Formatted duration from the last report; reset to "0.00" on end, on reset and right after
     * LocationTrackActivity is launched.
     */
    private var elapsedTime: String = "0.00"
    /**
     * Last value from the "start_login_state" bus; checkAuthorizeVerify overwrites it from
     * MainActivity.startLoginState and, on "2", shows the authorise dialog and drops it back to
     * "1".
     */
    private var loginType: String = "1"
    /**
     * Both databases are opened lazily in checkLastTrip with the application context and released
     * in onDestroy.
     */
    private var database: PortDataBase? = null
    private var stateDatabase: PortDataStateBase? = null
    /**
     * Latest location from the service or the orientation listener. refreshState sets it to null,
     * so messages 3000, 4000 and 9000 change nothing until a new location arrives after each
     * resume.
     */
    private var location: AMapLocation? = null
    /**
     * Reloaded from "report_max_mile" in dealFirstButtonState, 0.0 when absent; resetMileage
     * zeroes both it and the stored value.
     */
    private var maxMile: Double = 0.0
    /**
     * Set when message 4000 resets the page; read only by the onHiddenChanged log.
     */
    private var firstData: Boolean = false
    /**
     * Cleared by any permission denial; requestPermissions then returns right after the GPS check
     * until startClick, the "2" login state or openAppSettings sets it again.
     */
    private var locationAllowed: Boolean = true
    /**
     * Set when the user is sent to the app settings screen; refreshState then re-requests with a
     * rationale check, and requestPermissions re-attaches the service listener through message
     * 10000.
     */
    private var permissionPending: Boolean = false
    /**
     * Set by checkPermissions when a step sensor exists, the API level is Q or higher and
     * ACTIVITY_RECOGNITION is missing; a later grant of that permission calls the service's
     * stopMonitoring and clears it.
     */
    private var activityRecognitionDenied: Boolean = false
    /**
     * The dialogs need mActivity, so each is built on first use rather than when the fragment is
     * constructed.
     */
    private val lastTripTipDialog by lazy { LastTripTipDialog(mActivity) }
    private val recoverTripDialog by lazy { RecoverLastTripDialog(mActivity) }
    private val interviewMessageDialog by lazy { InterviewMessageDialog(mActivity) }
    private val versionStateDialog by lazy { VersionStateDialog(mActivity) }
    /**
     * Singleton service connection; its binder may be null before the service is bound, so every
     * call goes through safe calls and does nothing then.
     */
    private var portServices: PortServiceConnection? = PortServiceConnection.getInstance()
    /**
     * Main-looper handler for delayed follow-ups. Codes: 3000 after a pause, 4000 after a trip
     * end, 9000 after a resume, 10000 re-attaches the service listener, 10001 re-requests location
     * without activity recognition, 10002 uploads a memory report. clearHandler and pauseTrip drop
     * every pending code, so leaving the page within a delay cancels that step.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            LogUtils.debugInfo(
                tag,
                "home handleMessage ::" + msg.what + "  ")
            when (msg.what) {
                // 暂停后更新状态
                3000 -> {
                    // The null check makes the pause follow-up depend on a location received since
                    // the last resume.
                    if (location != null) {
                        tripRunning = false
                    }
                }
                // 行程结束后重置页面
                4000 -> {
                    if (location != null) {
                        tripRunning = false
                        firstData = true
                        // Clearing here also drops a memory upload still queued by resumeClick or
                        // startClick; the 10002 that the progress button posts at 200 ms has
                        // already run before this 500 ms message.
                        clearHandler()
                        // Shows the start footer again, then zeroes the stored and in-memory
                        // mileage.
                        initRunState(TrackDataEnum.STARTRUN.type)
                        resetMileage()
                    }
                }
                // 恢复行程
                9000 -> {
                    if (location != null) {
                        // Moves the local state from GO_RUNING to RUNING half a second after a
                        // resume; the service is not told about this second change.
                        setTripSateV2(TrackEnum.RUNING.type)
                    }
                }
                10000 -> {
                    setServicesLisener()
                }
                10001 -> {
                    LogUtils.debugInfo(tag, "authorizeVerify 5555555")
                    // Requests without activity recognition, with the rationale check and with the
                    // permission tip shown.
                    requestPermissions(false, true, true)
                }
                10002 -> {
                    uploadMemoryInfo()
                }

                else -> {}
            }
        }
    }

    /**
     * Shows the team list delivered by teamLiveData and reports the user's choice to the listener
     * set in initClickListener.
     */
    private val groupDialog by lazy { GroupDialog(mActivity) }
    private val gpsStateDialog by lazy { GpsStateDialog(mActivity) }
    /**
     * Display text "temperature°C description" from the last successful weather result, sent as
     * "current_weather" to the history and track screens.
     */
    private var weather: String = ""
    // The page's view exists: reports that arrive before or after it are skipped.
    private val currentViewState: Boolean
        get() = view != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.debugInfo(tag, "onCreate:")
    }

    /**
     * Order matters: the greeting, date and default location tip are drawn first, then
     * initClickListener restores any unfinished trip and wires the dialogs, and only then are the
     * two LiveDataBus channels observed for the view's lifecycle owner.
     */
    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.debugInfo(tag, "initView:")
        mDatabind?.setClick(ProxyClick())
        mDatabind?.setViewModel(mViewModel)
        mDatabind?.nameView?.text = "Hello " + AppData.instance.realName
        mDatabind?.dateView?.text = DateUtils.getCurrentDateWithWeekday()
        updateLocationTip()
        initClickListener()
        // "0" forces a logout: the trip is stopped locally and in the service, the store is wiped,
        // and the login screen replaces MainActivity. "1" is only logged.
        LiveDataBus.with("start_login")
            .observe(mDatabind.lifecycleOwner!!, Observer<String> {
                LogUtils.debugInfo(tag, "ppp start_login 1 START_LOGIN")
                if (it == "0") {
                    LogUtils.debugInfo("getNewToken", "ppp start_login 0 HomeFragment ")
                    // The wipe comes first, so only "login" = 0 and the START trip state written
                    // after it remain in the store.
                    MmkvUtils.clear()
                    MmkvUtils.put("login", 0)
                    // stopTrip also posts message 4000, which resets the page half a second later
                    // if a location exists.
                    stopTrip()
                    MmkvUtils.put(
                        "trip_current_state",
                        TrackEnum.START.type
                    )
                    ActivityNavigator.startActivity(
                        mActivity,
                        LoginActivity::class.java
                    )
                    KtxActivityManger.finishActivity(MainActivity::class.java)
                } else if (it == "1") {
                    LogUtils.debugInfo(tag, "ppp start_login 1 1111")
                }
            })

        // Login state codes: "-1" and "1" are only stored, "2" re-enables location and re-requests
        // it after 1 s, "3" re-requests with a rationale check, "4" reloads message state, "5"
        // ends the trip the same way stopTrip does. Other values are ignored.
        LiveDataBus.with("start_login_state")
            .observe(mDatabind.lifecycleOwner!!, Observer<String> {
                LogUtils.debugInfo("START_LOGIN_STATE 1 ::" + it + "」")
                when (it) {
                    "-1" -> {
                        loginType = it
                        LogUtils.debugInfo("START_LOGIN_STATE1 -1111111-1-1-1")
                    }
                    "1" -> {
                        LogUtils.debugInfo("START_LOGIN_STATE 1 1111")
                        loginType = it
                    }
                    "2" -> {
                        loginType = it
                        LogUtils.debugInfo("START_LOGIN_STATE 1 222222")
                        locationAllowed = true
                        // Message 10001 requests location without activity recognition, with the
                        // rationale check and the permission tip.
                        handler.sendEmptyMessageDelayed(10001, 1000)
                    }
                    "3" -> {
                        requestPermissions(false, true, true)
                    }

                    "4" -> {
                        requestMessageState()
                    }
                    "5" -> {
                        LogUtils.debugInfo(tag, "结束行程")
                        initRunState(TrackDataEnum.STARTRUN.type)
                        clearDataView()
                        // Assigned before setServiceState so the service receives STOP.
                        tripState = TrackEnum.STOP.type
                        portServices?.binder?.setServiceState(tripState)
                        handler.sendEmptyMessageDelayed(4000, 500)
                    }
                    else -> {

                    }
                }
            })

    }

    /**
     * Sent with the current date-time; scheduled 5 s after a start or resume and 200 ms after the
     * progress button finishes.
     */
    private fun uploadMemoryInfo() {
        val memoryInfo = MemoryUtils.buildMemoryReport(mActivity)
        mViewModel.reportMemoryInfo(DateUtils.getCurrentDateTime(), memoryInfo)
    }

    /**
     * Click handlers bound through setClick in the layout. Each first requires a login, whose
     * absence shows a toast and opens the login screen.
     */
    inner class ProxyClick {

        //签到
        fun onCheckIn() {
            // 防止双击
            if (ActivityNavigator.isValidClick()) {
                // 校验登录
                if (!checkLogin(mActivity)) {
                    return
                }
                // The check-in camera opens only through the permission helper's success callback.
                PermissionUtil.requestCameraPermission(mActivity) {
                    openCheckInCamera()
                }
            }

        }

        //群组打卡
        fun startLocation() {
            // Group check-in needs a login, location services on and fine location granted before
            // groupDialog is shown.
            if (!checkLogin(mActivity)) {
                return
            }
            if (!doLocation()) {
                return
            }
            // The team request goes out before the permission check; teamLiveData only fills the
            // dialog if it is showing when the result arrives.
            mViewModel.loadMyTeam(true)
            if (!checkPermissions()) {
                requestPermissions()
                return
            }

            groupDialog?.show()

        }

        //跳转到记录页面
        fun openHistory() {
            // Same gates as startLocation; the history screen receives the weather text and which
            // tab to select.
            if (!checkLogin(mActivity)) {
                return
            }
            if (!doLocation()) {
                return
            }
            if (!checkPermissions()) {
                requestPermissions()
                return
            }
            var bundle = Bundle()
            bundle.putString("current_weather", weather)
            // "0" while a trip is running, "1" otherwise.
            if (tripRunning) {
                bundle.putString("current_select", "0")
            } else {
                bundle.putString("current_select", "1")
            }
            ActivityNavigator.startActivityWithExtras(
                mActivity,
                bundle,
                HistoryTrackActivity::class.java
            )
        }

        //跳转到行程页面
        fun openLocationTrack() {
            // requestPermissions runs before the check, so a request is launched even when
            // permission is already held; the check then reads the current grant state and stops
            // without fine location.
            if (!checkLogin(mActivity)) {
                return
            }
            requestPermissions()
            if (!checkPermissions()) {
                return
            }
            val bundle = Bundle()
            bundle.putString("current_state", tripState)
            bundle.putString("current_weather", weather)
            // For the raw states "1" and "9" the averages and step count are zeroed before
            // bundling, so the track screen opens at 0.00 and 0.
            if (tripState == "1" || tripState == "9") {
                setAvgSpeed("0.00")
                setAvgMile("0.00")
                setStepCount(0)
            }
            bundle.putString("current_avage_seed", avgSpeed)
            bundle.putString("current_avage_mile", avgMile)
            bundle.putInt("current_step_count", stepCount)
            bundle.putString("current_step_count_time", elapsedTime)
            ActivityNavigator.startActivityWithExtras(
                mActivity,
                bundle,
                LocationTrackActivity::class.java
            )
            // Reset after the bundle already holds the old value; the next report rewrites it.
            elapsedTime = "0.00"
        }

        //点击消息
        fun openMessage2() {
            if (!checkLogin(mActivity)) {
                return
            }
            ActivityNavigator.startActivity(mActivity, MessageActivity::class.java)
        }

        //点击头像
        fun openPersonalInfo() {
            if (!checkLogin(mActivity)) {
                return
            }
            ActivityNavigator.startActivity(
                mActivity,
                PersonalInfoActivity::class.java
            )
        }

        //系统设置
        fun openSetting() {
            if (!checkLogin(mActivity)) {
                return
            }
            ActivityNavigator.startActivity(mActivity, SettingActivity::class.java)
        }

        //暂停事件
        fun pauseClick() {
            // pauseRun switches to PAUSE and shows the resume grid, the service gets PAUSE, and
            // message 3000 half a second later clears tripRunning if a location exists.
            if (!checkLogin(mActivity)) {
                return
            }
            LogUtils.debugInfo(tag, "pause_run")
            pauseRun()
            portServices?.binder?.setServiceState(tripState)
            handler.sendEmptyMessageDelayed(3000, 500)
        }

        //恢复继续
        fun resumeClick() {
            // goRunning sets GO_RUNING and the service receives it; message 9000 then sets RUNING
            // locally, and a memory report is uploaded 5 s later.
            if (!checkLogin(mActivity)) {
                return
            }
            goRunning()

            portServices?.binder?.setServiceState(tripState)
            handler.sendEmptyMessageDelayed(9000, 500)
            handler.sendEmptyMessageDelayed(10002, 5000)
        }

        //启动运动事件
        fun startClick() {
            // Start sequence: login, location services, then a permission request with
            // listenLocation so a grant starts the location client. If fine location is not held
            // at this moment a second request is made and the start is abandoned.
            if (!checkLogin(mActivity)) {
                return
            }
            if (!doLocation()) {
                return
            }
            locationAllowed = true
            requestPermissions(listenLocation = true)
            if (!checkPermissions()) {
                requestPermissions()
                return
            }
            // The service is told START while startTrip sets the local state to RUNING; the
            // listener is attached first so reports for the new trip reach setMileDataV2.
            portServices?.binder?.setServiceState(TrackEnum.START.type)
            setServicesLisener()
            startTrip()
            handler.sendEmptyMessageDelayed(10002, 5000)
        }
    }

    /**
     * Shows a toast from a string resource id and opens LoginActivity when no one is logged in;
     * callers return on false.
     */
    private fun checkLogin(activity: AppCompatActivity): Boolean {
        if (!LoginHelper.isLogin()) {
            CommonUtil.makeToast(
                    WzApplication.getApplication(),
                    CommonUtil.getString2(2131755268)
            ).show()
            ActivityNavigator.startActivity(
                    activity,
                    LoginActivity::class.java
            )
            return false
        }
        return true
    }

    /**
     * Redraws controls for the persisted tripState: START clears the page, RUNING re-runs
     * startTrip (which requests permissions again), PAUSE and GO_RUNING show their layouts and
     * STOP shows the start footer. Any other value leaves the views as they are.
     */
    private fun dealFirstButtonState() {
        maxMile = MmkvUtils.getDouble("report_max_mile") ?: 0.0
        LogUtils.debugInfo("dealFirstButtonStateus maxMile:" + maxMile)
        when (tripState) {
            TrackEnum.START.type -> resetTripView()
            TrackEnum.RUNING.type -> startTrip()
            TrackEnum.PAUSE.type -> pauseRun()
            TrackEnum.GO_RUNING.type -> goRunning()
            TrackEnum.STOP.type -> endTrip()
        }
    }

    /**
     * Local only: the footer returns and the state becomes STOP, but the data views and the
     * service are left untouched, unlike stopTrip.
     */
    private fun endTrip() {
        initRunState(TrackDataEnum.STARTRUN.type)
        tripState = TrackEnum.STOP.type
        elapsedTime = "0.00"
    }

    /**
     * The TrackDataEnum value differs from the TrackEnum state: running passes PAUSE and shows
     * statusLayout, while pauseRun passes GO_RUNING and shows gridLayout.
     */
    private fun goRunning() {
        initRunState(TrackDataEnum.PAUSE.type)
        tripState = TrackEnum.GO_RUNING.type
        tripRunning = true
    }

    private fun pauseRun() {
        LogUtils.debugInfo(tag, "pause_run")
        initRunState(TrackDataEnum.GO_RUNING.type)
        tripState = TrackEnum.PAUSE.type
    }

    /**
     * Also calls requestPermissions with defaults, so every resume with a RUNING state issues a
     * permission request.
     */
    private fun startTrip() {
        tripRunning = true
        LogUtils.debugInfo(tag, "start_btn")
        initRunState(TrackDataEnum.PAUSE.type)
        requestPermissions()
        tripState = TrackEnum.RUNING.type
    }

    /**
     * Leaves tripState and the service unchanged.
     */
    private fun resetTripView() {
        tripRunning = false
        elapsedTime = "0.00"
        initRunState(TrackDataEnum.STARTRUN.type)
        clearDataView()
    }

    /**
     * The page is reset and tripState set to STOP before the service is told, and message 4000
     * finishes the reset 500 ms later.
     */
    private fun stopTrip() {
        initRunState(TrackDataEnum.STARTRUN.type)
        clearDataView()
        tripState = TrackEnum.STOP.type
        portServices?.binder?.setServiceState(tripState)
        handler.sendEmptyMessageDelayed(4000, 500)
    }

    /**
     * A null token removes every pending message and callback of this handler.
     */
    private fun clearHandler() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs from onPause: stores tripState for refreshState, drops delayed messages and detaches
     * the service listener, so reports while the page is paused are not applied;
     * setServicesLisener attaches a new one on resume.
     */
    private fun pauseTrip() {
        tripRunning = false
        LogUtils.debugInfo(tag, "pauseState:" + tripState)
        clearHandler()
        MmkvUtils.put("trip_current_state", tripState)
        portServices?.binder?.initListener(null)
    }

    /**
     * Shown on the UI thread when the service calls onShowLastTrip; tapping outside does not close
     * it.
     */
    private fun showLastTripTip() {
        lastTripTipDialog?.setCanceledOnTouchOutside(false)
        lastTripTipDialog?.show()
    }

    // 删除7天前的本地记录
    private fun clearExpiredData() {
        // A null cutoff skips deletion, and any exception is swallowed so checkLastTrip continues.
        // Both stores are pruned with the same cutoff string.
        try {
            val before7Day = DateUtils.getSevenDaysAgoString()
            LogUtils.debugInfo(tag, "getBefore7Day::" + before7Day)
            if (before7Day != null) {
                stateDatabase?.userloadDao()?.delSelectTimeSaveData(before7Day)
                database?.userloadDao()?.delSelectTimeSaveData(before7Day)
            }
        } catch (ignored: Exception) {
        }
    }

    // 检查是否有未结束的行程并恢复
    private fun checkLastTrip() {
        // Reads the current user's last stored trip state; an entry means a trip was left
        // unfinished, and it is restored in the paused state.
        if (stateDatabase == null) {
            stateDatabase = PortDataStateBase.getInstance(WzApplication.getAppContext())
        }
        if (database == null) {
            database = PortDataBase.getInstance(WzApplication.getAppContext())
        }
        clearExpiredData()
        val list: List<PortStateBean> =
            stateDatabase?.userloadDao()?.queryLastData(AppData.instance.userId) ?: ArrayList()
        LogUtils.debugInfo(tag, "lastDataState.tripId 9090::" + list.size)
        if (list.size > 0) {
            val bean = list[0]
            LogUtils.debugInfo(tag, "item:" + list[0])
            // PAUSE is written and then read back, so tripState ends as PAUSE unless the store
            // returns null, in which case START is used.
            tripState = TrackEnum.PAUSE.type
            MmkvUtils.put("trip_current_state", tripState)
            tripState = MmkvUtils.getString("trip_current_state") ?: TrackEnum.START.type
            // The stored total time is parsed with pattern mm:ss; the same value is stored as
            // "save_elapsed_time" and shown through setMileDataV2.
            val time = DateUtils.parseTimeMillis(bean.totalTimesFormat, "mm:ss")
            MmkvUtils.put("save_elapsed_time", time)
            MmkvUtils.put("step_count_num", bean.steps)
            // Stored distance is in kilometres and a null becomes 0.0. Example: "2.5" gives 2500.0
            // metres stored as "report_max_mile", and setMileDataV2 shows 2500.0 / 1000 as "2.50".
            val totalMiles = bean.totalMiles?.toDouble() ?: 0.0
            val mileMeters = totalMiles * 1000
            LogUtils.debugInfo(tag, "lastDataState totalMiles:" + mileMeters)
            MmkvUtils.put("report_max_mile", mileMeters)
            TripIdUtils.setTripId(bean.tripId)
            LogUtils.debugInfo(tag, "lastDataState.tripId::" + bean.tripId)
            // tripState is PAUSE here, not STOP, so setMileDataV2 draws these values if the view
            // exists.
            setMileDataV2(time, mileMeters, steps = bean.steps)
            dealFirstButtonState()
            // The dialog can't be dismissed by tapping outside or by back; its callback, wired
            // afterwards in initClickListener, either resumes or ends the trip.
            recoverTripDialog?.let {
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                it.show()
            }
        } else {
            // No unfinished trip: START is stored and the distance and averages are zeroed.
            tripRunning = false
            MmkvUtils.put("trip_current_state", TrackEnum.START.type)
            resetMileage()
        }
        LoginHelper.isLogin()
    }

    /**
     * Observers are bound to the view's lifecycle owner, so they stop with the view.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            teamLiveData.observe(mDatabind.lifecycleOwner!!, Observer {
                // Team results are applied only while groupDialog is showing.
                if (groupDialog != null && groupDialog.isShowing) {
                    groupDialog.showGroupData(it)
                }
            })

            weatherLiveData.observe(mDatabind.lifecycleOwner!!, Observer {
                LogUtils.debugInfo(tag, "weatherData")
                // Status 0 means success. Nulls become empty text: temperature "25" with weather
                // "Cloudy" gives "25°C Cloudy", both null give "°C ". The text is also cached
                // under "current_weather_state".
                if (it.status == 0) {
                    needCityUpdate = false
                    weather = (it.temperature ?: "") + "°C " + (it.weather ?: "")
                    MmkvUtils.put("current_weather_state", weather)
                    mDatabind.cardWeatherBinding.weatherText.text = weather
                } else {
                    needCityUpdate = true
                }
            })

            // Each step count posted by initStepCounter re-runs refreshLocationInfo, but only once
            // weather has been requested, so saveLatestLatLng receives the new count.
            countLiveData.observe(mDatabind.lifecycleOwner!!, Observer {
               if(!needCityUpdate)
               {
                   refreshLocationInfo()
               }
            })

            // Any status emission asks for weather again on the next location.
            statusLiveData.observe(mDatabind.lifecycleOwner!!, Observer {
                LogUtils.debugInfo(tag, "weatherData weatherDataFailed")
                needCityUpdate = true
            })

            msgNoReadLiveData.observe(mDatabind.lifecycleOwner!!, Observer {
                LogUtils.debugInfo("msgNoReadTotal 0:" + it)
                // A positive unread count shows interviewMessageDialog.
                if (it > 0) {
                    LogUtils.debugInfo("msgNoReadTotal it>0:" + it)
                    interviewMessageDialog?.show()
                }
            })

        }


    }

    /**
     * Only coarse location is checked. Returns 1 when denied with a rationale to show, 2 when
     * denied without one and 3 when not denied; requestPermissions acts only on 1.
     */
    private fun getPermissionState(): Int {
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            return if(ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // 第一次请求权限时，用户拒绝了，下一次
                1
            } else {
                // 第一次请求权限时，用户拒绝了，并选择了“不再提醒”，进入这里
                2
            }

        }
        return 3
    }

    /**
     * Gate order: with checkRationale a state of 1 only shows tip 2 and runs the authorise check;
     * then a pending app update, a cleared locationAllowed and a missing login each stop before
     * any request. The request list depends on the step sensor and API level; after launching it,
     * checkAuthorizeVerify runs and, if permissionPending, the service listener is re-attached
     * after 1 s.
     */
    private fun requestPermissions(
        withActivityRecognition: Boolean = true,
        checkRationale: Boolean = false,
        showPermissionTip: Boolean = false,
        listenLocation: Boolean = false
    ) {
        if (checkRationale) {
            LogUtils.debugInfo(tag, "requestTwoPremistion:" + checkRationale + ",,requestTwoPremistion():,"+getPermissionState())
            if (getPermissionState() == 1) {

                LogUtils.debugInfo(tag, "requestTwoPremistion:00000")
                updateLocationTip(2)
                checkAuthorizeVerify()
                return
            }
        }


        LogUtils.debugInfo(tag, "CheckUpdateUtil.isNeedUpdate:" + CheckUpdateUtil.isNeedUpdate)
        // With an update pending nothing else runs, including the GPS tip refresh.
        if (CheckUpdateUtil.isNeedUpdate) {
            return
        }

        // Called here for its effect on the GPS tip visibility.
        checkGpsEnabled()

        if (!locationAllowed) {
            LogUtils.debugInfo(tag, "CheckUpdateUtil.isNeedUpdate:8999999999}")
            return
        }

        //判断是否登录
        if (!LoginHelper.isLogin()) {
            LogUtils.debugInfo(tag, "CheckUpdateUtil.isLogin:8999999999}")
            return
        }

        if (showPermissionTip) {
            // Tip 1 explains why location is being asked for.
            updateLocationTip(1)
        }

        LogUtils.debugInfo(tag, "CheckUpdateUtil.isNeedUpdate:7777777")

        val isStepSensor =
            SensorUtil.getInstance()?.isStepSensorAvailable(mActivity) ?: false
        // Stops if the fragment is no longer attached, before XXPermissions is built on it.
        if (!isAdded) {
            return
        }

        if (isStepSensor) {
            LogUtils.debugInfo(tag, "requestPresmission 00000000000 ppppppp")
            // ACTIVITY_RECOGNITION is a runtime permission from API 29 (Q), so only this branch
            // can add it, and only when withActivityRecognition is true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                with(XXPermissions.with(this@HomeFragment)) {
                    val permissions: MutableList<String> = ArrayList()
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissions.clear()
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    if (withActivityRecognition) {
                        permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
                    }
                    permission(permissions)
                    interceptor(PermissionInterceptor())
                    request(object : OnPermissionCallback {
                        // Unlike the other branches this does not require all to be true. Example:
                        // if only ACTIVITY_RECOGNITION is granted, the location filter finds
                        // nothing and tip 2 shows, yet the service is still told of the grant and
                        // updatePrivacy still runs.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            LogUtils.debugInfo(
                                tag, "requestPresmission 00000000000 " + all + ",," + permissions.toString() + ",,")
                            val locationPermissions: MutableList<String> =
                                java.util.ArrayList()
                            for (item in permissions) {
                                if (item.contains("ACCESS_COARSE_LOCATION") || item.contains(
                                        "android.permission.ACCESS_FINE_LOCATION"
                                    )
                                ) {
                                    locationPermissions.add(item)
                                }
                            }
                            if (locationPermissions.size > 0) {
                                updateLocationTip(0)
                            } else {
                                updateLocationTip(2)
                            }
                            LogUtils.debugInfo(tag, "authorizeVerify 8888888")
                            portServices?.binder?.onPermissionGranted()

                            // Runs only when checkPermissions had earlier flagged the permission
                            // as missing.
                            if (permissions.contains(Manifest.permission.ACTIVITY_RECOGNITION) && activityRecognitionDenied) {
                                portServices?.binder?.stopMonitoring()
                                activityRecognitionDenied = false
                            }

                            updatePrivacy(listenLocation)
                        }

                        // Any denial, even of activity recognition alone, clears locationAllowed,
                        // so later requestPermissions calls return early until it is set again.
                        // The toast names each denied group once: denying both location
                        // permissions gives "已拒绝应用:定位权限"; denying only activity recognition adds "
                        // 运动权限" and leaves tip 0.
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            locationAllowed = false
                            LogUtils.debugInfo(tag, "deniedList 111111111111:" + permissions)
                            var openText = "已拒绝应用:"
                            if (permissions.size > 0) {
                                LogUtils.debugInfo(tag, "deniedList 9999")
                                updateLocationTip(0)
                                for (permissionTemp in permissions) {
                                    if (permissionTemp.contains("LOCATION") || permissionTemp.contains(
                                            "ACCESS_COARSE_LOCATION"
                                        ) || permissionTemp.contains(" android.permission.ACCESS_FINE_LOCATION")
                                    ) {
                                        if (!openText.contains("定位权限")) {
                                            openText = openText + "定位权限"
                                        }
                                        updateLocationTip(2)
                                    }

                                    if (permissionTemp.contains("ACTIVITY_RECOGNITION")) {
                                        LogUtils.debugInfo("", "deniedList 989888")
                                        if (!openText.contains("运动权限")) {
                                            openText = openText + " 运动权限"
                                        }
                                    }
                                }
                            }

                            Toast.makeText(
                                WzApplication.getApplication(),
                                openText,
                                Toast.LENGTH_SHORT
                            ).show()

                            LogUtils.debugInfo(tag, "authorizeVerify 777777")
                        }
                    })
                }
            } else {
                with(XXPermissions.with(this@HomeFragment)) {
                    val permissions: MutableList<String> = ArrayList()
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    permissions.clear()
                    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        permission(permissions)
                        interceptor(PermissionInterceptor())
                        request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // A partial grant does nothing here; only a full grant updates the
                                // tip, notifies the service and starts location.
                                if (all) {

                                    LogUtils.debugInfo(
                                        tag, "requestPresmission 00000000000 " + all + ",," + permissions.toString() + ",")
                                    val locationPermissions: MutableList<String> =
                                        java.util.ArrayList()
                                    for (item in permissions) {
                                        if (item.contains("ACCESS_COARSE_LOCATION") || item.contains(
                                                "android.permission.ACCESS_FINE_LOCATION"
                                            )
                                        ) {
                                            locationPermissions.add(item)
                                        }
                                    }
                                    if (locationPermissions.size > 0) {
                                        updateLocationTip(0)
                                    } else {
                                        updateLocationTip(2)
                                    }
                                    LogUtils.debugInfo(tag, "authorizeVerify 8888888")
                                    portServices?.binder?.onPermissionGranted()

                                    updatePrivacy(listenLocation)
                                }
                            }

                            // Same denial handling as the Q branch; ACTIVITY_RECOGNITION is not in
                            // this request, so only the location text can be added.
                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                locationAllowed = false
                                LogUtils.debugInfo(tag, "deniedList 111111111111:" + permissions)
                                var openText = "已拒绝应用:"
                                if (permissions.size > 0) {
                                    LogUtils.debugInfo(tag, "deniedList 9999")
                                    updateLocationTip(0)
                                    for (permissionTemp in permissions) {
                                        if (permissionTemp.contains("LOCATION") || permissionTemp.contains(
                                                "ACCESS_COARSE_LOCATION"
                                            ) || permissionTemp.contains(" android.permission.ACCESS_FINE_LOCATION")
                                        ) {
                                            if (!openText.contains("定位权限")) {
                                                openText = openText + "定位权限"
                                            }
                                            updateLocationTip(2)
                                        }

                                        if (permissionTemp.contains("ACTIVITY_RECOGNITION")) {
                                            LogUtils.debugInfo("", "deniedList 989888")
                                            if (!openText.contains("运动权限")) {
                                                openText = openText + " 运动权限"
                                            }
                                        }
                                    }
                                }

                                Toast.makeText(
                                    WzApplication.getApplication(),
                                    openText,
                                    Toast.LENGTH_SHORT
                                ).show()
                                LogUtils.debugInfo(tag, "authorizeVerify 777777")
                            }
                        })
                    }

                }

            LogUtils.debugInfo(tag, "authorizeVerify 9999")
        } else {

            // Without a step sensor only location is requested; a denial shows tip 2 without a
            // toast.
            with(XXPermissions.with(this@HomeFragment)) {
                val permissions: MutableList<String> = ArrayList()
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                permission(permissions)
                    interceptor(PermissionInterceptor())
                    request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            if (all) {

                                LogUtils.debugInfo(tag, "requestPresmission $all")
                                updateLocationTip(0)
                                portServices?.binder?.onPermissionGranted()

                                updatePrivacy(listenLocation)
                            }
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            locationAllowed = false
                            LogUtils.debugInfo(tag, "requestPresmission 00000000000 ttttt")
                            updateLocationTip(2)
                        }
                    })
                }
        }


        // Runs once the request is launched, whatever its outcome.
        checkAuthorizeVerify()
        LogUtils.debugInfo(tag, "requestPresmission 0000 90909")
        if (permissionPending) {
            handler.sendEmptyMessageDelayed(10000, 1000)
        }

    }

    /**
     * Hosted in MainActivity, the host's startLoginState replaces loginType. For "2" both are set
     * back to "1" before the dialog shows, so it appears once per such value; confirming opens
     * KeepLiveSettingActivity with "INTERVIEW_MESSAGE" = "1" and cancelling loads message state.
     * Other values go straight to requestMessageState.
     */
    private fun checkAuthorizeVerify() {
        LogUtils.debugInfo(
            "openMainActivity authorizeVerify loginType 99:" + loginType)
        if (mActivity is MainActivity) {
            loginType = (mActivity as MainActivity).startLoginState
        }
        LogUtils.debugInfo("openMainActivity authorizeVerify loginType:" + loginType)
        if (loginType == "2") {
            loginType = "1"
            (mActivity as MainActivity).startLoginState = loginType

            var dialog = AuthorizeVerifyDialog(mActivity)
            dialog.setListener(object : AuthorizeVerifyDialog.AuthorizeVerifyListener {
                override fun onConfirm() {

                    val b = Bundle()
                    b.putString("INTERVIEW_MESSAGE", "1")
                    ActivityNavigator.startActivityWithExtras(
                        mActivity,
                        b,
                        KeepLiveSettingActivity::class.java
                    )
                }

                override fun onCancel() {
                    requestMessageState()
                }
            })
            dialog.show()
        } else {
            requestMessageState()
        }
    }

    override fun initData() {
        super.initData()

    }

    /**
     * Order: step counter, a ping to the service, restoring an unfinished trip (which may already
     * show recoverTripDialog), then the dialog callbacks, the progress button listener and message
     * 10000 to attach the service listener after 1 s.
     */
    private fun initClickListener() {
            LogUtils.debugInfo(tag, "initClickListener 00")
            initStepCounter()
            portServices?.binder?.ping()
            checkLastTrip()
            // Choice 1 opens the history screen on tab "0".
            lastTripTipDialog?.setRequestStateCallback {
                if (1 == it) {
                    var b = Bundle()
                    b.putString("current_select", "0")
                    ActivityNavigator.startActivityWithExtras(
                        mActivity,
                        b,
                        HistoryTrackActivity::class.java
                    )
                }
            }

            // 1 resumes: local GO_RUNING, the service is told GO_ERROR_RUNING rather than the
            // GO_RUNING that resumeClick sends, then RUNING via message 9000. 2 ends the trip like
            // the progress button, without the memory upload.
            recoverTripDialog?.setRequestStateCallback { it ->
                when (it) {
                    1 -> {
                        LogUtils.debugInfo(tag, "mRecoverTripDialog: 111")
                        goRunning()
                        portServices?.binder?.setServiceState(TrackEnum.GO_ERROR_RUNING.type)
                        handler.sendEmptyMessageDelayed(9000, 500)
                    }
                    2 -> {
                        LogUtils.debugInfo(tag, "mRecoverTripDialog: 222")

                        elapsedTime = "0.00"
                        initRunState(TrackDataEnum.STARTRUN.type)
                        clearDataView()
                        setTripSateV2(TrackEnum.STOP.type)

                        portServices?.binder?.setServiceState(tripState)
                        handler.sendEmptyMessageDelayed(4000, 500)
                    }
                    else -> {
                    }
                }
            }

        // onFinish ends the trip: time and views are cleared, the service gets STOP, a memory
        // report goes out after 200 ms and message 4000 resets the page at 500 ms. Cancelling does
        // nothing.
        mDatabind.homeStateBinding.progressButton.listener = object :
            ClickProgressButton.ProgressListener {
            override fun onFinish() {
                /**
                 * 更新数据
                 */
                elapsedTime = "0.00"
                initRunState(TrackDataEnum.STARTRUN.type)
                clearDataView()

                setTripSateV2(TrackEnum.STOP.type)
                portServices?.binder?.setServiceState(tripState)
                /**
                 * 更新 ui
                 */
                handler.sendEmptyMessageDelayed(10002, 200)
                handler.sendEmptyMessageDelayed(4000, 500)
            }

            override fun onCancel() {

            }
        }
        // 0 and 1 reload the team list with true or false; 2 opens the chosen group's live screen
        // with the current averages and state and closes the dialog; 3 opens team creation. A null
        // group on 2 is ignored.
        groupDialog?.setRequestStateListener { state, data ->
            when (state) {
                0 -> {
                    mViewModel.loadMyTeam(true)
                }
                1 -> {
                    mViewModel.loadMyTeam(false)
                }
                2 -> {
                    // 判断已有团行，跳转到已有团行页
                    if (data == null) return@setRequestStateListener
                    val b= Bundle()
                    b.putString("group_trip_id", data.id)
                    b.putString("select_group_name", data.name)
                    b.putString("group_captin_id", data.captainId)
                    b.putString("current_avage_seed", avgSpeed)
                    b.putString("current_avage_mile", avgMile)
                    b.putString("current_state",  tripState)
                    b.putString("current_group_num", data.totalUserNum.toString())
                    // Manager ids are joined into one string by StringUtils.listToString.
                    b.putString("group_manager_id", StringUtils.listToString(data.managerIds))
                    ActivityNavigator.startActivityWithExtras(
                        mActivity,
                        b,
                        GroupTimeLocationActivity::class.java
                    )
                    groupDialog?.dismiss()
                }
                3 -> {
                    LogUtils.debugInfo(tag, "创建团队")
                    var bundle = Bundle()
                    bundle.putString("group_setting_type", "group_created")
                    ActivityNavigator.startActivityWithExtras(
                        mActivity,
                        bundle,
                        GroupSettingActivity::class.java
                    )
                    groupDialog?.dismiss()
                }
            }
        }

        // Choice 1 opens the system location source settings.
        gpsStateDialog?.setRequestStateListener {
            if (it == 1) {
                val intent = Intent()
                intent.action =
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                mActivity.startActivity(intent)
            }
        }

        // 1 opens the verification detail screen with "msg_type" "2"; 2 calls messageLook("2").
        interviewMessageDialog?.setRequestState {
            if (1 == it) {
                var b = Bundle()
                b.putString("msg_type", "2")
                ActivityNavigator.startActivityWithExtras(
                    mActivity,
                    b,
                    MessageVerifyDetaileActivity::class.java
                )
            }
            if (2 == it) {
                mViewModel.messageLook("2")
            }
        }
        // Attaches the service listener 1 s after setup; refreshState attaches one again on each
        // resume.
        handler.sendEmptyMessageDelayed(10000, 1000)

        // The key listener below returns true for every key, including back, so keys do not
        // dismiss the version dialog.
        versionStateDialog?.setRequestStateCallback { }
        //按键无反应
        versionStateDialog?.setOnKeyListener { _, _, _ -> true }
    }

    /**
     * Shows the GPS tip in weatherContainer when location services are off and hides it otherwise;
     * returns whether they are on.
     */
    private fun checkGpsEnabled(): Boolean {
        val locServiceEnable: Boolean = CommonUtil.isLocationEnabled(mActivity)
        LogUtils.debugInfo(tag, "showGPSTipState locServiceEnable:" + locServiceEnable)
        if (locServiceEnable) {
            showGpsTip(false)
            return true
        } else {
            showGpsTip(true)
        }
        return false
    }

    override fun setStatusBar() {
        StatusBarUtil.setLightMode(mActivity)
    }

    /**
     * Drops the references, so later safe calls through them do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        portServices = null
        stateDatabase = null
        database = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.debugInfo(tag, "onHiddenChanged:" + tripState + ",,,firstData:" + firstData + ",,tripid:" + TripIdUtils.getTripId())
    }

    /**
     * Every pause persists state and detaches the service listener through pauseTrip.
     */
    override fun onPause() {
        super.onPause()
        pauseTrip()
        LogUtils.debugInfo(tag, "onPause:")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.debugInfo(tag, "onResume:")
        LogUtils.debugInfo("currentVersion::" + Build.VERSION.SDK_INT)
        refreshState()
    }

    /**
     * Reloads the persisted state and clears location so delayed handler work waits for a new
     * location. After a trip to app settings, permissionPending triggers a rationale-checked
     * request; the service listener and user info are then refreshed.
     */
    private fun refreshState() {
        tripState = MmkvUtils.getString("trip_current_state") ?: TrackEnum.START.type
        location = null
        dealFirstButtonState()
        if (permissionPending) {
            requestPermissions(checkRationale = true)
        }
        setServicesLisener()
        updateUserInfo()
    }

    /**
     * Logged-out users see a prompt instead of the name; logged-in users get the avatar loaded and
     * the greeting.
     */
    private fun updateUserInfo() {
        if (!LoginHelper.isLogin()) {
            mDatabind?.nameView?.text = "未登录，请点击"
        } else {
            val avatar = AppData.instance.avatarUrl
            GlideImageLoader.loadImage(mActivity, avatar, mDatabind.personalImg)
            mDatabind?.nameView?.text = "Hello " + AppData.instance.realName
        }
    }

    override fun layoutId(): Int = R.layout.fragment_home

    /**
     * Changes only the local state; callers send it to the service themselves when needed.
     */
    private fun setTripSateV2(c: String) {
        tripState = c
    }

    /**
     * Empty: clicks are handled by ProxyClick through data binding.
     */
    override fun onClick(p0: View?) {
    }

    /**
     * Also writes 0.0 to "report_max_mile", so a later dealFirstButtonState reads zero.
     */
    private fun resetMileage() {
        maxMile = 0.0
        MmkvUtils.put("report_max_mile", maxMile)
        avgSpeed = "0.00"
        avgMile = "0.00"
    }

    /**
     * These views hold, in order, distance, average speed, step count and time, as setMileDataV2
     * fills them.
     */
    private fun clearDataView() {
        mDatabind?.temperatureView?.text = "0.00"
        mDatabind?.messageView?.text = "0.00"
        mDatabind?.cityView?.text = "0"
        mDatabind.titleView.text = "00:00"
    }

    /**
     * Chooses which of three layouts is visible: STARTRUN shows footerLayout, PAUSE statusLayout,
     * GO_RUNING gridLayout. Any other value leaves visibility unchanged.
     */
    private fun initRunState(running: Int) {
        LogUtils.debugInfo(tag, "initRunState:" + running)
        if (running == TrackDataEnum.STARTRUN.type) {
            mDatabind.homeStateBinding.footerLayout.visibility = View.VISIBLE
            mDatabind.homeStateBinding.statusLayout.visibility = View.GONE
            mDatabind.homeStateBinding.gridLayout.visibility = View.GONE
        } else if (running == TrackDataEnum.PAUSE.type) {
            LogUtils.debugInfo(tag, "initRunState:" + running)
            mDatabind.homeStateBinding.footerLayout.visibility = View.GONE
            mDatabind.homeStateBinding.statusLayout.visibility = View.VISIBLE
            mDatabind.homeStateBinding.gridLayout.visibility = View.GONE
        } else if (running == TrackDataEnum.GO_RUNING.type) {
            mDatabind.homeStateBinding.footerLayout.visibility = View.GONE
            mDatabind.homeStateBinding.statusLayout.visibility = View.GONE
            mDatabind.homeStateBinding.gridLayout.visibility = View.VISIBLE
        }
    }

    /**
     * true shows the GPS tip container, false hides it.
     */
    private fun showGpsTip(enable: Boolean) {
        if (enable) {
            mDatabind?.cardWeatherBinding?.weatherContainer?.visibility =
                View.VISIBLE
        } else {
            mDatabind?.cardWeatherBinding?.weatherContainer?.visibility =
                View.GONE
        }
    }

    /**
     * With location services off, the GPS dialog is shown, not closable by an outside tap, and
     * false stops the caller.
     */
    private fun doLocation(): Boolean {
        LogUtils.debugInfo(tag, "doLocation :")
        val locServiceEnable = checkGpsEnabled()
        LogUtils.debugInfo(tag, "doLocation locServiceEnable:" + locServiceEnable)
        if (locServiceEnable) {
            return true
        }
        gpsStateDialog?.let {
            it.setCanceledOnTouchOutside(false)
            it.show()
        }
        return false
    }

    /**
     * Fine location is required; without it a toast shows and false is returned. Missing
     * ACTIVITY_RECOGNITION on Q or higher with a step sensor only warns and sets
     * activityRecognitionDenied, still returning true. Without a step sensor the flag is left
     * unchanged.
     */
    private fun checkPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(
                WzApplication.getApplication(),
                "未开启定位权限，无法使用该功能",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        val isStepSensor = SensorUtil.getInstance()?.isStepSensorAvailable(mActivity) ?: false
        if (isStepSensor) {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                LogUtils.debugInfo(tag, "未开启健康运动权限，无法使用计步功能 99")
                Toast.makeText(
                    WzApplication.getApplication(),
                    "未开启健康运动权限，无法使用计步功能",
                    Toast.LENGTH_SHORT
                ).show()
                activityRecognitionDenied = true
            } else {
                activityRecognitionDenied = false
            }
        }
        return true
    }

    /**
     * Needs a login, an activity and the shared listener. When LoginHelper reports that consent is
     * needed, the AMap privacy show and agree flags are set before LocationTool is initialised;
     * the orientation listener is then registered and location started.
     */
    fun updatePrivacy(type: Boolean) {
        if (!LoginHelper.isLogin()) {
            return
        }

        if (mActivity != null && locationManager != null) {
            val needAgree: Boolean = LoginHelper.needAgreePrivacy()
            LogUtils.debugInfo(tag, "updatePrivacy 00：：" + needAgree)
            if (needAgree) {
                AMapLocationClient.updatePrivacyShow(
                    WzApplication.getApplication(), true, true
                )
                AMapLocationClient.updatePrivacyAgree(WzApplication.getApplication(), true)
            }

            LocationTool.getOrCreate()?.init(mActivity, locationManager!!)
            registerGaodeListener(type)
            LocationTool.getOrCreate()?.startLocation(true)
        }
    }

    private fun setAvgSpeed(avgSpeed2: String) {
        avgSpeed = avgSpeed2
    }

    private fun setAvgMile(avgMil2: String) {
        avgMile = avgMil2
    }

    private fun setStepCount(stepCount: Int) {
        this.stepCount = stepCount
    }

    /**
     * Each orientation update stores its location and runs refreshLocationInfo, so weather and
     * position saving follow the device.
     */
    fun registerGaodeListener(it: Boolean) {
        LogUtils.debugInfo(tag, "setGaodeListener")
        locationManager?.setOnOrientationListener(object : GaodeLocationListener.OnOrientationListener {
            override fun onOrientationChanged(gdLocation: AMapLocation, azimuth: Int) {
                LogUtils.debugInfo(
                    tag,
                    "onOrientationChanged gd::" + gdLocation.latitude + ",," + gdLocation.longitude + ",," + gdLocation.toString()+ ",,gdLocation.address:"+gdLocation.address)
                location = gdLocation
                refreshLocationInfo()
            }
        })
    }

    // 有城市信息时直接上报，否则先逆地理编码
    private fun refreshLocationInfo() {
        // Copied to a local so Kotlin can smart-cast it to non-null. A known city is reported
        // directly; otherwise the GPS icon is updated and the city comes from reverse geocoding.
        // Without a stored location nothing happens.
        val gdLocation = location
        if (gdLocation != null) {
            val city = gdLocation.city ?: ""
            location = gdLocation
            if (StringUtils.isNotEmpty(city)) {
                updateWeatherAndLocation(
                    gdLocation.longitude,
                    gdLocation.latitude,
                    gdLocation.city,
                    gdLocation.address,
                    gdLocation.province,
                    gdLocation.district
                )
                gdLocation.city?.let {
                    updateGpsState(gdLocation.gpsAccuracyStatus)
                }
            } else {
                updateGpsState(gdLocation.gpsAccuracyStatus)
                getAddress(gdLocation)
            }
        }
    }

    /**
     * Runs only for a location with error code 0 and a non-blank adCode. The query uses radius 200
     * and the "autonavi" coordinate type; the answer arrives asynchronously, and a failure code or
     * missing address is dropped. Null fields become empty strings.
     */
    private fun getAddress(aMapLocation: AMapLocation) {
        LogUtils.debugInfo(tag, "getAddress")
        val geocodeSearch = GeocodeSearch(mActivity)
        if (aMapLocation.errorCode == 0 && StringUtils.isNotBlank(aMapLocation.adCode)) {
            LogUtils.debugInfo(tag, "getAddress  aMapLocation.getAdCode()")
            val point = LatLonPoint(aMapLocation.latitude, aMapLocation.longitude)
            geocodeSearch.getFromLocationAsyn(RegeocodeQuery(point, 200f, "autonavi"))
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                }

                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, code: Int) {
                    if (code != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.regeocodeAddress == null) {
                        return
                    }
                    regeocodeResult.regeocodeAddress.adCode
                    regeocodeResult.regeocodeAddress.cityCode
                    val city = regeocodeResult.regeocodeAddress.city ?: ""
                    val address = regeocodeResult.regeocodeAddress.formatAddress ?: ""
                    val province = regeocodeResult.regeocodeAddress.province ?: ""
                    val district = regeocodeResult.regeocodeAddress.district ?: ""
                    LogUtils.debugInfo(
                        tag,
                        "getAddress::" + city + ",," + regeocodeResult + ",,address:" + address
                    )
                    regeocodeResult.regeocodeAddress.formatAddress
                    updateWeatherAndLocation(
                        aMapLocation.longitude,
                        aMapLocation.latitude,
                        city,
                        address,
                        province,
                        district
                    )
                }
            })
        }
    }

    /**
     * Weather is requested only while needCityUpdate is set, then the flag is cleared; the
     * position is saved every time with the current step count, or 0 when none was posted.
     */
    private fun updateWeatherAndLocation(
        longitude: Double,
        latitude: Double,
        city: String,
        address: String,
        province: String,
        area: String
    ) {
        if (needCityUpdate) {
            mViewModel.getWeather(longitude, latitude, city)
            needCityUpdate = false
        }
        mViewModel.saveLatestLatLng(
            longitude,
            latitude,
            address,
            province,
            city,
            area,
            mViewModel.countLiveData.value ?: 0
        )
    }

    // 速度由 m/s 转为 km/h
    private fun toKmPerHour(speed: Float): Double {
        // Negative speeds are made positive. Example: 2.5 m/s gives 9.0 km/h, and -2.5 gives the
        // same.
        return (if (speed < 0f) speed * -1 else speed) * 3.6
    }

    /**
     * Skipped without a view and in STOP, so a report arriving after the trip ended does not
     * refill the cleared fields. Example: mile 1234.0 and speed 2.5 give avgMile "1.23" and
     * avgSpeed "9.00".
     */
    private fun setMileDataV2(
        time: Long = 0L,
        mile: Double? = 0.0,
        gpsAccuracyStatus: Int? = 0,
        speed: Float? = 0.0f,
        steps: Int? = 0
    ) {
        if (!currentViewState) {
            return
        }
        val mileValue = mile ?: 0.0
        if (tripState != TrackEnum.STOP.type) {
            // The averages are set at once; step count, time and the views are written inside
            // runOnUiThread, which runs immediately when already on the UI thread.
            avgMile = String.format("%.2f", mileValue / 1000)
            avgSpeed = String.format("%.2f", toKmPerHour(speed ?: 0.0f))
            mActivity.runOnUiThread {
                val timeText = DateUtils.formatDuration(time)
                LogUtils.debugInfo(
                    tag,
                    "setMileDataV2:" + avgMile + ",,current_avage_seed:" + avgSpeed + ",,curentTime:" + time + ",,time:" + timeText
                )
                stepCount = steps ?: 0
                elapsedTime = timeText.toString()
                mDatabind?.temperatureView?.text = avgMile
                mDatabind?.messageView?.text = avgSpeed
                mDatabind?.cityView?.text = steps.toString()
                mDatabind.titleView.text = timeText.toString()
                updateGpsState(gpsAccuracyStatus ?: 0)
            }
        }
    }

    /**
     * 1 shows the permission explanation, 2 shows a prompt whose tap opens the app settings,
     * anything else restores the footer. The click listener set by 2 stays on detailsLayout while
     * it is hidden.
     */
    private fun updateLocationTip(type2: Int = 0) {
        when (type2) {
            1 -> {
                mDatabind.cardWeatherBinding.footerLayout.visibility = View.GONE
                mDatabind.cardWeatherBinding.detailsLayout.visibility = View.VISIBLE
                mDatabind.cardWeatherBinding.temperatureText.text = "位置权限说明：获取定位地区天气信息"
            }
            2 -> {
                mDatabind.cardWeatherBinding.footerLayout.visibility = View.GONE
                mDatabind.cardWeatherBinding.detailsLayout.visibility = View.VISIBLE
                mDatabind.cardWeatherBinding.temperatureText.text  = "点击获取定位，信息更准确"
                mDatabind.cardWeatherBinding.detailsLayout.setOnClickListener {
                    openAppSettings()
                }
            }
            else -> {
                mDatabind.cardWeatherBinding.footerLayout.visibility = View.VISIBLE
                mDatabind.cardWeatherBinding.detailsLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Loads message state only with a login.
     */
    private fun requestMessageState() {
        if(LoginHelper.isLogin()){
            mViewModel.loadMessageState()
        }
    }

    /**
     * Sets both flags first so the next resume re-requests permissions. FLAG_ACTIVITY_NEW_TASK is
     * added, and any exception from starting the screen is swallowed.
     */
    fun openAppSettings() {
        try {
            locationAllowed = true
            permissionPending = true
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) // 根据包名打开对应的设置界面
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("package:" + mActivity.packageName)
            mActivity.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The camera screen receives "water_mark_type" "water_mark_checkin".
     */
    private fun openCheckInCamera() {
        val bundle = Bundle()
        bundle.putString("water_mark_type", "water_mark_checkin")
        ActivityNavigator.startActivityWithExtras(
            mActivity,
            bundle,
            WaterMarkCameraNewActivity::class.java
        )
    }

    /**
     * Replaces any listener held by the service binder and requires a login. Reports go to
     * setMileDataV2, locations update the stored location, weather and the GPS icon, and a
     * last-trip notice shows its dialog on the UI thread.
     */
    private fun setServicesLisener() {
        LogUtils.debugInfo(tag, "setServicesLisener ")
        if (!LoginHelper.isLogin()) {
            return
        }
        portServices?.binder?.initListener(object : PortServiceListener {
            override fun onReport(reportBean: ReportBean) {
                LogUtils.debugInfo(
                    tag, "mPortServices =ReportBean!=null::" + reportBean.latitude + ",," + reportBean.time)
                setMileDataV2(
                    reportBean.time,
                    reportBean.mile,
                    reportBean.gpsAccuracyStatus,
                    reportBean.speed,
                    reportBean.stepCount
                )
            }

            override fun onLocation(mBDLocation: AMapLocation?) {
                LogUtils.debugInfo(
                    tag,
                    "mPortServices mBDLocation::" + (mBDLocation?.longitude) + "," + (mBDLocation?.address)
                )
                if (mBDLocation != null) {
                    location = mBDLocation
                    // Unlike updateWeatherAndLocation, the position is saved here only together
                    // with a weather request, and without a step count.
                    if (needCityUpdate) {
                        mViewModel.getWeather(
                            mBDLocation.longitude,
                            mBDLocation.latitude,
                            mBDLocation.city)
                        mViewModel.saveLatestLatLng(
                            mBDLocation.longitude,
                            mBDLocation.latitude,
                            mBDLocation.address,
                            mBDLocation.province,
                            mBDLocation.city,
                            mBDLocation.district)
                        needCityUpdate = false
                    }
                    updateGpsState(mBDLocation.gpsAccuracyStatus)
                }
            }

            override fun onShowLastTrip() {
                mActivity?.runOnUiThread {
                    showLastTripTip()
                }
            }
        })
    }

    /**
     * Statuses 1 to 4 select a drawable each; any other status shares the drawable used for 4.
     */
    private fun updateGpsState(status: Int) {
        // 根据当前GPS状态设置图标
        when (status) {
            1 -> {
                mDatabind?.cardWeatherBinding?.gpsSignal?.setBackgroundResource(
                    2131558468
                )
            }
            2 -> {
                mDatabind?.cardWeatherBinding?.gpsSignal?.setBackgroundResource(2131558467)
            }
            3 -> {
                mDatabind?.cardWeatherBinding?.gpsSignal?.setBackgroundResource(2131558466)
            }

            4 -> {
                mDatabind?.cardWeatherBinding?.gpsSignal?.setBackgroundResource(2131558465)
            }
            else -> {
                mDatabind?.cardWeatherBinding?.gpsSignal?.setBackgroundResource(2131558465)
            }
        }
    }

    /**
     * Needs a login and a step sensor; without the sensor a toast says counting is unsupported.
     * The callback posts the count to countLiveData, which postValue allows from any thread, and
     * then unregisters the sensor listener after that count.
     */
    private fun initStepCounter() {
        if (!LoginHelper.isLogin()) {
            LogUtils.debugInfo(tag, "initStep.isLogin:" + 8999999999 + "}")
            return
        }
        val openStepCount = SensorAllUtil.getOrCreateInstance()?.isStepSensorAvailable(mActivity) ?: false
        LogUtils.debugInfo(tag, "openStepCount:" + openStepCount)
        if (openStepCount) {
            SensorAllUtil.getOrCreateInstance()?.setReportCallback { stepCount ->
                LogUtils.debugInfo(tag, "home setStepListener:" + stepCount)
                mViewModel.countLiveData.postValue(stepCount)
                SensorAllUtil.getOrCreateInstance()?.unregisterSensorListener()
            }

            // The permission request is made through this fragment.
            SensorAllUtil.getOrCreateInstance()?.requestActivityRecognitionPermission(this)
        } else {
            CommonUtil.makeToast(
                mActivity,
                "当前手机不支持计步功能"
            ).show()
        }

    }
}
