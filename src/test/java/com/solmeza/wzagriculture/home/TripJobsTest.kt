/*
 * Robolectric tests drive the home tab of MainActivity through a trip's start, moves, pause,
 * resume, stop, restart recovery, offline stop and step counting, then check the views, the two
 * Room tables, the points the test server received and the shadows for speech, notifications,
 * dialogs and toasts. The helpers build on each other: openHome grants permissions, gives a first
 * fix and logs in; startTrip then taps start; pause and stopTrip each wait until the server holds
 * the point they cause. The controller `main` is the only state shared across helpers: restart
 * replaces it, and home, page and buttons are read again from it on every access, so they follow
 * the new activity.
 */
package com.solmeza.wzagriculture.home

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.solmeza.jetpackmvvm.base.getAppContext
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.home.database.PortDataBase
import com.solmeza.wzagriculture.home.database.PortDataStateBase
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.home.ui.LastTripTipDialog
import com.solmeza.wzagriculture.home.ui.RecoverLastTripDialog
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ProcessMemory
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.TripDevice
import com.solmeza.wzagriculture.testing.TripDevice.points
import com.solmeza.wzagriculture.testing.TripDevice.tap
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.TextSpeaker
import com.solmeza.wzagriculture.util.TripIdUtils
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/**
 * Trip recording from the home tab (B4-B8, B20, M1): the trip service records the positions the
 * location stand-in hands on and the steps of the sensor shadow, into Room and onto the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessMemory::class])
class TripJobsTest {
    /**
     * JUnit needs a public rule, so the annotation goes on the getter Kotlin generates for the
     * property.
     */
    @get:Rule val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openHome and replaced by restart; any helper that reads the views before openHome
     * throws because the property is still uninitialized.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * single() throws unless exactly one HomeFragment is attached, which catches a page that was
     * added twice or not at all.
     */
    private val home get() = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    private val page get() = home.mDatabind
    private val buttons get() = page.homeStateBinding

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then; with 0 it
     * only runs what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Logged in, location and motion allowed, the phone at a first position: the home tab. */
    private fun openHome() {
        // Granted before login, so the home tab's permission checks pass as soon as it opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        // The first position is handed on before login, so the home tab has a fix when it starts.
        AMapLocationClient.feed(app, TripDevice.fix(39.9, 116.4))
        TextSpeaker.getInstance(app).stop() // the engine an earlier test's app left (the JVM outlives it)
        main = AppStart.login()
        idle(1_000)
    }

    /** Starts a trip on the home tab; the trip clock (real time) then runs past its first second. */
    private fun startTrip(settings: () -> Unit = {}) {
        openHome()
        settings()
        tap(buttons.root, "开始出行")
        // The looper's clock is virtual, so the real sleep after it is what moves the trip clock;
        // test B4 then checks that the title has left 00:00.
        idle(1_000)
        Thread.sleep(1_200)
        idle()
    }

    private fun pause() {
        val trip = TripIdUtils.getTripOriginId()
        // The count is taken first so the wait needs a new pause point, because a trip can already
        // hold one from an earlier pause, as in the resume test.
        val before = points("3", trip).size
        tap(buttons.root, "暂停")
        idle(1_000)
        waitUntil(what = "the pause point on the server") { points("3", trip).size > before }
    }

    /** Ends the trip as the user does: pause, then a long press (3 s) on the stop ring. */
    private fun stopTrip(online: Boolean = true) {
        // A trip that is already paused has its grid showing, not the status layout, so it goes
        // straight to the ring.
        if (buttons.statusLayout.visibility == View.VISIBLE) pause()
        val trip = TripIdUtils.getTripOriginId()
        val ring = buttons.progressButton
        // Both events go to the ring directly, with event times 0 and 3,500; the 3.5 s idle in
        // between is longer than the 3 s hold.
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(3_500)
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 3_500, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(1_000)
        // When offline, nothing reaches the server, so waiting would only time out.
        if (online) waitUntil(what = "the stop point on the server") { points("9", trip).isNotEmpty() }
    }

    /**
     * Throws if the trip service is not bound.
     */
    private fun posting() = PortServiceConnection.getInstance()!!.binder!!.isPostingState()

    @Test fun startingATripRecordsPositionsInRoomAndOnTheServer() { // B4
        startTrip()
        TripDevice.at(39.901, 116.401)
        assertEquals(View.GONE, buttons.footerLayout.visibility)
        assertEquals(View.VISIBLE, buttons.statusLayout.visibility)
        assertNotEquals("00:00", page.titleView.text.toString())
        val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow never calls the engine's init listener, so it is called here with SUCCESS;
        // only then is the queued prompt spoken.
        voice.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("开始行程", voice.lastSpokenText)
        pause()
        val tripId = TripIdUtils.getTripOriginId()
        val sent = points(trip = tripId)
        // Distinct statuses in the order they were sent: 1 for the start, 2 for the move to
        // 39.901, 3 for the pause.
        assertEquals(listOf("1", "2", "3"), sent.map { it["tripStatus"].asString }.distinct())
        assertTrue(sent.any { it["lat"].asDouble == 39.901 })
        val rows = PortDataBase.getInstance(app).userloadDao().queryTripIDAll(tripId)
        // Set equality both ways: every point sent has a Room row with the same id, and no extra
        // row exists.
        assertEquals(sent.map { it["id"].asString }.toSet(), rows.map { it.id }.toSet())
        assertEquals("3", PortDataStateBase.getInstance(app).userloadDao().queryTripId(tripId).single().tripStatus)
        stopTrip()
    }

    @Test fun voicePromptsAreOffWhenTheSettingSaysSo() { // B4, keep_audio_state
        // startTrip runs this after openHome and before the tap, so the trip starts with voice
        // prompts already off.
        startTrip { MmkvUtils.put("keep_audio_state", true) } // as the settings page's voice switch stores it
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList.isEmpty())
        stopTrip()
    }

    @Test fun pausingAndResumingSwitchTheButtonsAndTheService() { // B5
        startTrip()
        pause()
        assertEquals(View.VISIBLE, buttons.gridLayout.visibility)
        assertEquals(View.GONE, buttons.statusLayout.visibility)
        // While paused, the service reports that it is not posting.
        assertFalse(posting())
        tap(buttons.root, "继续")
        idle(1_000)
        assertEquals(View.VISIBLE, buttons.statusLayout.visibility)
        assertTrue(posting())
        Thread.sleep(1_200)
        TripDevice.at(39.902, 116.402)
        waitUntil(what = "the memory report 5 s after resuming") { TestServer.state()["sysLogs"].asJsonArray.size() > 0 }
        pause()
        // The resume leaves at least one status 4 point on the server.
        assertTrue(points("4").isNotEmpty())
        // The move made after resuming is sent as an ordinary status 2 point with its new
        // latitude.
        assertTrue(points("2").any { it["lat"].asDouble == 39.902 })
        stopTrip()
    }

    @Test fun aLongPressOnStopEndsTheTripAndUploadsItsLastPoint() { // B6
        startTrip()
        val tripId = TripIdUtils.getTripOriginId()
        stopTrip()
        assertEquals(View.VISIBLE, buttons.footerLayout.visibility)
        assertEquals(View.GONE, buttons.gridLayout.visibility)
        assertEquals("00:00", page.titleView.text.toString())
        // Exactly one stop point is sent, even though the ring was held past 3 s.
        assertEquals(1, points("9", tripId).size)
        waitUntil(what = "the rows marked uploaded") {
            PortDataBase.getInstance(app).userloadDao().queryTripIDAll(tripId).all { it.updataState == 2 }
        }
        // A missing key counts as empty.
        assertEquals("", MmkvUtils.getString("trip_id_upload") ?: "")
        // No trip state remains for the user, so nothing is left to recover.
        assertTrue(PortDataStateBase.getInstance(app).userloadDao().queryLastData(AppData.instance.userId).isEmpty())
    }

    @Test fun releasingTheStopRingEarlyDoesNotEndTheTrip() { // B6, a touch as the window hands it on
        startTrip()
        pause()
        val trip = TripIdUtils.getTripOriginId()
        val ring = buttons.progressButton
        val window = main.get().window.decorView
        // The window-relative top-left plus half the ring's size gives the ring's centre, so the
        // decor view routes the touch to the ring as a real touch would be routed.
        val at = IntArray(2).also { ring.getLocationInWindow(it) }
        val x = at[0] + ring.width / 2f
        val y = at[1] + ring.height / 2f
        ShadowChoreographer.setPaused(true) // frames come with the clock, so the hold lasts 500 ms
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(500) // the ring's overshoot reaches the full circle at 1 s
        window.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y, 0))
        // 3.5 s is past the 3 s a stop needs, so a stop that was still running would have shown up
        // by now.
        idle(3_500)
        assertEquals("the paused trip's buttons", View.VISIBLE, buttons.gridLayout.visibility)
        assertTrue(points("9", trip).isEmpty())
        // Restored before stopTrip so its long press runs with frames as in the other tests.
        ShadowChoreographer.setPaused(false)
        stopTrip()
    }

    @Test fun theTripServiceIsInTheForegroundOnlyWhileATripRuns() { // B4, B6
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        startTrip()
        // getNotification returns null when nothing is posted under that id.
        assertNotNull("the trip's foreground notification", notices.getNotification(2022))
        stopTrip()
        // Gives the service time to leave the foreground after the stop.
        idle(1_000)
        assertNull("the notification after the trip", notices.getNotification(2022))
    }

    private fun restart() {
        // Closes the activity the way leaving the app does; the next login page then starts a new
        // MainActivity, and that becomes `main`.
        main.pause().stop().destroy()
        main = AppStart.next(AppStart.loginPage().get())
        idle(1_000)
    }

    /** A paused trip, then the app closed and opened again, showing the recover dialog: the trip's id. */
    private fun restartDuringATrip(): String {
        startTrip()
        pause()
        val tripId = TripIdUtils.getTripOriginId()
        // Taken before the restart; the recovered page has to show the same frozen time, since a
        // paused clock does not run.
        val time = page.titleView.text.toString()
        restart()
        val dialog = ShadowDialog.getLatestDialog() as RecoverLastTripDialog
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, buttons.gridLayout.visibility)
        assertEquals(time, page.titleView.text.toString())
        return tripId
    }

    @Test fun aRestartOffersToContinueTheUnfinishedTrip() { // B7
        val tripId = restartDuringATrip()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_view)!!.performClick()
        idle(1_000)
        assertEquals(View.VISIBLE, buttons.statusLayout.visibility)
        // A status 5 point under the old id shows the trip went on rather than a new one starting.
        waitUntil(what = "the point of the continued trip") { points("5", tripId).isNotEmpty() }
        stopTrip()
    }

    @Test fun theUnfinishedTripCanBeEndedInstead() { // B7, the dialog's other choice
        val tripId = restartDuringATrip()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_view)!!.performClick()
        idle(1_000)
        // Ending the recovered trip sends its stop point under the old id.
        waitUntil(what = "the stop point of the recovered trip") { points("9", tripId).isNotEmpty() }
        assertEquals(View.VISIBLE, buttons.footerLayout.visibility)
        assertEquals("00:00", page.titleView.text.toString())
    }

    @Test fun aTripUnfinishedForMoreThanAWeekIsDroppedNotOffered() { // B7, the 7-day cleanup
        startTrip()
        pause()
        val states = PortDataStateBase.getInstance(app).userloadDao()
        val tripId = TripIdUtils.getTripOriginId()
        val old = LocalDateTime.now().minusDays(8).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The trip's state row is written again with its time 8 days back, past the 7-day limit
        // the restart checks.
        states.insert(states.queryTripId(tripId).single().copy(dataTime = old))
        restart()
        assertTrue(ShadowDialog.getShownDialogs().none { it is RecoverLastTripDialog })
        assertEquals(View.VISIBLE, buttons.footerLayout.visibility)
        // The cleanup deletes the state row rather than only skipping the dialog.
        assertTrue(states.queryTripId(tripId).isEmpty())
    }

    @Test fun aTripEndedOfflineOffersToShowTheLastTrip() { // B8
        startTrip()
        pause()
        val tripId = TripIdUtils.getTripOriginId()
        // the network the app's request check reads (getAppContext(): the application it first saw in this JVM)
        val connectivity = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the app's request check sees the phone as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        stopTrip(online = false)
        val dialog = ShadowDialog.getLatestDialog() as LastTripTipDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.confirm_view)!!.performClick()
        val next = shadowOf(main.get()).nextStartedActivity
        assertEquals(HistoryTrackActivity::class.java.name, next.component!!.className)
        // The history page is opened on list 0.
        assertEquals("0", next.getStringExtra("current_select"))
        // Offline, the stop point never reached the server.
        assertTrue(points("9", tripId).isEmpty())
    }

    @Test fun todaysStepsGoWithTheReportedPosition() { // B20
        // Creating the step counter before openHome puts a sensor on the phone when the home tab
        // looks for one; the test without it gets the toast instead.
        val walk = TripDevice.stepCounter()
        openHome()
        waitUntil(what = "the weather") { page.cardWeatherBinding.weatherText.text.isNotEmpty() }
        Thread.sleep(500) // the first fixes' reports (no steps yet): let them land before the steps' one, the server keeps the last
        idle()
        walk(1234)
        idle()
        waitUntil(what = "the position with today's steps") {
            // The safe calls give null until this user's report arrives, so the wait keeps polling
            // instead of throwing.
            TestServer.state()["latest"].asJsonObject[AppData.instance.userId]?.asJsonObject?.get("todaySteps")?.asInt == 1234
        }
    }

    @Test fun aPhoneWithoutAStepCounterIsTold() { // B20
        openHome()
        // No stepCounter() call here, so the phone has no step sensor.
        assertEquals("当前手机不支持计步功能", ShadowToast.getTextOfLatestToast())
    }

    @Test fun stepsCountWhileMovingButNotWhilePaused() { // M1
        val walk = TripDevice.stepCounter()
        startTrip()
        // Worked count: 1000 then 1030 is 30 steps while moving; 1030 to 1050 falls in the pause
        // and is dropped; 1050 to 1060 after resuming adds 10, giving 40.
        walk(1000); walk(1030)
        pause()
        walk(1050)
        tap(buttons.root, "继续")
        idle(1_000)
        walk(1060)
        Thread.sleep(1_100)
        idle()
        assertEquals("40", page.cityView.text.toString())
        pause()
        // The highest step count among this trip's pause points matches the 40 shown on the page.
        assertEquals(40, points("3", TripIdUtils.getTripOriginId()).maxOf { it["steps"].asInt })
        stopTrip()
    }
}
