package com.solmeza.wzagriculture.track

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.home.database.PortDataBase
import com.solmeza.wzagriculture.home.database.PortDataStateBase
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.home.ui.LastTripTipDialog
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.TripIdUtils
import java.time.Duration
import navigation.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Trip recording (B4-B6, B8, M1) on the live trip map, whose buttons drive the trip service as
 * the home tab's do: positions fed to the location stand-in, steps to the sensor shadow.
 */
@RunWith(RobolectricTestRunner::class)
class TripRecordingTest {
    @get:Rule val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var map: LocationTrackActivity
    private val controls get() = map.mDatabind.trackControlBinding.trackStateBinding

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Logged in, location and motion allowed, the live map opened with the extras the home tab gives it. */
    private fun openLiveMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        val login = AppStart.login()
        val main = login.get()
        val extras = Bundle().apply { putString("current_state", "1"); putString("current_weather", "") }
        ActivityNavigator.startActivityWithExtras(main, extras, LocationTrackActivity::class.java)
        login.pause() // as the system pauses the main page (and its home tab) under the map
        map = AppStart.next<LocationTrackActivity>(main).get()
    }

    /** The phone is at this position; the location client hands it on at its next interval. */
    private fun at(lat: Double, lng: Double) {
        AMapLocationClient.feed(app, AMapLocation("gps").apply {
            latitude = lat; longitude = lng; city = "杭州市"; address = "西湖"; gpsAccuracyStatus = 1
        })
        idle(8_000)
    }

    /** Starts a trip at a first position; the trip clock (real time) then runs past its first second. */
    private fun startTrip(settings: () -> Unit = {}) {
        openLiveMap()
        settings()
        at(30.0, 120.0)
        controls.statusText.performClick()
        idle(1_000)
        Thread.sleep(1_200)
        idle()
    }

    private fun points(status: String? = null): List<JsonObject> =
        TestServer.state()["points"].asJsonObject.entrySet().map { it.value.asJsonObject }
            .filter { status == null || it["tripStatus"].asString == status }

    private fun pause() {
        val before = points("3").size
        controls.startLayout.getChildAt(0).performClick() // the pause button
        idle(1_000)
        waitUntil(what = "the pause point on the server") { points("3").size > before }
    }

    /** Ends the trip as the user does (pause, then hold the stop ring); the service is left reset. */
    private fun stopTrip(online: Boolean = true) {
        if (controls.startLayout.visibility == View.VISIBLE) pause()
        holdStop()
        if (online) waitUntil(what = "the stop point on the server") { points("9").isNotEmpty() }
    }

    /** A long press (3 s) on the stop ring. */
    private fun holdStop() {
        val ring = controls.progressButton
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(3_500)
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 3_500, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(1_000)
    }

    @Test fun startingATripRecordsPositionsInRoomAndOnTheServer() { // B4
        startTrip()
        at(30.001, 120.001)
        assertEquals(View.VISIBLE, controls.startLayout.visibility)
        assertEquals(View.GONE, controls.actionLayout.visibility)
        assertTrue(map.mDatabind.trackControlBinding.titleText.text.startsWith("00:0"))
        val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        voice.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("开始行程", voice.lastSpokenText)
        pause()
        val tripId = TripIdUtils.getTripOriginId()
        val sent = points().filter { it["tripId"].asString == tripId }
        assertEquals(listOf("1", "2", "3"), sent.map { it["tripStatus"].asString }.distinct())
        assertTrue(sent.any { it["lat"].asDouble == 30.001 })
        val rows = PortDataBase.getInstance(app).userloadDao().queryTripIDAll(tripId)
        assertEquals(sent.map { it["id"].asString }.toSet(), rows.map { it.id }.toSet())
        assertEquals("3", PortDataStateBase.getInstance(app).userloadDao().queryLastData(rows.first().userId).single().tripStatus)
        stopTrip()
    }

    @Test fun voicePromptsAreOffWhenTheSettingSaysSo() { // B4, keep_audio_state
        startTrip { MmkvUtils.put("keep_audio_state", true) } // as the settings page's voice switch stores it
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList.isEmpty())
        stopTrip()
    }

    @Test fun pausingAndResumingSwitchTheControlsAndTheService() { // B5
        startTrip()
        pause()
        assertEquals(View.VISIBLE, controls.stopLayout.visibility)
        assertEquals(View.GONE, controls.startLayout.visibility)
        assertFalse(PortServiceConnection.getInstance()!!.binder!!.isPostingState())
        controls.continueLayout.performClick()
        idle(6_000)
        assertEquals(View.VISIBLE, controls.startLayout.visibility)
        assertTrue(PortServiceConnection.getInstance()!!.binder!!.isPostingState())
        Thread.sleep(1_200)
        at(30.002, 120.002)
        pause()
        assertTrue(points("4").isNotEmpty())
        assertTrue(points("2").any { it["lat"].asDouble == 30.002 })
        stopTrip()
    }

    @Test fun aLongPressOnStopEndsTheTripAndUploadsItsLastPoint() { // B6
        startTrip()
        pause()
        val tripId = TripIdUtils.getTripOriginId()
        holdStop()
        waitUntil(what = "the stop point on the server") { points("9").isNotEmpty() }
        assertEquals(View.VISIBLE, controls.actionLayout.visibility)
        assertEquals(View.GONE, controls.stopLayout.visibility)
        waitUntil(what = "the rows marked uploaded") { PortDataBase.getInstance(app).userloadDao().queryTripIDAll(tripId).all { it.updataState == 2 } }
        assertEquals("", MmkvUtils.getString("trip_id_upload") ?: "")
        assertTrue(PortDataStateBase.getInstance(app).userloadDao().queryLastData(AppData.instance.userId).isEmpty())
    }

    @Test fun aTripEndedOfflineOffersToShowTheLastTrip() { // B8
        startTrip()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        pause()
        shadowOf(connectivity).setActiveNetworkInfo(null)
        stopTrip(online = false)
        val dialog = ShadowDialog.getLatestDialog() as LastTripTipDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.confirm_view)!!.performClick()
        val next = shadowOf(map).nextStartedActivity
        assertEquals(HistoryTrackActivity::class.java.name, next.component!!.className)
        assertEquals("0", next.getStringExtra("current_select"))
        assertTrue(points("9").isEmpty())
    }

    @Test fun stepsCountWhileMovingButNotWhilePaused() { // M1
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(counter)
        fun walk(total: Int) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(total.toFloat()))
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
        startTrip()
        walk(1000); walk(1030)
        pause()
        walk(1050)
        controls.continueLayout.performClick()
        idle(6_000)
        walk(1060)
        Thread.sleep(1_100)
        idle()
        assertEquals("40", map.mDatabind.trackControlBinding.statusText.text.toString())
        pause()
        assertEquals(40, points("3").maxOf { it["steps"].asInt })
        stopTrip()
    }
}
