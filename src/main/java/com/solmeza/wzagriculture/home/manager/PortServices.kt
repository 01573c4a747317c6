/*
 * Records a trip inside a bound Android service: it turns AMap location fixes into TripQueryBean
 * points, saves them to two local databases and hands rows not yet uploaded to PortServicesManager
 * for upload. Clients drive it through LocalBinder.setServiceState, which maps a TrackEnum state
 * to startRun, resumeRun, pauseRun, startGoRunning, startErrorRunning or stopTrip. All of these
 * except resumeRun post a delayed handler message that finishes the change on the main looper.
 * Location callbacks go through recordLocation into currentTripList. A repeating Timer and the
 * handler messages call reportData, which moves those points through dataQueue into lastTripList
 * and saveTripData. Distance builds up in maxMile, which is copied to MMKV under report_max_mile
 * so the go-running modes can restore it.
 */
package com.solmeza.wzagriculture.home.manager

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.home.bean.TripQueryBean
import com.solmeza.wzagriculture.home.database.PortBean
import com.solmeza.wzagriculture.home.database.PortDataBase
import com.solmeza.wzagriculture.home.database.PortDataStateBase
import com.solmeza.wzagriculture.home.database.PortStateBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.baidu.enum_.TrackEnum
import com.solmeza.wzagriculture.track.bean.ReportBean
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.LocationCalc
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PathSmoothTool
import com.solmeza.wzagriculture.util.PrivacyHelper
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.TextSpeaker
import com.solmeza.wzagriculture.util.TripIdUtils

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.LinkedBlockingQueue

import kotlin.math.floor

/**
 * Handler message codes. Every sender in this file uses a 500 ms or 1000 ms delay, so the state a
 * method sets right away is already in place when the message records or flushes. No method here
 * sends MESSAGE_TYPE_1000.
 */
private const val MESSAGE_TYPE_1000 = 1000
private const val MESSAGE_TYPE_PAUSE = 3000
private const val MESSAGE_TYPE_STOP = 4000
private const val MESSAGE_TYPE_6000 = 6000
private const val MESSAGE_TYPE_6001 = 6001
private const val MESSAGE_TYPE_7000 = 7000
private const val MESSAGE_RUN_GO = 9000
private const val MESSAGE_RUN_ERROR = 9001

class PortServices : Service(), LifecycleOwner {
    private  var speechHelper: TextSpeaker?=null;
    /**
     * Gate for recordLocation: while false, every fix is dropped. It is opened by startRun,
     * resumeRun, the go modes and stopTrip, so the final STOP fix still passes. It is closed by
     * the STOP record, the pause message, resetTrip and onDestroy.
     */
    var isRunningPost = false;
    private var isStarted = false;
    private var context: Context? = null;
    /**
     * Latest fix from the AMap callback. In RUNING state, calculateDistance writes the smoothed
     * coordinates into this same object. The handler messages, the time listener and
     * LocalBinder.location all read it.
     */
    var location: AMapLocation? = null;
    private var reportTimerTask: TimerTask? = null;
    var portDataBase: PortDataBase? = null
    var portDataStateBase: PortDataStateBase? = null
    var portUpDataListener: PortUpDataListener? = null
    /**
     * Sum of every LocationCalc segment accepted since the trip began. Reports and speech divide
     * it by 1000. Each change is written to MMKV as well.
     */
    private var maxMile: Double = 0.0
    /**
     * Distance of the last accepted segment, set to 0.0 when the segment is under 0.001.
     */
    private var lastMapDistance: Double = 0.0
    /**
     * Previous point, used for smoothing and distance. Null means the next RUNING fix begins a new
     * segment with zero length.
     */
    private var lastLocation: AMapLocation? = null
    private var stepCount = 0
    private var lastSpeakTime = 0L
    /**
     * Starts at -1 so the first ten-minute mark that is reached is always spoken.
     */
    private var lastMinute = -1
    val TAG = "PortServices"
    /**
     * TrackEnum type string. The next fix that recordLocation accepts switches START, GO_RUNING
     * and GO_ERROR_RUNING to RUNING.
     */
    private var currentState = TrackEnum.START.type
    var portServicesManager: PortServicesManager? = PortServicesManager.instance
    private var gdLocationListener: GaodeLocationListener2? = GaodeLocationListener2.getOrCreate()
    private var reportCallback: ((report: ReportBean) -> Unit) = { _ -> }
    /**
     * Minimum gap in milliseconds between GPS-weak prompts, checked in shouldSpeak. speakByType
     * passes this same field back in, so its value does not change at runtime.
     */
    private var speakInterval = 3 * 60 * 1000 * 1000L
    /**
     * Whole-kilometre count last spoken, so each 3 km mark is announced once.
     */
    private var lastKm = 0.0
    /**
     * Set when a weak-GPS prompt has been spoken, so a recovery prompt follows only after a weak
     * one.
     */
    private var gpsWeakSpoken = false

    // Handler 用于处理消息
    @SuppressLint("HandlerLeak")
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MESSAGE_TYPE_1000 -> {
                    currentState = TrackEnum.RUNING.type
                    LogUtils.debugInfo(TAG, "port sendMessageDelay:8888 ")
                }

                // Final step of stopTrip. It records one last point with STOP state, which uses
                // the tripTime and stepCount frozen in stopTrip. It then flushes, drops every
                // pending message and post, and zeroes the timer.
                MESSAGE_TYPE_STOP -> {
                    LogUtils.debugInfo(
                        TAG,
                        "MESSAGE_TYPE_STOP 875555currentState:" + currentState
                    )

                    // A local copy lets Kotlin smart-cast the mutable property for the null check.
                    val mPLocation = location
                    if (null != mPLocation) {
                        LogUtils.debugInfo(
                            TAG,
                            "MESSAGE_TYPE_STOP 875555currentState 00000"
                        )
                        currentState = TrackEnum.STOP.type
                        recordLocation(mPLocation, currentState)
                        reportData()
                        clearMessages()
                        portServicesManager?.resetTime()
                    }
                    // Reached when no fix has been kept, for example after resetTrip. reportData
                    // then falls back to lastTripList or the database.
                    if (location == null) {
                        currentState = TrackEnum.STOP.type
                        reportData()
                        clearMessages()
                        portServicesManager?.resetTime()
                    }
                    // clearMessages dropped that MESSAGE_TYPE_6001, so the service leaves foreground here.
                    stopForegroundNotice()
                }

                // Records one point tagged PAUSE, flushes it, then closes the gate so later fixes
                // are ignored until resumeRun. With no fix yet, the gate stays open.
                MESSAGE_TYPE_PAUSE -> {
                    currentState = TrackEnum.PAUSE.type
                    val mPLocation = location
                    if (null != mPLocation) {
                        recordLocation(mPLocation, currentState)
                        reportData()
                        setCurrentPost(false);
                    }
                    LogUtils.debugInfo(TAG, "消费数据 875555currentState:" + currentState)
                }

                // Sent 1 s after a START request, once startRun has run.
                MESSAGE_TYPE_6000 -> {
                    LogUtils.debugInfo(TAG, "handleMessage 1000")
                    startForegroundNotice()
                }

                MESSAGE_TYPE_6001 -> {
                    stopForegroundNotice()
                }

                // Records the first point of a new trip. recordLocation sees START, clears
                // currentTripList and switches the state to RUNING.
                MESSAGE_TYPE_7000 -> {
                    currentState = TrackEnum.START.type
                    isRunningPost = true
                    val mPLocation = location
                    if (null != mPLocation) {
                        LogUtils.debugInfo(TAG, "home handleMessage start:" + msg.what + " ")
                        recordLocation(mPLocation, currentState)
                        reportData()
                    }
                }

                // Sets GO_RUNING again 500 ms after startGoRunning. If a fix was recorded in
                // between and moved the state to RUNING, the next accepted fix is again tagged
                // GO_RUNING.
                MESSAGE_RUN_GO -> {

                    currentState = TrackEnum.GO_RUNING.type;

                }

                MESSAGE_RUN_ERROR -> {

                    currentState = TrackEnum.GO_ERROR_RUNING.type;

                }


            }
        }
    }


    /**
     * Resumes an existing trip. Unlike startRun, it keeps the trip id and restores distance from
     * MMKV. loadMaxMile also starts the location client. The timer is resumed without a reset, and
     * periodic reports start after 3 s.
     */
    fun startGoRunning() {
        loadMaxMile();
        portServicesManager?.startOrResumeTime()
        portServicesManager?.initStep()
        currentState = TrackEnum.GO_RUNING.type
        isRunningPost = true
        handler.sendEmptyMessageDelayed(MESSAGE_RUN_GO, 500)
        startTimer(3000);
    }

    /**
     * updateElapsedTime runs before pauseTime, so the stored elapsed time includes the last
     * running stretch. Cancelling the timer stops periodic reports while paused. The delayed PAUSE
     * message records the pause point.
     */
    fun pauseRun() {
        portServicesManager?.apply {
            registerTimeListener()// 注册时间监听器
            updateElapsedTime()
            pauseTime()// 暂停计时
            resumeSensor()
            stopSensor()
        }
        LogUtils.debugInfo(TAG, "消费数据 8977777currentState:" + currentState)
        currentState = TrackEnum.PAUSE.type
        LogUtils.debugInfo(TAG, "消费数据 8766666currentState:" + currentState)
        handler.sendEmptyMessageDelayed(MESSAGE_TYPE_PAUSE, 500)
        cancelTimer()
        speakByType("行程已暂停", 1)
    }

    /**
     * Batches waiting to be reported. queueCurrentData polls one batch and puts one back, and
     * reportData polls it straight away, so the queue mostly holds at most one list between calls.
     */
    private val dataQueue: LinkedBlockingQueue<MutableList<TripQueryBean>> = LinkedBlockingQueue()

    private var currentTripList: MutableList<TripQueryBean> = mutableListOf();
    /**
     * Last batch handed to saveTripData. When no new point arrives, reportData reuses its last
     * bean as a heartbeat.
     */
    var lastTripList: MutableList<TripQueryBean> = mutableListOf();
    private var tripListBackup: MutableList<TripQueryBean> = mutableListOf();
    private var tripListTemp: MutableList<TripQueryBean> = mutableListOf();
    /**
     * Merges the head batch of the queue, then currentTripList, into a new list and puts that list
     * at the tail. It always puts one list, even an empty one. Example: queue [[a,b]] and current
     * [c] give queue [[a,b,c]] and an empty current list.
     */
    fun queueCurrentData() {

        LogUtils.debugInfo(TAG, "消费数据 9090：dataQueue.size:" + dataQueue.size)
        val temepData = mutableListOf<TripQueryBean>();
        val queueList = dataQueue.poll() ?: mutableListOf()

        LogUtils.debugInfo(TAG,
            "消费数据 90901：queueList.size:" + queueList.size + "，，curentDataList：" + currentTripList.size + "」"
        )
        // 将 queueList 中的数据复制到 temepData
        if (queueList.size > 0) temepData.addAll(queueList)
        // 将 currentTripList 中的数据复制到 temepData
        if (currentTripList.size > 0) {
            temepData.addAll(currentTripList)
            // 清空旧数据
            LogUtils.debugInfo(TAG, "消费数据 90902：temepData.size:" + temepData.size)
            currentTripList.clear()
            currentTripList = mutableListOf()
        }

        // LinkedBlockingQueue is unbounded here, so put never blocks.
        dataQueue.put(temepData)

        LogUtils.debugInfo(TAG, "消费数据9091：dataQueue.size:" + dataQueue.size)

    }

    fun startTimer(delay: Long = 0) {
        val reportCurrentDataTimer = Timer()
        reportTimerTask = object : TimerTask() {
            override fun run() {
                // Posting to the handler moves reportData off the Timer thread, so the trip lists
                // are only touched on the main looper.
                handler.post { reportData() }
            }
        }
        // Repeats every 10 s after the given delay, on the Timer's own thread. Each run posts
        // reportData to the main looper. Each call makes a new Timer. The field keeps
        // only the newest task, so cancelTimer and clearQueues stop only that one.
        reportCurrentDataTimer.schedule(reportTimerTask, delay, 10 * 1000)
    }

    /**
     * Removes every pending message and runnable, including delayed state messages and reportData
     * posts queued by the timer.
     */
    fun clearMessages() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Zeroes the in-memory value and the MMKV copy, so a later loadMaxMile or restoreState does
     * not resume the old distance.
     */
    fun resetMaxMile() {
        maxMile = 0.0
        MmkvUtils.put("report_max_mile", maxMile)
    }

    fun getTotalKm(): Double {
        return maxMile
    }

    /**
     * Called on every time tick. km is maxMile. Example: 6200 gives kmInt 6.0, which is a multiple
     * of 3; with lastKm 3.0 it speaks 6 km and stores 6.0. With 4100, or while still at 6 km, it
     * falls through to the minute check instead.
     */
    fun speakKilometer(km: Double, time: String) {

        if (!isSpeakEnabled()) return

        val kmInt = floor(km / 1000);
        LogUtils.debugInfo(
            TAG,
            "runKmSpeech:" + kmInt + ",,," + kmInt % 3 + ",,," + (kmInt % 3 == 0.0) + ",time::" + time
        )
        if (kmInt > 0.0 && kmInt % 3 == 0.0 && lastKm != kmInt) {
            speakByType("本次行程已记录" + kmInt.toInt() + "千米", 3);
            lastKm = kmInt;

        } else {
            speakMinute(time);
        }
    }

    /**
     * Reads the number before the first colon of the formatted duration. Example: "20:15" gives
     * 20, which is a multiple of 10 and differs from lastMinute, so it is spoken once. The string
     * must contain a colon and begin with digits, otherwise substring or toInt throws.
     */
    fun speakMinute(tims: String) {

        LogUtils.debugInfo(TAG, "runKmSpeech:676time::" + tims)
        val t_times = tims.substring(0, tims.indexOf(":"));
        val tim = t_times.toInt();
        LogUtils.debugInfo(TAG, "runKmSpeechtime::" + tims + "..tim::" + tim + ",," + (tim % 10 == 0) + ",")
        if (tim > 0 && tim % 10 == 0 && lastMinute != tim) {
            speakByType("本次行程已记录" + tim + "分钟", 3);
            lastMinute = tim;
        }
    }

    /**
     * Posts no handler message and starts no timer. The next fix from the location callback is
     * recorded in RUNING state.
     */
    fun resumeRun() {
        isRunningPost = true
        portServicesManager?.initStep()
        currentState = TrackEnum.RUNING.type
    }

    /**
     * Called from LocalBinder.onPermissionGranted. It loads every row, keeps those of the current
     * user with updataState 1, which is the value saveTripData writes, and hands them to postData.
     * Unlike saveTripData, it posts even an empty list. Database queries run on the calling
     * thread, and any exception is printed and swallowed.
     */
    public fun saveHistoryData() {
        try {
            if (null == portDataBase) {
                portDataBase = PortDataBase.getInstance(WzApplication.getContext())
            }
            if (null == portDataStateBase) {
                portDataStateBase = PortDataStateBase.getInstance(WzApplication.getContext())
            }
            val userLoadDao = portDataBase?.userloadDao()
            var tripBeanHistory: List<PortBean>? = null
            if (null != portDataBase && null != userLoadDao) {
                val queryData = userLoadDao.queryAll()
                if (null != queryData) {
                    val listData: MutableList<PortBean> = ArrayList()
                    queryData.forEach {
                        var toUpData =
                            it.userId == AppData.getInstance().userId &&  // 确保 userId 匹配当前用户
                                    it.updataState == 1 // 确保 updataState 匹配
                        if (toUpData) {
                            listData.add(it)
                        }
                    }

                    tripBeanHistory = listData.toList()
                }
            }
            LogUtils.debugInfo(TAG, "saveHistoryData：" + tripBeanHistory?.size)
            if (tripBeanHistory != null) {
                portServicesManager?.postData(
                    { HttpRequestManger.getApiService().saveTrip(tripBeanHistory) },
                    tripBeanHistory
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setCurrentPost(post: Boolean) {

        isRunningPost = post

    }

    /**
     * Replaces the callback on the shared listener. Each fix becomes the current location, is
     * recorded with the current state, and its GPS accuracy status drives the weak or recovered
     * prompt.
     */
    fun setGaodeListener() {

        LogUtils.debugInfo(TAG, "setGaodeListener")

        gdLocationListener?.setCallback(object : GaodeLocationListener2.GaodeLocationCallback {
            override fun onLocationResult(gdLocation: AMapLocation, i: Int) {
                LogUtils.debugInfo(
                    TAG,
                    "消费数据 onOrientationChanged currentState:" + currentState + "，，gdLocation： " + gdLocation.latitude + ",," + gdLocation.longitude
                )
                this@PortServices.apply {
                    this@PortServices.location = gdLocation
                    recordLocation(gdLocation, currentState);
                    speakByType("", 2, gdLocation.getGpsAccuracyStatus());
                    LogUtils.debugInfo(TAG, "消费数据 8989currentState:" + currentState)
                }

            }
        })

    }

    fun setLastLocation(location: AMapLocation) {
        lastLocation = location

    }

    fun initSpeech() {
        if (null == speechHelper) {
            speechHelper = TextSpeaker.getInstance(WzApplication.getContext())
        }
    }

    /**
     * If GdLocationServicesTool returns no notification, the service stays in the background
     * without any error.
     */
    fun startForegroundNotice() {
        LogUtils.debugInfo(TAG, "startForgedNotice 00")
        val notificationService = GdLocationServicesTool.getInstance()
        val notification = notificationService?.getNotification()
        // 运行前台服务代码
        if (null != notification) {
            LogUtils.debugInfo(TAG, "startForgedNotice 11")
            // startForeground needs a non-zero id. The notification stays until
            // stopForegroundNotice runs.
            startForeground(2022, notification);
            LogUtils.debugInfo(TAG, "startForgedNotice 22")
        }
    }

    fun speakText(speakText: String) {

        if (!isSpeakEnabled()) return

        LogUtils.debugInfo(TAG, "speakText:" + speakText)

        // Recreates the speaker if stopSpeech released it.
        initSpeech()
        speechHelper?.speak(speakText);

    }

    /**
     * Starts a fresh trip. It clears the trip id, zeroes the distance and the MMKV step count, and
     * runs pause, reset, start on the timer, so it restarts from zero even if it was running.
     * Clearing lastLocation makes the first segment zero. The 7000 message records the first point
     * after 500 ms, and reports start at once.
     */
    fun startRun() {
        isStarted = true
        initSpeech()
        resetMaxMile()
        TripIdUtils.clearTripId()
        portServicesManager?.apply {
            pauseTime()
            resetTime()
            startOrResumeTime()
        }
        currentState = TrackEnum.START.type
        isRunningPost = true
        LogUtils.debugInfo(TAG, "start_btn")
        portServicesManager?.apply {
            MmkvUtils.put("step_count_num", 0)
            initStep()
        }
        lastLocation = null
        speakByType("开始行程", 1)
        handler.sendEmptyMessageDelayed(MESSAGE_TYPE_7000, 500)
        startTimer();
    }

    /**
     * Called from the data callback once state is STOP. It detaches and drops the location
     * listener and destroys the location client. initLocationClient recreates the listener when it
     * finds it null.
     */
    fun resetTrip() {

        gdLocationListener?.setCallback(null);
        gdLocationListener = null
        GdLocationServicesTool.getInstance()?.stopLocation(true)
        GdLocationServicesTool.getInstance()?.destroyLocation()
        currentState = TrackEnum.START.type
        lastTripList.clear();
        tripTime = ""
        location = null;
        isRunningPost = false;
        portServicesManager?.pauseTime();
        portServicesManager?.resetTime()
        portServicesManager?.stopSensor()
        portServicesManager?.releaseSensor()
    }

    /**
     * Drops batches that were not yet reported and cancels the newest timer task.
     */
    fun clearQueues() {
        dataQueue.clear();
        reportTimerTask?.cancel()
    }

    /**
     * Releases the speaker. The next speakText recreates it through initSpeech.
     */
    fun stopSpeech() {
        LogUtils.debugInfo(TAG, "stopSpeech:")

        speechHelper?.stop()
        speechHelper = null;
    }

    /**
     * Elapsed time frozen by stopTrip, used as the time of the STOP record.
     */
    private var tripTime = "";
    /**
     * Freezes time and steps before releaseSensor, so the final point carries the totals.
     * Reopening the gate lets the STOP message record that point. clearQueues drops queued
     * batches, but currentTripList remains and is flushed by the STOP message.
     */
    fun stopTrip() {
        portServicesManager?.updateElapsedTime()
        tripTime = DateUtils.formatDuration(portServicesManager?.getSavedElapsedTime() ?: 0L);

        stepCount = portServicesManager?.getSavedStepCount() ?: 0;

        portServicesManager?.releaseSensor()
        currentState = TrackEnum.STOP.type
        isRunningPost = true
        handler.sendEmptyMessageDelayed(MESSAGE_TYPE_STOP, 500)
        clearQueues()
        stopSpeech()
    }

    /**
     * Copies each bean into a PortBean with a new id, the current user and updataState 1, which
     * marks it as pending. It also keeps one state row per trip. Example: statuses ["1", r, r]
     * insert a state row at index 0 and update it at index 2. The state rows are written before
     * the point rows are inserted. When called from reportData, this runs on the main looper.
     */
    fun saveTripData(lastData: MutableList<TripQueryBean>) {
        if (null == portDataBase) {
            portDataBase = PortDataBase.getInstance(WzApplication.getContext())

        }
        if (null == portDataStateBase) {
            portDataStateBase = PortDataStateBase.getInstance(WzApplication.getContext())

        }
        val tripBean: MutableList<PortBean> = mutableListOf()

        lastData.forEachIndexed { index, trip ->
            var mBean = PortBean();
            mBean.id = TripIdUtils.generateOrderId()
            mBean.tripId = trip.tripId;
            mBean.lng = trip.lng;
            mBean.lat = trip.lat;
            mBean.dataTime = trip.dataTime;
            mBean.totalTimesFormat = trip.totalTimesFormat;
            mBean.tripStatus = trip.tripStatus;
            mBean.signalLevel = trip.signalLevel;
            mBean.miles = trip.miles;
            mBean.avgSpeed = trip.avgSpeed;
            mBean.totalMiles = trip.totalMiles;
            mBean.address = trip.address;
            mBean.steps = trip.steps;
            mBean.updataState = 1;
            mBean.userId = AppData.getInstance().userId;
            mBean.effectiveFlag = trip.effectiveFlag
            mBean.todaySteps = trip.todaySteps
            tripBean.add(mBean);
            // A bean with status "1" opens a trip's state row. The last bean of any batch
            // refreshes that row.
            if (index == lastData.size - 1 || trip.tripStatus == "1") {
                if (trip.tripStatus == "1") {

                    val mPortStateBean = PortStateBean();
                    mPortStateBean.tripId = trip.tripId
                    mPortStateBean.dataTime = trip.dataTime
                    mPortStateBean.totalTimesFormat = trip.totalTimesFormat
                    mPortStateBean.tripStatus = trip.tripStatus
                    mPortStateBean.miles = trip.miles
                    mPortStateBean.avgSpeed = trip.avgSpeed
                    mPortStateBean.totalMiles = trip.totalMiles
                    mPortStateBean.address = trip.address
                    mPortStateBean.steps = trip.steps
                    mPortStateBean.todaySteps = trip.todaySteps
                    mPortStateBean.updataState = 1
                    mPortStateBean.userId = AppData.getInstance().userId

                    LogUtils.debugInfo(TAG, "mPortStateBean:::" + mPortStateBean)

                    portDataStateBase?.userloadDao()?.insert(mPortStateBean)
                } else {

                    LogUtils.debugInfo(TAG, "mPortStateBean::: 222" + trip.totalTimesFormat)
                    portDataStateBase?.userloadDao()?.updateStateBean(
                        trip.totalTimesFormat,
                        trip.tripStatus,
                        trip.avgSpeed,
                        trip.totalMiles,
                        trip.steps,
                        trip.todaySteps,
                        1,
                        AppData.getInstance().userId,
                        trip.tripId
                    )
                }
            }

        }
        portDataBase?.userloadDao()?.insertList(tripBean)
        tripListBackup.clear();
        // Re-reads every pending row of the user, including rows from earlier batches, so older
        // rows are offered for upload again together with the new ones.
        val userLoadDao = portDataBase?.userloadDao()
        var tripBeanHistory: List<PortBean>? = null
        if (null != portDataBase && null != userLoadDao) {
            val listData: MutableList<PortBean> = ArrayList()
            userLoadDao.queryAll()?.forEach {
                var toUpData =
                    it.userId == AppData.getInstance().userId &&  // 确保 userId 匹配当前用户
                            it.updataState == 1 // 确保 updataState 匹配
                if (toUpData) {
                    listData.add(it)
                }
            }
            tripBeanHistory = listData.toList()
        }
        if (tripBeanHistory != null && tripBeanHistory?.isNotEmpty() == true) portServicesManager?.postData(
            { HttpRequestManger.getApiService().saveTrip(tripBeanHistory) },
            tripBeanHistory
        )

        LogUtils.debugInfo(TAG, "portservices tripBeanHistory currentStaten 8989::" + this.currentState);

    }

    fun cancelTimer() {
        reportTimerTask?.cancel()


    }

    /**
     * Only in RUNING state: it smooths the new fix against lastLocation, writes the smoothed
     * coordinates into the fix, and measures from the previous point to the smoothed point.
     * Example: the first fix after a pause has no previous point, so it is compared with itself
     * and gives 0. In any other state, lastLocation is cleared.
     */
    fun calculateDistance(
        location: AMapLocation,
        bdLocationLast: AMapLocation?
    ): String {
        if (bdLocationLast == null) {
            LogUtils.debugInfo("calculateDistance times location?.time:== null");
            setLastLocation(location);
        }


        val mapDistance: Double

        if (this@PortServices.currentState == TrackEnum.RUNING.type) {
            val pathSmoothTool = PathSmoothTool();
            val newLatLng = pathSmoothTool.smoothNext(
                LatLng(lastLocation!!.latitude, lastLocation!!.longitude),
                LatLng(location.latitude, location.longitude)
            )

            if (null != newLatLng) location.latitude = newLatLng.latitude;
            if (null != newLatLng) location.longitude = newLatLng.longitude;
            this.location = location;
            LogUtils.debugInfo(
                TAG,
                "lastbdLocationCurentss:" + bdLocationLast?.latitude + ",," + bdLocationLast?.longitude + ",newLatLng:," + newLatLng?.latitude + ",," + newLatLng?.longitude
            );
            mapDistance = LocationCalc.calculateDistance(
                bdLocationLast?.latitude ?: (lastLocation?.latitude ?: 0.0),
                bdLocationLast?.longitude ?: (lastLocation?.longitude ?: 0.0),
                newLatLng?.latitude ?: (0.0),
                newLatLng?.longitude ?: (0.0)
            )

            LogUtils.debugInfo(
                TAG,
                "lastbdLocationCurentss:" + bdLocationLast?.latitude + ",," + bdLocationLast?.longitude + ",newLatLng:," + newLatLng?.latitude + ",," + newLatLng?.longitude + ",,mapDistance:;" + mapDistance
            )


            setLastLocation(location);

            // Segments shorter than 0.001 count as zero, so tiny jitter does not add to the
            // distance.
            lastMapDistance = if (mapDistance < 0.001) {
                0.0
            } else {
                mapDistance;
            }

            maxMile += lastMapDistance
            // Written on every accepted fix, so startGoRunning can restore the distance after a
            // restart.
            MmkvUtils.put("report_max_mile", maxMile)
        } else {
            lastLocation = null;
        }

        // Always returns "1". recordLocation passes it in the same TripQueryBean slot that
        // reportData fills from effectiveFlag.
        return "1";

    }

    /**
     * keep_audio_state set to true mutes all speech. A missing key counts as false, so speech is
     * on.
     */
    fun isSpeakEnabled(): Boolean {
        if (MmkvUtils.getBooleanOrFalse("keep_audio_state")) {
            LogUtils.debugInfo("speakText", "startSpeak 语音播报关闭")
            return false
        }
        return true
    }

    /**
     * Types 1 and 3 speak the given text. Any type other than 1, 2 or 3 says nothing.
     */
    fun speakByType(speechText: String = "", type: Int = -1, gps: Int = -1) {

        LogUtils.debugInfo(
            TAG,
            "speakText:" + speechText + ",,stype 4::" + type + ",,,gps:;" + gps
        )
        if (1 == type) {
            speakText(speechText)
        } else if (2 == type) {
            // A status of 0 counts as weak and is rate-limited by shouldSpeak. 1 or 2
            // announce recovery only after a weak announcement. Any other value says nothing.
            if (gps != 0) {
                if ((gps == 1 || gps == 2) && gpsWeakSpoken) {
                    speakText("GPS信号已恢复")
                    gpsWeakSpoken = false
                }
            } else {
                val shouldSpeakMsg = shouldSpeak(speakInterval)
                LogUtils.debugInfo(
                    TAG,
                    "speakText::: uu"+ shouldSpeakMsg
                )
                if (shouldSpeakMsg) {
                    gpsWeakSpoken = true
                    speakText("GPS信号弱")
                }
            }

        } else if (3 == type) {


            speakText(speechText)
        }
    }

    fun stopForegroundNotice() {

        // Passing true also removes the notification.
        stopForeground(true);
    }

    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)
    override val lifecycle: Lifecycle
        get() = lifecycleDispatcher.lifecycle

    /**
     * Returns the magnitude of the reported speed. Example: -2.5 gives 2.5.
     */
    fun getAbsoluteSpeed(bdLocation: AMapLocation): Double {
        var absoluteSpeed = bdLocation.speed.toDouble()
        if (bdLocation.speed < 0) {
            absoluteSpeed *= -1
        }
        return absoluteSpeed
    }

    /**
     * Turns one fix into a trip point. Nothing happens while the gate is closed. A STOP fix closes
     * the gate first, so it is the last point. Time and steps come from the values frozen in
     * stopTrip when stopping, and from PortServicesManager otherwise. After a START point the list
     * restarts, and after a STOP point the trip id and distance are reset.
     */
    fun recordLocation(bdLocation: AMapLocation, currentStates: String) {
        LogUtils.debugInfo(
            TAG,
            "mPortServices mBDLocation  times 99999 ::$currentStates,,,currentPost:$isRunningPost"
        )
        if (!isRunningPost) {

            return;
        }
        if (currentStates == TrackEnum.STOP.type) {
            isRunningPost = false
        }

        val mapDistance = calculateDistance(
            bdLocation,
            lastLocation
        )
        LogUtils.debugInfo(
            TAG,
            if (portUpDataListener == null) "mPortUpDataDataLister == null" else "mPortUpDataDataLister!= null"
        );
        // Receives the location field. In the callers shown here, that is the same object as
        // bdLocation, carrying any smoothed coordinates.
        portUpDataListener?.onLocationUpdate(location)
        LogUtils.debugInfo(
            TAG,
            "bdLocation.speed locat:" + bdLocation.speed + ",,equils::" + (bdLocation.latitude == location?.latitude) + ",,," + (bdLocation.longitude == location?.longitude) + "，bdLocation：:" + bdLocation.latitude + "，,," + bdLocation.longitude + ",,bdLocationCurent:" + location?.latitude + ",," + location?.longitude
        );
        val s2 = LocationCalc.compareLocationTime(bdLocation, lastLocation)
        val time = if (currentStates == TrackEnum.STOP.type) {
            tripTime
        } else {

            val time = portServicesManager?.getSavedElapsedTime() ?: 0L;
            DateUtils.formatDuration(time)
        }
        val steps = if (currentStates == TrackEnum.STOP.type) {
            stepCount
        } else {
            // Falls back to the live step counter when no saved count is available.
            portServicesManager?.getSavedStepCount() ?: (portServicesManager?.currentStep ?: 0)
        }

        // Requires a non-empty time and state. Apart from the START point, a fix at "00:00" is
        // dropped. Example: a PAUSE fix taken before the timer has advanced is not recorded.
        if (!StringUtils.isNullOrEmpty(time) && !StringUtils.isNullOrEmpty(currentStates)) if (currentStates == TrackEnum.START.type || time != "00:00") {
            LogUtils.debugInfo(TAG, "currentState :" + currentStates)

            val tripQueryBean = TripQueryBean(
                TripIdUtils.getTripOriginId(),
                bdLocation.longitude,
                bdLocation.latitude,
                DateUtils.getCurrentDateTime(),
                time,
                currentStates,
                s2,
                (lastMapDistance / 1000).toString(),
                getAbsoluteSpeed(bdLocation).toString(),
                (maxMile / 1000).toString(),
                mapDistance,
                address = bdLocation.address,
                steps = steps,
                bdLocation.gpsAccuracyStatus.toString(),
                portServicesManager?.dayStep ?: 0,
            )
            if (currentStates == TrackEnum.START.type) {
                currentTripList.clear()
                currentState = TrackEnum.RUNING.type

            }
            LogUtils.debugInfo(TAG, "dealLocationData tripData:$tripQueryBean ")

            currentTripList.add(tripQueryBean)
            if (currentStates == TrackEnum.GO_RUNING.type || currentStates == TrackEnum.GO_ERROR_RUNING.type) {
                currentState = TrackEnum.RUNING.type

            }
            if (currentStates == TrackEnum.STOP.type) {
                isRunningPost = false
                isStarted = true
                TripIdUtils.clearTripId()
                resetMaxMile()
            }

        }
    }

    /**
     * Flushes points. New points become lastTripList. With no new points, the last bean is re-sent
     * with the current time and state and put back in the queue, where the next merge picks it up
     * again. With nothing at all, the first database row of the current trip id is appended to
     * lastTripList. Each path ends in saveTripData.
     */
    fun reportData() {
        queueCurrentData()
        LogUtils.debugInfo(TAG, "消费数据：getReportData dataQueue.size:" + dataQueue.size)
        // queueCurrentData has just put a list, so poll returns it. lastTripList is only used if
        // another caller emptied the queue in between.
        var reportList: MutableList<TripQueryBean> = dataQueue.poll() ?: lastTripList
        val savedSteps = portServicesManager?.getSavedStepCount() ?: 0
        if (reportList.isEmpty()) {
            if (lastTripList.size <= 0) {
                LogUtils.debugInfo(TAG, "消费数据：getReportData lastData===0 ")
                if (null == portDataBase) {
                    portDataBase = PortDataBase.getInstance(WzApplication.getContext())
                }
                val tripData = portDataBase?.userloadDao()?.queryTripId(TripIdUtils.getTripOriginId())
                LogUtils.debugInfo(
                    TAG,
                    "消费数据：getReportData lastData===0::" + tripData + ",,getTripOrignId:" + TripIdUtils.getTripOriginId()
                )
                if (tripData != null && tripData.size > 0) {
                    val bean = tripData[0]
                    // 用数据库中本行程的第一条记录补一条上报数据
                    lastTripList.add(
                        TripQueryBean(
                            bean.tripId,
                            bean.lng,
                            bean.lat,
                            DateUtils.getCurrentDateTime(),
                            bean.totalTimesFormat,
                            currentState,
                            "0",
                            bean.miles,
                            bean.avgSpeed,
                            bean.totalMiles,
                            bean.effectiveFlag,
                            bean.address,
                            bean.steps,
                            bean.signalLevel,
                            bean.todaySteps
                        )
                    )
                }
            } else {
                LogUtils.debugInfo(TAG, "消费数据：getReportData lastData.size:" + lastTripList.size)
                reportList = mutableListOf()
                val bean = lastTripList[lastTripList.size - 1]
                bean.dataTime = DateUtils.getCurrentDateTime()
                // Unless START and PAUSE share a type string, this reduces to tripStatus !=
                // currentState, so the heartbeat always carries the current state.
                if (bean.tripStatus != currentState && bean.tripStatus != TrackEnum.START.type
                    || bean.tripStatus != currentState && bean.tripStatus != TrackEnum.PAUSE.type
                ) {
                    bean.tripStatus = currentState
                }
                // When stopped, it keeps the saved step total, but only if it is non-zero.
                // Otherwise it refreshes the elapsed time, but only if time has been counted.
                if (currentState == TrackEnum.STOP.type) {
                    if (savedSteps != 0) {
                        bean.steps = savedSteps
                    }
                } else {
                    val elapsedTime = portServicesManager?.getSavedElapsedTime() ?: 0L
                    if (elapsedTime != 0L) {
                        bean.totalTimesFormat = DateUtils.formatDuration(elapsedTime)
                    }
                }
                reportList.add(bean)
                dataQueue.put(reportList)
                lastTripList = reportList
            }
        } else {
            lastTripList = reportList
        }
        saveTripData(lastTripList)
        LogUtils.debugInfo(TAG, "消费数据：getReportDatasize:" + lastTripList.size + ",,," + lastTripList)
    }

    override fun onBind(intent: Intent?): IBinder? {

        // Each bind gets a new LocalBinder that works on this same service instance.
        return LocalBinder()

    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.debugInfo(TAG, "onCreate")

        // initLocationClient returns early until this is set.
        context = WzApplication.getContext();
    }

    /**
     * Same as startGoRunning, but tags points GO_ERROR_RUNING until the first fix is accepted.
     */
    fun startErrorRunning() {
        loadMaxMile()
        portServicesManager?.startOrResumeTime()
        portServicesManager?.initStep()

        currentState = TrackEnum.GO_ERROR_RUNING.type
        isRunningPost = true
        handler.sendEmptyMessageDelayed(MESSAGE_RUN_ERROR, 500)
        startTimer(3000);
    }

    /**
     * Tears down location, timer, sensors, queues and messages. It drops the database references
     * without closing them, and leaves foreground.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.debugInfo(TAG, "onDestroy")

        lastLocation = null

        GdLocationServicesTool.getInstance()?.stopLocation(true)
        GdLocationServicesTool.getInstance()?.destroyLocation()
        gdLocationListener = null;
        location = null;
        isRunningPost = false;
        portServicesManager?.pauseTime()
        portServicesManager?.resetTime()
        portServicesManager?.stopSensor()
        portServicesManager?.releaseSensor()
        handler.removeCallbacksAndMessages(null)
        dataQueue.clear();
        currentTripList.clear();
        lastTripList.clear();
        reportTimerTask?.cancel()
        reportTimerTask = null

        if (null != portDataBase) {
            portDataBase = null
        }
        if (null != portDataStateBase) {
            portDataStateBase = null
        }
        stopForegroundNotice();
    }


    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        LogUtils.debugInfo(TAG, "onStart")

    }

    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int
    ): Int {
        LogUtils.debugInfo(TAG, "onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
        LogUtils.debugInfo(TAG, "unbindService")
    }


    /**
     * Interface used by bound clients. All calls go straight to this service instance.
     */
    inner class LocalBinder : Binder() {
        fun ping() {
        }

        val location: AMapLocation? get() = this@PortServices.location
        /**
         * START restores MMKV state and starts location; startRun then overrides the state and
         * distance, and the service goes foreground after 1 s. STOP ends the trip, but the STOP
         * message's clearMessages removes the queued 6001. An unknown state string does nothing.
         */
        fun setServiceState(state: String) {

            LogUtils.debugInfo(TAG, "onBind setCurrentState:" + state)

            if (state == TrackEnum.START.type) {

                restoreState()// 恢复数据
                startRun()
                handler.sendEmptyMessageDelayed(MESSAGE_TYPE_6000, 1000)
            } else if (state == TrackEnum.RUNING.type) {
                resumeRun()
            } else if (state == TrackEnum.PAUSE.type) {
                pauseRun()
            } else if (state == TrackEnum.GO_RUNING.type) {
                startGoRunning()
            } else if (state == TrackEnum.GO_ERROR_RUNING.type) {
                startErrorRunning()
            } else if (state == TrackEnum.STOP.type) {
                stopTrip()

                handler.sendEmptyMessageDelayed(MESSAGE_TYPE_6001, 1000)
            }
        }

        fun onPermissionGranted() {
            // Offers pending rows of the current user for upload.
            saveHistoryData()
        }

        fun stopMonitoring() {

            // Only re-initialises step counting. Recording and location are left running.
            portServicesManager?.initStep();

        }

        fun initListener(portUpDataListener: PortUpDataListener?) {
            LogUtils.debugInfo(TAG, "initPortServiceManager")
            this@PortServices.initListener(portUpDataListener)

        }

        fun isPostingState(): Boolean {

            return isRunningPost

        }

    }


    fun loadMaxMile() {

        // A missing key gives 0.0. initLocationClient then starts fixes, so startGoRunning gets
        // location without a START request.
        maxMile = MmkvUtils.getDouble("report_max_mile") ?: 0.0

        LogUtils.debugInfo(
            TAG,
            "goRunLoction maxMile:" + maxMile
        )

        initLocationClient()
    }


    fun restoreState() {
        maxMile = MmkvUtils.getDouble("report_max_mile") ?: 0.0
        // A missing key gives START. No method in this class writes trip_current_state.
        currentState = MmkvUtils.getString("trip_current_state") ?: TrackEnum.START.type
        LogUtils.debugInfo(TAG, "initCurrentState setCurrentState：" + currentState)
        portServicesManager = PortServicesManager.instance
        initLocationClient()
    }

    /**
     * Stores the UI listener and opens both databases. It then wires two PortServicesManager
     * callbacks: time ticks, which drive speech and a ReportBean for the UI, and data results,
     * which update upload state. Call it before reporting starts, because reportData and
     * saveTripData depend on the same databases.
     */
    fun initListener(portUpDataListener: PortUpDataListener?) {
        this.portUpDataListener = portUpDataListener;
        LogUtils.debugInfo(TAG, "initListener")
        LogUtils.debugInfo(
            TAG,
            if (null != portServicesManager) "initListener ~=null" else "initListener ==null"
        )
        if (null == portDataBase) {
            portDataBase = PortDataBase.getInstance(WzApplication.getContext())
        }
        if (null == portDataStateBase) {
            portDataStateBase = PortDataStateBase.getInstance(WzApplication.getContext())
        }
        portServicesManager?.setTimeChangedListener { type, time, steepCount, dayStepCount ->

            LogUtils.debugInfo(
                TAG,
                "onTimeChanged:" + time + ",,," + "，，steepCount:" + steepCount + ",dayStepCount:" + dayStepCount
            )
            speakKilometer(
                getTotalKm(),
                DateUtils.formatDuration(time)
            )
            // Uses the latest fix, so position fields are null until a fix arrives. mile is the
            // raw maxMile total.
            this.portUpDataListener?.onReportData(
                ReportBean(
                    "",
                    latitude = location?.latitude,
                    longitude = location?.longitude,
                    gpsAccuracyStatus = location?.gpsAccuracyStatus,
                    speed = location?.speed,
                    mile = getTotalKm(),
                    time = time,
                    stepCount = steepCount,
                    todaySteps = dayStepCount
                )
            );
        }

        portServicesManager?.setDataCallback { dataList, type ->
            if (type == "1") {
                LogUtils.debugInfo(TAG, "portservices tripBean::" + dataList.size);
                if (currentState == TrackEnum.STOP.type) {
                    resetTrip();

                }
                // State 2 differs from the 1 that saveTripData writes and the pending filters
                // select, so these rows are no longer offered again.
                dataList.forEach { it.updataState = 2 }
                LogUtils.debugInfo(TAG, "portservices tripBean: 90:" + dataList.size);
                portDataBase?.userloadDao()?.updateList(dataList)
                dataList.forEachIndexed { index, trip ->
                    LogUtils.debugInfo(TAG, "portservices tripBean: 90:" + trip.tripStatus);
                    if (index == lastTripList.size - 1 || trip.tripStatus == "9") {
                        portDataStateBase?.userloadDao()?.updateStateBean(
                            2,
                            AppData.getInstance().userId,
                            trip.tripId
                        )

                    }

                }

                LogUtils.debugInfo(TAG, "portservices tripBean updataState000 ");
            } else if (type == "2") {
                LogUtils.debugInfo(TAG, "portservices tripBeanHistory currentState::" + currentState);
                // After a stop, it resets the trip and tells the UI when rows of this user with
                // updataState 1 remain.
                if (currentState == TrackEnum.STOP.type) {

                    resetTrip();
                    val userLoadDao = portDataBase?.userloadDao()
                    var tripBeanHistory: List<PortBean>? = null
                    if (null != portDataBase && null != userLoadDao) {
                        val listData: MutableList<PortBean> = ArrayList()
                        userLoadDao.queryAll()?.forEach {
                            var toUpData =
                                it.userId == AppData.getInstance().userId &&  // 确保 userId 匹配当前用户
                                        it.updataState == 1 // 确保 updataState 匹配
                            if (toUpData) {
                                listData.add(it)
                            }

                        }
                        tripBeanHistory = listData.toList()
                    }
                    if (tripBeanHistory?.size ?: 0 > 0) {
                        this.portUpDataListener?.onHistoryPending()
                    }

                }

            }
        }
        initSpeech()



    }


    /**
     * Returns early when privacy handling is not required, or before onCreate has set context.
     * When the user has agreed, the consent is passed to the AMap SDK before the location tool is
     * initialised. A listener dropped by resetTrip is recreated before the callback is attached
     * and location starts.
     */
    fun initLocationClient() {

        if (!PrivacyHelper.isPrivacyRequired()) {
            return  // 不需要隐私政策，什么都不做
        }
        if (null == context) {
            return
        }

        val isPrivacyAgreed = PrivacyHelper.isPrivacyAgreed()

        LogUtils.debugInfo(TAG, "updatePrivacy 00：：" + isPrivacyAgreed)
        if (isPrivacyAgreed) {
            AMapLocationClient.updatePrivacyShow(application, true, true)
            AMapLocationClient.updatePrivacyAgree(application, true)
        }

        if (null == gdLocationListener) {
            gdLocationListener = GaodeLocationListener2.getOrCreate();
        }

        GdLocationServicesTool.getInstance()?.initLocationTool(
            WzApplication.getInstance()!!, gdLocationListener!!

        )
        setGaodeListener()

        GdLocationServicesTool.getInstance()?.startLocation(true)


    }

    /**
     * Stores the given interval, then allows speaking only when that much time has passed since
     * the last allowed prompt. lastSpeakTime starts at 0, so the first check passes. A true result
     * also moves lastSpeakTime to now.
     */
    fun shouldSpeak(prolongedTime: Long): Boolean {
        this.speakInterval = prolongedTime

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastSpeakTime >= speakInterval) {
            lastSpeakTime = currentTime
            return true
        }
        return false
    }

}
