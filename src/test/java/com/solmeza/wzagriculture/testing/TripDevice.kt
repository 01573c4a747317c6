/*
 * Simulates a phone's location, step counter and touch input inside Robolectric, and reads back
 * the trip points the stub server received. at pushes a location into AMapLocationClient.feed and
 * then advances the main looper eight seconds, so a running client delivers it. stepCounter
 * registers a shadow sensor once and returns a setter that sends cumulative totals to the
 * registered listeners. tap finds a TextView by its exact text and clicks the nearest ancestor
 * that has a click listener.
 */
package com.solmeza.wzagriculture.testing

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.gson.JsonObject
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** A phone on a trip: where it is (the location stand-in), its step counter (the sensor shadow), the points the server got. */
object TripDevice {
    /**
     * This is re-read on each access, so it always refers to the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a location with fixed city, province, district and adCode values around the given
     * coordinates. Callers that need a different address, such as the camera test, build their own
     * AMapLocation.
     */
    fun fix(lat: Double, lng: Double) = AMapLocation("gps").apply {
        latitude = lat; longitude = lng; city = "北京市"; province = "北京市"; district = "东城区"
        address = "北京市东城区"; adCode = "110101"; gpsAccuracyStatus = 1
    }

    /** The phone is here now; a started location client hands the position on at its next interval (8 s). */
    fun at(lat: Double, lng: Double) {
        AMapLocationClient.feed(app, fix(lat, lng))
        // Idling the main looper for 8 s advances the clock past one location interval, so the
        // client's timer fires and hands on the fed location.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
    }

    /** Gives the phone a step counter; the returned function makes it read [total] steps since start-up. */
    fun stepCounter(): (Int) -> Unit {
        // Call this before the app registers its step listener. sendSensorEventToListeners reaches
        // only listeners that are registered when the event is sent.
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(counter)
        // Each call sends one event carrying the total, not an increment. For example, set(120)
        // then set(150) means 30 more steps, since TYPE_STEP_COUNTER reports a running count.
        return { total ->
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(floatArrayOf(total.toFloat())).setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
        }
    }

    /**
     * The trip points the server holds, of one trip status ("1" start ... "9" stop) and one trip when
     * given (rows an earlier test left unsent in the app's Room tables are sent again in the next).
     */
    fun points(status: String? = null, trip: String? = null): List<JsonObject> =
        TestServer.state()["points"].asJsonObject.entrySet().map { it.value.asJsonObject }
            .filter { (status == null || it["tripStatus"].asString == status) && (trip == null || it["tripId"].asString == trip) }

    /** Taps the button labelled [label] under [root], as a finger would (the label's clickable holder). */
    fun tap(root: View, label: String) {
        // The search is depth-first, and the first view whose whole text equals the label wins. If
        // no ancestor has a click listener, view becomes null and the !! throws a
        // NullPointerException.
        var view: View? = find(root, label) ?: throw AssertionError("no \"$label\" on screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * Recursion is pre-order: a matching TextView is returned before its siblings are looked at,
     * and non-TextView leaves give null.
     */
    private fun find(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}
