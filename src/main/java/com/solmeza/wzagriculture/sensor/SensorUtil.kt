/*
 * One instance, from getOrCreateInstance, is registered on the step counter;
 * registerSensorListener and unregisterSensorListener both reset the base reading. pauseSensor and
 * resumeSensor only flip a flag that each event reads. onSensorChanged adds the gap between
 * consecutive raw readings to the trip total and stores it before calling back. daySteps in the
 * companion works out today's count from the same raw reading and is shared with SensorAllUtil.
 */
package com.solmeza.wzagriculture.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.MmkvUtils

/**
 * Step counter of a trip, on the phone's step counter (TYPE_STEP_COUNTER, steps since boot). Steps
 * counted while not paused are added to MMKV "step_count_num", the trip's steps; each reading
 * reports (trip steps, today's steps).
 */
class SensorUtil : SensorEventListener {
    private var sensorManager: SensorManager? = null
    /**
     * Guards against registering twice. It is set from registerListener's result, so a
     * registration that failed can be tried again.
     */
    private var registered = false
    private var paused = false
    /**
     * The last raw counter seen; -1 means no reading yet, so the next event only sets the base.
     */
    private var lastCounter = -1
    private var reportCallback: ((stepNum: Int, dayStep: Int) -> Unit)? = null

    fun isStepSensorAvailable(context: Context): Boolean = stepSensor(context) != null

    fun registerSensorListener(context: Context) {
        if (registered) return
        val sensor = stepSensor(context) ?: return
        sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        lastCounter = -1
        registered = sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unregisterSensorListener() {
        sensorManager?.unregisterListener(this)
        registered = false
        lastCounter = -1
    }

    fun pauseSensor() {
        paused = true
    }

    fun resumeSensor() {
        paused = false
    }

    fun setReportCallback(callback: (stepNum: Int, dayStep: Int) -> Unit) {
        reportCallback = callback
    }

    override fun onSensorChanged(event: SensorEvent) {
        val counter = event.values[0].toInt()
        // The first reading after registering is the base; readings while paused only move it.
        val steps = if (paused || lastCounter < 0 || counter < lastCounter) 0 else counter - lastCounter
        lastCounter = counter
        // The total lives in MMKV, not in this object, so it survives process death and keeps
        // growing across registrations; nothing in this class resets it.
        val stepNum = (MmkvUtils.getInt("step_count_num") ?: 0) + steps
        MmkvUtils.put("step_count_num", stepNum)
        reportCallback?.invoke(stepNum, daySteps(counter))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private var instance: SensorUtil? = null

        fun getOrCreateInstance(): SensorUtil? {
            if (instance == null) instance = SensorUtil()
            return instance
        }

        /**
         * Returns the same instance as getOrCreateInstance and creates it when needed.
         */
        fun getInstance(): SensorUtil? = getOrCreateInstance()

        /**
         * Null when there is no sensor service or no step counter; both isStepSensorAvailable
         * methods rely on this.
         */
        fun stepSensor(context: Context): Sensor? =
            (context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?)
                ?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

        /**
         * Today's steps: the counter less its reading at the day's first count (MMKV
         * "step_day_start", "step_day_base"), or all of it when the phone started today; after a
         * reboot the counter starts again from 0.
         */
        fun daySteps(counter: Int): Int {
            val today = DateUtils.getStartOfDayMillis()
            // A stored start that is missing or is not today's midnight begins a new day's base.
            if (MmkvUtils.getLong("step_day_start") != today) {
                // Boot time is the current time minus elapsedRealtime. If boot came at or after
                // midnight, the counter began at 0 today, so the base is 0. Example: booted at
                // 07:00 with 3000 counted by 09:00 gives 3000 today; booted yesterday at 3000 sets
                // the base to 3000, and today starts at 0.
                val startedToday = System.currentTimeMillis() - SystemClock.elapsedRealtime() >= today
                MmkvUtils.put("step_day_start", today)
                MmkvUtils.put("step_day_base", if (startedToday) 0 else counter)
            } else if ((MmkvUtils.getInt("step_day_base") ?: 0) > counter) {
                MmkvUtils.put("step_day_base", 0)
            }
            return counter - (MmkvUtils.getInt("step_day_base") ?: 0)
        }
    }
}
