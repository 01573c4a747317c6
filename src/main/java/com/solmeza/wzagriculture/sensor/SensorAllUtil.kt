/*
 * Step listener shared across the app for the home tab. requestActivityRecognitionPermission
 * registers it on the step counter: directly below Android 10, and otherwise only after
 * XXPermissions reports the permission granted. Each sensor event becomes today's steps through
 * SensorUtil.daySteps, which also keeps the day's base in MMKV, and goes to the callback set with
 * setReportCallback. unregisterSensorListener stops the events.
 */
package com.solmeza.wzagriculture.sensor

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Today's step count for the home tab: once the activity-recognition permission is granted, each
 * step-counter reading is reported as the day's steps.
 */
class SensorAllUtil : SensorEventListener {
    private var sensorManager: SensorManager? = null
    /**
     * Each setReportCallback replaces this callback; readings that arrive before one is set are
     * dropped.
     */
    private var reportCallback: ((Int) -> Unit)? = null

    fun isStepSensorAvailable(context: Context): Boolean = SensorUtil.stepSensor(context) != null

    fun setReportCallback(callback: (Int) -> Unit) {
        reportCallback = callback
    }

    fun requestActivityRecognitionPermission(fragment: Fragment) {
        val context = fragment.requireContext().applicationContext
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so older versions
        // register at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            registerSensorListener(context)
            return
        }
        XXPermissions.with(fragment)
            .permission(Manifest.permission.ACTIVITY_RECOGNITION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Only a full grant registers the listener; a partial grant or a denial leaves
                    // it unregistered.
                    if (allGranted) registerSensorListener(context)
                }
            })
    }

    private fun registerSensorListener(context: Context) {
        // A device without a step counter gets no registration and no callbacks.
        val sensor = SensorUtil.stepSensor(context) ?: return
        sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unregisterSensorListener() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // For TYPE_STEP_COUNTER, values[0] is the count since boot. daySteps turns it into today's
        // count and may write MMKV as a side effect.
        reportCallback?.invoke(SensorUtil.daySteps(event.values[0].toInt()))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private var instance: SensorAllUtil? = null

        /**
         * One instance, created lazily, lives in the companion, so all callers share one listener
         * and one callback. It never returns null despite the nullable type.
         */
        fun getOrCreateInstance(): SensorAllUtil? {
            if (instance == null) instance = SensorAllUtil()
            return instance
        }
    }
}
