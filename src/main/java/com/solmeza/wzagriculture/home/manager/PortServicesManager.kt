/*
 * Keeps step counts and an elapsed time for one shared manager and pushes them to a single UI
 * callback on the main thread. It also uploads batches of PortBean records and reports a status
 * for each batch. Step values arrive through the SensorUtil report callback set in initStep. Timer
 * ticks arrive through timeListener, which stores the time and posts message 1000 to the
 * main-looper handler, and the handler then forwards the latest time and step values to
 * updateChangeData.
 */
package com.solmeza.wzagriculture.home.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.solmeza.jetpackmvvm.ext.canRequestData
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.data.model.bean.ApiResponse
import com.solmeza.wzagriculture.home.database.PortBean
import com.solmeza.wzagriculture.sensor.SensorUtil
import com.solmeza.wzagriculture.util.ElapsedTimeManager
import com.solmeza.wzagriculture.util.MmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 端口服务管理类
 */
class PortServicesManager{
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PortServicesManager()
        }
    }

    /**
     * Both step fields are overwritten only from the sensor callback; resetTime clears currentStep
     * but leaves dayStep.
     */
    var dayStep = 0
    var currentStep  = 0
    var elapsedTime = 0L
    val tag = "PortServicesManager"

    // 计时回调通过handler转到主线程
    private val timeListener = object: ElapsedTimeManager.ElapsedTimeListener{
        override fun onTimeChanged(time: Long) {
            elapsedTime = time
            // Only the message code is sent, and the handler reads elapsedTime when it runs, so
            // several quick ticks report the latest value.
            handler.sendEmptyMessage(1000)
        }
    }

    val handler = object:Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg?.what == 1000){
                // The first argument is always "1". Step counts are read when the message is
                // handled, so they reflect the most recent sensor report.
                updateChangeData?.invoke("1", elapsedTime, currentStep, dayStep)
            }
        }
    }

    fun releaseSensor() {
        val sensorUtil: SensorUtil? = SensorUtil.getOrCreateInstance()
        sensorUtil?.unregisterSensorListener()
    }

    fun stopSensor(){
        val sensorUtil: SensorUtil? = SensorUtil.getOrCreateInstance()
        sensorUtil?.pauseSensor()
    }

    fun resumeSensor(){
        val sensorUtil: SensorUtil? = SensorUtil.getOrCreateInstance()
        sensorUtil?.resumeSensor()
    }

    fun registerTimeListener(){
        ElapsedTimeManager.getInstance()?.setListener(timeListener)
    }

    fun startOrResumeTime(){
        LogUtils.debugInfo(tag,"startOrResunmeTime")
        // The listener is set again before starting, so this works even if registerTimeListener
        // was never called.
        ElapsedTimeManager.getInstance()?.setListener(timeListener)
        ElapsedTimeManager.getInstance()?.start()
    }

    fun updateElapsedTime(){
        LogUtils.debugInfo(tag,"updataElapsedTime")
        ElapsedTimeManager.getInstance()?.updateElapsedTime()
    }

    fun pauseTime(pause: Boolean = true){
        LogUtils.debugInfo(tag,"pauseTime")
        ElapsedTimeManager.getInstance()?.setPaused(pause)
    }

    fun resetTime(){
        ElapsedTimeManager.getInstance()?.reset()
        elapsedTime = 0L
        currentStep = 0
    }

    fun getSavedElapsedTime(): Long{
        LogUtils.debugInfo(tag,"getElapsedTime")
        val lastElapsedTime : Long? = MmkvUtils.getLong("save_elapsed_time")
        return lastElapsedTime ?: 0L
    }

    fun getSavedStepCount() : Int{
        val mStepCount: Int? = MmkvUtils.getInt("step_count_num")
        return mStepCount ?: 0
    }

    fun initStep(){
        // 初始化计步
        val sensorUtil: SensorUtil? = SensorUtil.getOrCreateInstance()
        sensorUtil?.let {
            sensorUtil.registerSensorListener(WzApplication.getAppContext()) // 获取应用上下文并且初始化计步传感器
        }

        var mSensorUtil: SensorUtil? = SensorUtil.getOrCreateInstance()
        // The sensor is resumed right after registration, and then the report callback is
        // attached; until a report arrives, the step fields keep their previous values.
        mSensorUtil?.resumeSensor()
        SensorUtil.getOrCreateInstance()?.setReportCallback ( object : Function2<Int, Int, Unit> {
            override fun invoke(step_num:Int, dayStep: Int) {
                this@PortServicesManager.currentStep = step_num
                this@PortServicesManager.dayStep = dayStep
                LogUtils.debugInfo(tag, "StepManManage dayStep::$dayStep,,curentStep:$currentStep")
            }
        })
    }

    /**
     * Both callbacks start as no-op lambdas, so events that fire before a setter is called are
     * dropped.
     */
    private var updateChangeData: ((param1: String, param2: Long, param3: Int, param4: Int) -> Unit)? =
        { _, _, _, _ -> }

    private var reportData: ((historyData: List<PortBean>, callResult: String) -> Unit)? =
        { _, _ -> }

    fun setDataCallback(item: (historyData: List<PortBean>, callResult: String) -> Unit) {
        reportData = item
    }

    fun setTimeChangedListener(item: (param1: String, param2: Long, param3: Int, param4: Int) -> Unit) {
        updateChangeData = item
    }

    /**
     * Starts an upload in the background and returns at once. The returned string is always empty,
     * so the outcome comes only through reportData: "1" for success, "2" for failure or no
     * network.
     */
    fun postData(
        block: suspend () -> ApiResponse<PortBean>,
        historyData: List<PortBean>
    ): String {
        val toJson = ""
        try {
            LogUtils.debugInfo(tag,":historyData?.size:${historyData?.size}")
            historyData?.let {
                var size = it.size
                // An empty list returns without calling reportData, so the caller gets no status
                // for it.
                if(size<1)return ""

                if (!canRequestData()) {
                    LogUtils.debugInfo("NetworkStateManager::当前应用无网络权限")
                    // This status is delivered at once on the caller's thread, unlike the
                    // coroutine results below.
                    reportData?.invoke(historyData, "2")
                    return ""
                }
                GlobalScope.launch(Dispatchers.IO) {
                    // runCatching captures exceptions from the request block, so they reach
                    // onFailure rather than the outer catch.
                    runCatching {
                        block()

                    }.onSuccess {
                        runBlocking(Dispatchers.Main) {
                            it?.errorCode
                            var mResponseData: PortBean = it.responseData
                            LogUtils.debugInfo(tag,"11111 isSucces:"+it.isSucces+",,,getResponseData:"+it.responseData+",,"+it.responseCode)
                            if(reportData!=null) LogUtils.debugInfo(tag,"2222 isSucces:!=null") else  LogUtils.debugInfo(tag,"3333333 isSucces: ==null")
                            // Success here means only that block returned without throwing; the
                            // response fields are logged, not checked.
                            reportData?.invoke(historyData, "1")      //  走到onSuccess时返回成功
                        }

                    }.onFailure {
                        LogUtils.debugInfo(tag,"222 :"+it.message)
                        // The failure callback also runs on the main thread, and the IO coroutine
                        // waits for it.
                        runBlocking(Dispatchers.Main) {
                            reportData?.invoke(historyData,"2")
                        }

                    }
                }
            }
        }catch (e:Exception){

            // Only exceptions raised before the coroutine launches land here; they are logged and
            // no callback runs.
            LogUtils.debugInfo("getNewToken","data ee :"+e)
        }

        return toJson
    }
}
