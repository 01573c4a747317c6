/*
 * Tracks an elapsed time that outlives the object by storing the running total under
 * "save_elapsed_time" and a paused flag under "save_elapsed_time_state". start() backdates
 * startTime by the stored total, then startTimer() runs tick() once a second on a single-thread
 * scheduled executor. Each tick, when not paused, writes now minus startTime back to storage and
 * passes it to the listener. setPaused and reset both shut the executor down, and reset also
 * zeroes the stored total. The companion holds one lazily created instance.
 */
package com.solmeza.wzagriculture.util

import com.solmeza.jetpackmvvm.util.LogUtils
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ElapsedTimeManager {
    // 计时器的开始时间
    private var startTime = 0L
    private var executor: ScheduledThreadPoolExecutor? = null
    private var timerTask: Runnable? = null
    private val tag = "TimeManager"
    /**
     * Starts true, so tick() does nothing until startTimer() reads a stored false flag.
     */
    private var isPaused = true
    /**
     * Called from tick() on the executor's thread, and from updateElapsedTime() on the caller's
     * thread.
     */
    private var listener: ElapsedTimeListener? = null


    /**
     * 暂停
     */
    fun setPaused(paused: Boolean) {
        LogUtils.debugInfo(tag, "pauseTime")
        // Stored so that a later startTimer() reads this flag back into isPaused.
        MmkvUtils.put("save_elapsed_time_state", paused)
        this.isPaused = paused
        // Both pausing and unpausing through setPaused stop the executor, so ticking resumes only
        // through start() or startTimer().
        this.stopTimer()
    }

    /**
     * 重置
     */
    fun reset() {
        LogUtils.debugInfo(tag, "removeElapsedTime")
        MmkvUtils.put("save_elapsed_time", 0L)
        // With the flag removed, getBooleanOrTrue in the next startTimer() yields true, so ticks
        // stay idle until start() stores false.
        MmkvUtils.remove("save_elapsed_time_state")
        this.stopTimer()
    }

    /**
     * 设置监听
     */
    fun setListener(listener: ElapsedTimeListener?) {
        this.listener = listener
    }

    /**
     * 开始点
     */
    fun start() {
        LogUtils.debugInfo(tag, "startOrResunmeTime")
        startTime = System.currentTimeMillis()
        val frontTime = MmkvUtils.getLong("save_elapsed_time") ?: 0L
        // Backdating makes now minus startTime include earlier runs: stored 5000 at now = 100000
        // gives startTime 95000, so a tick one second later reports 6000.
        startTime -= frontTime
        isPaused = false
        MmkvUtils.put("save_elapsed_time_state", false)
        this.startTimer()
        LogUtils.debugInfo(tag, "startOrResunmeTime:${startTime},,frontTime:${frontTime},,,isPause:;${isPaused}")
    }

    /**
     * 开始计时器
     */
    fun startTimer() {
        // Recomputes startTime from the stored total when it is non-zero and reports that total at
        // once, before the first tick.
        updateElapsedTime()
        if (executor == null) {
            executor = ScheduledThreadPoolExecutor(1)
        }
        LogUtils.debugInfo(tag, "startTime,,isPause:;${isPaused}")
        // isPaused comes from storage, not from the field; start() stores false just before
        // calling here, so its ticks run.
        isPaused = MmkvUtils.getBooleanOrTrue("save_elapsed_time_state")
        timerTask = Runnable {
            tick()
        }
        // First run after 1 s, then every 1 s, and each call schedules another periodic task on
        // the executor.
        executor?.scheduleAtFixedRate(timerTask, 1000L, 1000L, TimeUnit.MILLISECONDS)
    }

    private fun tick() {
        LogUtils.debugInfo(tag, "timerTask:")
        // Exceptions are caught here because an exception escaping a scheduleAtFixedRate task
        // cancels all of that task's later runs.
        try {
            if (!isPaused) {
                LogUtils.debugInfo(tag, "startTime name:${Thread.currentThread().name},,isPause:${isPaused}")
                val newValue = System.currentTimeMillis() - startTime
                LogUtils.debugInfo(tag, "newValue:${newValue}")
                val mmk = MmkvUtils.put("save_elapsed_time", newValue)
                LogUtils.debugInfo(tag, "newValue:$newValue：mmk：$mmk,,${DateUtils.formatDuration(newValue)}")
                listener?.onTimeChanged(newValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debugInfo(tag, "EE:$e")
        }
    }

    /**
     * 停止计时器
     */
    fun stopTimer() {
        // A shut-down executor accepts no new tasks, so it is nulled, and startTimer() then
        // creates a fresh one.
        executor?.shutdownNow()
        executor = null
        timerTask = null
    }

    /**
     * 更新计时器
     */
    fun updateElapsedTime() {
        LogUtils.debugInfo(tag, "updataElapsedTime")
        val frontTime = MmkvUtils.getLong("save_elapsed_time") ?: 0L
        // Zero means nothing is stored yet, so startTime is left unchanged and the listener is not
        // called.
        if (frontTime != 0L) {
            if (listener == null) {
                LogUtils.debugInfo(tag, "updataElapsedTime == null")
            }
            listener?.onTimeChanged(frontTime)
            startTime = System.currentTimeMillis() - frontTime
            LogUtils.debugInfo(tag, "updataElapsedTime startTime :${startTime}")
        }
    }

    fun interface ElapsedTimeListener {
        fun onTimeChanged(time: Long)
    }

    companion object {
        private var instance: ElapsedTimeManager? = null

        /**
         * Creates the instance on the first call and then returns that same one until setInstance
         * replaces or clears it.
         */
        fun getInstance(): ElapsedTimeManager? {
            if (peekInstance() == null) {
                setInstance(ElapsedTimeManager())
            }
            return peekInstance()
        }

        fun peekInstance(): ElapsedTimeManager? {
            return instance
        }

        fun setInstance(manager: ElapsedTimeManager?) {
            instance = manager
        }
    }
}
