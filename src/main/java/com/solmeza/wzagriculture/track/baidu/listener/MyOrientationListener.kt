/*
 * Turns orientation-sensor readings into a heading callback. startSensor registers this object at
 * UI rate, onSensorChanged forwards the first value of each orientation event to the
 * OnOrientationListener when it moved more than one unit from the previous sample, and stopSensor
 * unregisters. Until a listener is set, events are consumed without being reported.
 */
package com.solmeza.wzagriculture.track.baidu.listener

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class MyOrientationListener(private val mContext: Context) : SensorEventListener {

    private var mOnOrientationListener: OnOrientationListener? = null
    private var mSensorManager: SensorManager? = null
    private var mSensor: Sensor? = null
    /**
     * Last sample seen, overwritten on every event, so small steps never add up: readings of 10.0,
     * 10.8 and 11.6 report nothing.
     */
    private var lastX: Double = 0.toDouble()

    fun setmOnOrientationListener(mOnOrientationListener: OnOrientationListener?) {
        this.mOnOrientationListener = mOnOrientationListener
    }

    fun startSensor() {
        mSensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (mSensorManager != null)
            mSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        if (mSensor != null)
            // Nothing is registered when the device has no orientation sensor, so no callbacks
            // ever arrive.
            mSensorManager?.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stopSensor() {
        if (mSensorManager != null)
            mSensorManager!!.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            val x = event.values[0].toDouble()
            if (Math.abs(x - lastX) > 1)
                if (mOnOrientationListener != null)
                    mOnOrientationListener!!.onOrientationChanged(x)
            lastX = x
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    // 外部暴露方法
    interface OnOrientationListener {
        fun onOrientationChanged(x: Double)
    }
}
