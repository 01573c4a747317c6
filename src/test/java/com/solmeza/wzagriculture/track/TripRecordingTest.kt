/*
 * Drives one trip from start to stop on the live trip map and checks the screen states and the
 * points the server receives. A first location is fed before login, then the test taps the map
 * entry, marks the main page paused and starts the trip. It moves the phone twice to draw a trail,
 * pauses, and holds the stop ring. After each step it waits until the server holds a point of the
 * matching trip status ("3" for pause, "9" for stop) and trip id.
 */
package com.solmeza.wzagriculture.track

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.solmeza.wzagriculture.home.HomeFragment
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TripDevice
import com.solmeza.wzagriculture.testing.TripDevice.points
import com.solmeza.wzagriculture.testing.TripDevice.tap
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.util.TripIdUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B9: the live trip map, opened from the home tab, drives the trip service and draws the trail. */
@RunWith(RobolectricTestRunner::class)
class TripRecordingTest {
    @get:Rule val server = ServerRule()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test fun theLiveMapStartsATripAndDrawsItsTrail() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Feeding a location before login means a position is already there when the map first
        // asks for one.
        AMapLocationClient.feed(app, TripDevice.fix(39.9, 116.4))
        val login = AppStart.login()
        val main = login.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        tap(home.mDatabind.root, "行程地图")
        login.pause() // as the system pauses the main page (and its home tab) under the map
        val map = AppStart.next<LocationTrackActivity>(main).get()
        val controls = map.mDatabind.trackControlBinding.trackStateBinding
        tap(controls.root, "开始行程")
        idle(1_000)
        assertEquals(View.VISIBLE, controls.startLayout.visibility)
        // Read after the start tap, so this is the id of the trip just begun. Points are then
        // filtered by it, which ignores rows resent from earlier tests.
        val trip = TripIdUtils.getTripOriginId()
        Thread.sleep(1_200)
        // Each at() advances the looper 8 s, so two calls deliver two new positions beyond the
        // start. That gives the trail at least two points.
        TripDevice.at(39.901, 116.401)
        TripDevice.at(39.902, 116.402)
        assertTrue(map.getAMap()!!.polylines.any { it.points.size >= 2 })
        tap(controls.root, "暂停")
        idle(1_000)
        assertEquals(View.VISIBLE, controls.stopLayout.visibility)
        waitUntil(what = "the pause point") { points("3", trip).isNotEmpty() }
        val ring = controls.progressButton
        // A press held for 3.5 s on the progress ring stops the trip. DOWN at event time 0 and UP
        // at 3 500 ms match the 3.5 s of looper idle between them.
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(3_500)
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 3_500, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(1_000)
        assertEquals(View.VISIBLE, controls.actionLayout.visibility)
        waitUntil(what = "the stop point") { points("9", trip).isNotEmpty() }
    }
}
