/*
 * Runs a persistent stopwatch that saves elapsed milliseconds under "save_elapsed_time" and the
 * pause flag under "save_elapsed_time_state", so counting can continue after a restart.
 * startOrResunmeTime rebases startTime from the saved value and starts a Timer. While not paused,
 * that Timer computes now minus startTime once a second, passes the result to the listener and
 * saves it. pauseTime and removeElapsedTime save the flag or reset the value, then stop the timer.
 */
package com.solmeza.wzagriculture.util

import com.solmeza.jetpackmvvm.util.LogUtils
import java.util.Timer
import java.util.TimerTask

class TimeManager {
    var mTimer: Timer? = null
    var startTime: Long = 0
    var mTimerTask: TimerTask? = null
    var TAG = "TimeManager"
    var isPause: Boolean = true
    private var mCurrentTimeListener: CurrentTimeListener? = null

    /**
     * 用于监听currentTime的变化
     */
    interface CurrentTimeListener {
        fun onTimeChanged(currentTime: Long);
    }

    companion object {
        var mTimeManager: TimeManager? = null;
        fun getInstance(): TimeManager {
            if (mTimeManager == null) {
                mTimeManager = TimeManager();
            }
            return mTimeManager as TimeManager
        }
    }


    fun startTimer() {
        updataElapsedTime();
        // A cancelled Timer cannot be scheduled again, so stopTimer sets it to null and a fresh
        // one is created here.
        if (mTimer == null)
            mTimer = Timer()
        LogUtils.debugInfo(TAG, "startTime,,isPause:;" + isPause)
        // isPause is reloaded from storage. A missing flag reads as true, so ticks count nothing
        // until startOrResunmeTime saves false.
        isPause = MmkvUtil.decodeBooleanTrue("save_elapsed_time_state")
        mTimerTask = object : TimerTask() {
            // Runs on the Timer's background thread, so the listener is called off the caller's
            // thread.
            override fun run() {
                LogUtils.debugInfo(TAG, "timerTask:")
                try {
                    if (!isPause){
                        LogUtils.debugInfo(TAG, "startTime name:"+Thread.currentThread().name+",,isPause:" + isPause)
                        val newValue: Long = System.currentTimeMillis() - startTime

                        LogUtils.debugInfo(TAG, "newValue:" + newValue)
                        if (mCurrentTimeListener != null) {
                            mCurrentTimeListener!!.onTimeChanged(newValue);
                        }
                        MmkvUtil.encode("save_elapsed_time", newValue)
                    }
                } catch (e : Exception){
                    e.printStackTrace()
                    LogUtils.debugInfo(TAG, "EE:" + e)
                }
            }
        }
        mTimer?.scheduleAtFixedRate(mTimerTask, 1000, 1000)
    }



    fun stopTimer() {
        mTimerTask?.cancel();
        mTimerTask = null;
        mTimer?.cancel();
        mTimer?.purge();
        mTimer = null
    }

    fun updataElapsedTime() {
        LogUtils.debugInfo(TAG, "updataElapsedTime")
        var frontTime = MmkvUtil.decodeLong("save_elapsed_time") ?: 0L;
        // A saved 0 or a missing value leaves startTime unchanged. For example, a saved 90000 is
        // sent to the listener at once and startTime becomes now minus 90000, so the next tick
        // reports about 91000.
        if (frontTime != 0L){

            if (mCurrentTimeListener == null){
                LogUtils.debugInfo(TAG, "updataElapsedTime == null" )
            }
            mCurrentTimeListener?.onTimeChanged(frontTime);
            startTime = System.currentTimeMillis() - frontTime
            LogUtils.debugInfo(TAG, "updataElapsedTime startTime :" + startTime )
        }
    }

    fun removeElapsedTime() {
        LogUtils.debugInfo(TAG, "removeElapsedTime")
        // Writing 0 instead of removing the key makes updataElapsedTime treat it as having no
        // earlier time.
        MmkvUtil.encode("save_elapsed_time", 0L)
        MmkvUtil.removeKey("save_elapsed_time_state")
        stopTimer()
    }

    fun pauseTime(carrentState :Boolean = true) {
        LogUtils.debugInfo(TAG, "pauseTime")
        // Pausing saves no final elapsed value, so the stored time stays at the value from the
        // last tick.
        MmkvUtil.encode("save_elapsed_time_state", carrentState)
        isPause = carrentState
        stopTimer()
    }

    fun startOrResunmeTime() {
        LogUtils.debugInfo(TAG, "startOrResunmeTime")
        startTime = System.currentTimeMillis()
        val frontTime = MmkvUtil.decodeLong("save_elapsed_time") ?: 0L;
        startTime -= frontTime
        isPause = false
        // The flag must be saved before startTimer runs, because startTimer reloads isPause from
        // storage.
        MmkvUtil.encode("save_elapsed_time_state", isPause)
        startTimer()
        LogUtils.debugInfo(TAG, "startOrResunmeTime:" + startTime + ",,frontTime:" + frontTime + ",,,isPause:;" + isPause)
    }

    fun setCurrentTimeListener(currentTime : CurrentTimeListener?) {
        mCurrentTimeListener = currentTime;
    }

}
