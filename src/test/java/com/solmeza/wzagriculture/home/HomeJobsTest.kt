/*
 * Runs the home tab under Robolectric, with a faked AMap location fix and the test server behind
 * it. home() grants location unless told not to, feeds one fix (optionally without a city), logs
 * in and advances the main looper one second before handing back the single HomeFragment. Tests
 * click views and read the Intent that opened() returns, or they wait on ShadowDialog for typed
 * dialogs and on TestServer.state() for what the app reported. Server data such as teams and
 * invitations must be seeded before home(), because the screen reads it after login.
 */
package com.solmeza.wzagriculture.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.databinding.FragmentHomeBindingImpl
import com.solmeza.wzagriculture.databinding.HomeStateBindingImpl
import com.solmeza.wzagriculture.home.adapter.GroupAdapter
import com.solmeza.wzagriculture.home.ui.GroupDialog
import com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity
import com.solmeza.wzagriculture.home.ui.SettingActivity
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.login.dialog.AuthorizeVerifyDialog
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.personal.PersonalInfoActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.LocationTrackActivity
import com.solmeza.wzagriculture.track.ui.GroupSettingActivity
import com.solmeza.wzagriculture.track.ui.GroupTimeLocationActivity
import com.solmeza.wzagriculture.track.ui.MessageActivity
import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity
import com.solmeza.wzagriculture.track.ui.dialog.InterviewMessageDialog
import com.solmeza.wzagriculture.watercamera.WaterMarkCameraNewActivity
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule val server = ServerRule()

    /**
     * A getter, so each use reads the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Common prefix of the API paths passed to TestServer.call.
     */
    private val w = "/wz/assistant/api/"

    /** Logs in (location granted unless [located] is false, the phone at a fix in 北京市) and returns the home tab, one second on. */
    private fun home(located: Boolean = true, city: String = "北京市"): HomeFragment {
        // Leaving the permissions out is what makes the weather card show its location tip instead
        // of a fix.
        if (located) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The fix sits at lat 39.9, lng 116.4. Passing an empty city makes the app reverse-geocode
        // that point before it reports.
        AMapLocationClient.feed(app, AMapLocation("gps").apply {
            latitude = 39.9; longitude = 116.4; this.city = city; province = "北京市"; district = "东城区"
            address = "北京市东城区"; adCode = "110101"; gpsAccuracyStatus = 1
        })
        val main = AppStart.login().get()
        // Runs main-looper work posted up to one simulated second ahead, so that the first
        // location-driven work after login has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single() fails the test unless exactly one HomeFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** The screen [click] opens from [page] (screens started before it are passed over). */
    private fun opened(page: Activity, click: () -> Unit): Intent {
        // Drains the activities already started, so the one returned below can only come from
        // click.
        while (shadowOf(page).nextStartedActivity != null) continue
        click()
        // Idles the main looper so that clicks which post their navigation have started it by now.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(page).nextStartedActivity ?: throw AssertionError("nothing started")
    }

    private inline fun <reified T> dialog(): T {
        // Polls until a showing dialog of type T exists, and last() takes the newest when the same
        // kind was shown more than once.
        waitUntil(what = T::class.java.simpleName) { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it is T && it.isShowing } as T
    }

    @Test fun greetingNamesTheLoggedInUser() { // B1
        val page = home().mDatabind
        // A logged-in user is greeted with "Hello " followed by the real name from AppData.
        assertEquals("Hello " + AppData.instance.realName, page.nameView.text.toString())
    }

    @Test fun aFixShowsTheServersWeatherAndReportsThePosition() { // B2, B3
        val page = home().mDatabind
        // "25°C 晴" is the weather that the test server answers with.
        waitUntil(what = "the weather") { page.cardWeatherBinding.weatherText.text.toString() == "25°C 晴" }
        // The server keeps each user's latest reported position under that user's id, so the test
        // waits for the entry before reading it.
        waitUntil(what = "the reported position") { TestServer.state()["latest"].asJsonObject.has(AppData.instance.userId) }
        val latest = TestServer.state()["latest"].asJsonObject[AppData.instance.userId].asJsonObject
        assertEquals("北京市", latest["city"].asString)
        // The reported longitude must match the fed fix exactly, within 1e-9.
        assertEquals(116.4, latest["lng"].asDouble, 1e-9)
    }

    @Test fun aFixWithoutItsCityIsReverseGeocodedFirst() { // B2, B3
        // Registers the address that GeocodeSearch returns for the fix's point, so the reported
        // address must be this formatAddress rather than the fix's own address.
        GeocodeSearch.register(app, LatLonPoint(39.9, 116.4), RegeocodeAddress().apply {
            city = "北京市"; province = "北京市"; district = "东城区"; formatAddress = "北京市东城区东华门街道"
        })
        val page = home(city = "").mDatabind
        waitUntil(what = "the weather") { page.cardWeatherBinding.weatherText.text.toString() == "25°C 晴" }
        waitUntil(what = "the geocoded address") {
            TestServer.state()["latest"].asJsonObject[AppData.instance.userId]?.asJsonObject?.get("address")?.asString == "北京市东城区东华门街道"
        }
    }

    @Test fun theLiveMapOpensWithTheTripStateAndWeather() { // B9
        val home = home()
        waitUntil(what = "the weather") { home.mDatabind.cardWeatherBinding.weatherText.text.isNotEmpty() }
        // The state card's content layout opens the live map, carrying trip state "1" and the
        // weather text already shown.
        val map = opened(home.requireActivity()) { (home.mDatabind.homeStateBinding as HomeStateBindingImpl).contentLayout.performClick() }
        assertEquals(LocationTrackActivity::class.java.name, map.component!!.className)
        assertEquals("1", map.getStringExtra("current_state"))
        assertEquals("25°C 晴", map.getStringExtra("current_weather"))
    }

    @Test fun theTeamPickerListsMyTeamsAndOpensTheChosenTeamsMap() { // B14
        val token = TestServer.login(AppStart.PHONE)["token"].asString
        // The team is created with the app user's own token, so the picker lists it as one of that
        // user's teams.
        TestServer.call(w + "team/add", JsonObject().apply { addProperty("name", "巡田一队") }, token)
        val home = home()
        home.mDatabind.homeToolbar.backIcon.performClick()
        val picker = dialog<GroupDialog>()
        val list = picker.findViewById<RecyclerView>(R.id.dialogRecyclerView)!!
        waitUntil(what = "the team list") { (list.adapter as GroupAdapter).data.size == 1 }
        // Lays out the dialog's list by hand so that position 0 gets a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        val map = opened(home.requireActivity()) { list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        assertEquals(GroupTimeLocationActivity::class.java.name, map.component!!.className)
        assertEquals("巡田一队", map.getStringExtra("select_group_name"))
        // The map receives the id of the only team in the server state.
        assertEquals(TestServer.state()["teams"].asJsonObject.keySet().single(), map.getStringExtra("group_trip_id"))
        home.mDatabind.homeToolbar.backIcon.performClick()
        // The picker's action button opens team settings in create mode.
        val create = opened(home.requireActivity()) { dialog<GroupDialog>().findViewById<View>(R.id.dialog_actionTv)!!.performClick() }
        assertEquals(GroupSettingActivity::class.java.name, create.component!!.className)
        assertEquals("group_created", create.getStringExtra("group_setting_type"))
    }

    @Test fun checkInOpensTheCameraOnTheCheckInWatermark() { // B15
        // The camera permission is granted up front, so that the check-in tap goes straight to the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = home()
        val camera = opened(home.requireActivity()) { (home.mDatabind as FragmentHomeBindingImpl).mboundView2.performClick() }
        assertEquals(WaterMarkCameraNewActivity::class.java.name, camera.component!!.className)
        assertEquals("water_mark_checkin", camera.getStringExtra("water_mark_type"))
    }

    @Test fun shortcutsOpenMessagesProfileAndSettings() { // B16
        val home = home()
        val page = home.mDatabind
        // Each shortcut is tapped in turn, and opened() keeps the starts of the three taps apart.
        val shortcuts = listOf(page.homeToolbar.searchIcon, page.personalImg, page.homeToolbar.moreIcon)
            .map { v -> opened(home.requireActivity()) { v.performClick() }.component!!.className }
        assertEquals(listOf(MessageActivity::class.java, PersonalInfoActivity::class.java, SettingActivity::class.java).map { it.name }, shortcuts)
    }

    @Test fun anUnreadInvitationIsOfferedAfterLoginAndCanBeLeftForLater() { // B17, B18
        // The invitation comes from another user, who creates a team and invites the app user's
        // phone before the app user logs in.
        val captain = AppStart.otherUser("13900139000")
        TestServer.call(w + "team/add", JsonObject().apply { addProperty("name", "巡田二队") }, captain)
        val team = TestServer.state()["teams"].asJsonObject.keySet().single()
        TestServer.call(w + "team/inviteUser", JsonObject().apply { addProperty("teamId", team); addProperty("username", AppStart.PHONE) }, captain)
        val home = home()
        // B18: after a login the background-permission prompt comes first and leads to the keep-alive help
        val keepAlive = opened(home.requireActivity()) { dialog<AuthorizeVerifyDialog>().findViewById<View>(R.id.btn_confirm)!!.performClick() }
        assertEquals(KeepLiveSettingActivity::class.java.name, keepAlive.component!!.className)
        // The keep-alive page is opened with INTERVIEW_MESSAGE "1".
        assertEquals("1", keepAlive.getStringExtra("INTERVIEW_MESSAGE"))
        // B17: back from there (as the keep-alive page reports it), the unread invitation is offered
        LiveDataBus.with("start_login_state").postStickyData("4")
        val verify = opened(home.requireActivity()) { dialog<InterviewMessageDialog>().findViewById<View>(R.id.tv_dim_positive)!!.performClick() }
        assertEquals(MessageVerifyDetaileActivity::class.java.name, verify.component!!.className)
        // Accepting opens the message detail with msg_type "2", the type that the invitation
        // messages carry on the server.
        assertEquals("2", verify.getStringExtra("msg_type"))
        // The signal is posted again to offer the invitation a second time, this time to be put
        // off.
        LiveDataBus.with("start_login_state").postStickyData("4")
        dialog<InterviewMessageDialog>().findViewById<View>(R.id.tv_dim_negative)!!.performClick()
        waitUntil(what = "the invitation marked read") {
            // Putting the invitation off still marks every type-"2" message as read (lookFlag 1).
            TestServer.state()["msgs"].asJsonArray.map { it.asJsonObject }.filter { it["msgType"].asString == "2" }.all { it["lookFlag"].asInt == 1 }
        }
    }

    @Test fun withoutLocationTheCardOffersTheAppSettings() { // B19
        val home = home(located = false)
        val card = home.mDatabind.cardWeatherBinding
        waitUntil(what = "the location tip") { card.detailsLayout.visibility == View.VISIBLE }
        // With no location, the temperature line shows a prompt to tap for location instead of a
        // reading.
        assertEquals("点击获取定位，信息更准确", card.temperatureText.text.toString())
        val settings = opened(home.requireActivity()) { card.detailsLayout.performClick() }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The tip opens this app's system details page, addressed by a package: URI.
        assertEquals("package:" + app.packageName, settings.dataString)
    }
    @Test fun aGuestIsGreetedAsSuchAndSentToLoginByTheTabsActions() { // B1, B14-B16 as a guest
        val login = AppStart.loginPage().get()
        login.mDatabind.tvRegister.performClick()
        login.mDatabind.logoutBtn.performClick() // the login page's way in without an account
        val main = AppStart.next<MainActivity>(login).get()
        val page = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDatabind
        // A guest is greeted with the not-logged-in prompt instead of a name.
        assertEquals("未登录，请点击", page.nameView.text.toString())
        // Check-in, the team picker and settings each send a guest to the login page.
        for (action in listOf((page as FragmentHomeBindingImpl).mboundView2, page.homeToolbar.backIcon, page.homeToolbar.moreIcon))
            assertEquals(LoginActivity::class.java.name, opened(main) { action.performClick() }.component!!.className)
    }
}
