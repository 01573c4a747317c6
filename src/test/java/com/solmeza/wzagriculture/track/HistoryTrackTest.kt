package com.solmeza.wzagriculture.track

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.databinding.ActivityHistoryTrackBindingImpl
import com.solmeza.wzagriculture.databinding.FragmentHomeBindingImpl
import com.solmeza.wzagriculture.home.HomeFragment
import com.solmeza.wzagriculture.home.database.PortBean
import com.solmeza.wzagriculture.home.database.PortDataBase
import com.solmeza.wzagriculture.home.database.PortDataStateBase
import com.solmeza.wzagriculture.home.database.PortStateBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.track.ui.HistoryFragment
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity
import java.time.Duration
import navigation.ActivityNavigator
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The trip history (B10-B13) as the home tab opens it, with trips recorded on the server or kept on the phone. */
@RunWith(RobolectricTestRunner::class)
class HistoryTrackTest {
    @get:Rule val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now().toString()
    private val route = listOf(30.0 to 120.0, 30.001 to 120.001, 30.002 to 120.003, 30.004 to 120.004)

    /** A phone without trips of earlier tests (the Room databases outlive a test; the trip service would upload them). */
    @Before fun phoneWithoutTrips() {
        PortDataBase.getInstance(app).userloadDao().delAllSaveData()
        PortDataStateBase.getInstance(app).userloadDao().delAllSaveData()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A finished trip of the test phone on the server, its points sent as the trip service sends them. */
    private fun recordTrip(tripId: String, phone: String = AppStart.PHONE) {
        val points = JsonArray()
        route.forEachIndexed { i, (lat, lng) ->
            points.add(JsonObject().apply {
                addProperty("id", "$tripId-$i"); addProperty("tripId", tripId); addProperty("lat", lat); addProperty("lng", lng)
                addProperty("dataTime", "$today 08:00:0$i"); addProperty("totalTimesFormat", "00:0$i"); addProperty("totalMiles", 0.1 * i)
                addProperty("tripStatus", if (i == 0) "1" else if (i == route.lastIndex) "9" else "2"); addProperty("effectiveFlag", "1")
            })
        }
        val token = TestServer.login(phone)["token"].asString
        assertEquals("SUCCEED", TestServer.call("/wz/assistant/api/trip/saveTrip", points, token)["result"].asString)
    }

    /** Logs in and taps the home tab's history entry; the page, one second on (it then shows the tab the home tab asked for). */
    private fun openHistory(): HistoryTrackActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppStart.login().get()
        idle(1_000)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        while (shadowOf(main).nextStartedActivity != null) continue
        (home.mDatabind as FragmentHomeBindingImpl).mboundView6.performClick()
        val history = AppStart.next<HistoryTrackActivity>(main).get()
        idle(1_000)
        return history
    }

    /** The trips the list of [tab] shows. */
    @Suppress("UNCHECKED_CAST")
    private fun trips(page: HistoryTrackActivity, tab: Int) =
        ((page.supportFragmentManager.findFragmentByTag("f$tab") as HistoryFragment).mDatabind.historyRecycler.adapter as BaseQuickAdapter<TripBean, *>).data

    @Test fun myServerTripsAreListedAndTheFirstIsDrawnAndReplayed() { // B10, B11
        recordTrip("trip-a")
        val page = openHistory()
        assertEquals(1, page.mDatabind.historyLl.carViewPager.currentItem) // no trip running: the phone's own list first
        waitUntil(what = "the phone's list") { (page.supportFragmentManager.findFragmentByTag("f1") as HistoryFragment).mViewModel.tripResult.value != null }
        idle()
        page.mDatabind.historyLl.carViewPager.currentItem = 0 // a swipe to the server's list
        waitUntil(30_000, "the server's trips") { trips(page, 0).map { it.id } == listOf("trip-a") }
        val line = route.map { LatLng(it.first, it.second) }
        waitUntil(30_000, "the trip on the map") { page.isPathReady && page.aMap!!.polylines.map { it.points } == listOf(line) }
        assertTrue(page.mDatabind.gdMap.height > 0)
        val selectedTab = ArrayList<View>().also { page.mDatabind.historyLl.indicator.findViewsWithText(it, "当前轨迹", View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
        assertEquals(0xFF, Color.alpha(selectedTab.currentTextColor))
        Thread.sleep(500) // the page's resume loads the list again: let that load end before the replay
        idle()
        page.mDatabind.lineCv.performClick()
        assertEquals(View.VISIBLE, page.mDatabind.speedLl.visibility)
        (page.mDatabind as ActivityHistoryTrackBindingImpl).clickableLayout.performClick()
        idle(2_000)
        assertEquals(100, page.mDatabind.rateSeekbar.progress)
    }

    @Test fun aPausedReplayGoesOnFromWhereItWasPaused() { // B11
        recordTrip("trip-a")
        val page = openHistory()
        waitUntil(what = "the phone's list") { (page.supportFragmentManager.findFragmentByTag("f1") as HistoryFragment).mViewModel.tripResult.value != null }
        idle()
        page.mDatabind.historyLl.carViewPager.currentItem = 0
        waitUntil(30_000, "the trip on the map") { page.isPathReady && page.aMap!!.polylines.isNotEmpty() }
        Thread.sleep(500) // the page's resume loads the list again: let that load end before the replay
        idle()
        page.mDatabind.lineCv.performClick()
        val play = (page.mDatabind as ActivityHistoryTrackBindingImpl).clickableLayout
        val bar = page.mDatabind.rateSeekbar
        play.performClick()
        idle(700) // part of the replay (1 s in all)
        play.performClick() // pause
        val paused = bar.progress
        assertTrue("paused at $paused", paused in 1..99)
        play.performClick() // play on
        repeat(10) { // the rest of the replay
            idle(100)
            assertTrue("the bar went back from $paused to ${bar.progress}", bar.progress >= paused)
        }
        assertEquals(100, bar.progress)
    }

    @Test fun aTripIsDrawnWhenAnEmptyReplyLandsRightBehindIt() { // B11: a list refresh asks for "" and its first trip at once
        val page = openHistory()
        // both lists shown first: a list that comes in empty tells the page that no trip is chosen, which clears the map
        waitUntil(what = "both lists") { listOf("f0", "f1").all { (page.supportFragmentManager.findFragmentByTag(it) as HistoryFragment).mViewModel.tripResult.value != null } }
        recordTrip("trip-a")
        page.mViewModel.loadTripDetails("trip-a")
        Thread.sleep(300) // the reply is in, not yet handed to the page
        page.mViewModel.loadTripDetails("")
        Thread.sleep(300)
        idle()
        assertEquals(listOf(route.map { LatLng(it.first, it.second) }), page.aMap!!.polylines.map { it.points })
    }

    @Test fun photoHistoryOpensForTheShownUsersCheckIns() { // B12
        val page = openHistory()
        page.mDatabind.backButton.performClick()
        val photos = shadowOf(page).nextStartedActivity
        assertEquals(WaterMarkHistoryActivity::class.java.name, photos.component!!.className)
        assertEquals(AppData.instance.userId, photos.getStringExtra("select_user_id"))
        assertEquals("0", photos.getStringExtra("checkin_state"))
    }

    @Test fun fourTapsOnTheWeatherClearTheTripsKeptOnThePhone() { // B10 (phone tab), B13
        val points = PortDataBase.getInstance(app).userloadDao()
        val trips = PortDataStateBase.getInstance(app).userloadDao()
        points.insertList(route.mapIndexed { i, (lat, lng) -> PortBean(id = "local-$i", tripId = "local", lat = lat, lng = lng, dataTime = "$today 09:00:0$i", tripStatus = "2", updataState = 1) })
        trips.insert(PortStateBean(tripId = "local", dataTime = "$today 09:00:03", totalTimesFormat = "00:03", tripStatus = "9", totalMiles = "0.3", updataState = 1))
        val page = openHistory()
        waitUntil(what = "the phone's trips") { trips(page, 1).any { it.tripId == "local" } }
        val weather = page.mDatabind.weatherCard.root
        repeat(3) { weather.performClick() }
        assertTrue(trips.queryTripId("local").isNotEmpty())
        weather.performClick()
        assertTrue(points.queryAll().isEmpty())
        assertTrue(trips.queryTripId("local").isEmpty())
    }
    @Test fun anotherUsersHistoryHasOnlyTheirServerTrips() { // B10, opened from a team's live map
        recordTrip("trip-bo", "13900000011")
        val bo = TestServer.login("13900000011")["id"].asString
        val main = AppStart.login().get()
        val extras = Bundle().apply { putString("current_select", "0"); putString("select_user_id", bo); putString("select_user_name", "Bo") }
        ActivityNavigator.startWithExtras(main, extras, HistoryTrackActivity::class.java) // as GroupTimeLocationActivity.openHistoryTrack
        val page = AppStart.next<HistoryTrackActivity>(main).get()
        idle(1_000)
        assertEquals(1, page.mDatabind.historyLl.carViewPager.adapter!!.itemCount)
        assertEquals("Bo轨迹", page.mDatabind.timeText.text.toString())
        waitUntil(what = "Bo's trips") { trips(page, 0).map { it.id } == listOf("trip-bo") }
    }
}
