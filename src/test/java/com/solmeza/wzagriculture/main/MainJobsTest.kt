/*
 * Checks the main page's jobs under Robolectric with a test server. These are switching the five
 * bottom tabs, sending guests to login, offering a newer version, uploading the push token,
 * binding the trip service, asking before back ends a recorded trip, and keeping the screen on.
 * Tabs are fragments tagged with their index as text, so the shown tab is found by its tag. A
 * guest is reached through the login layout's sign-out button. Server state is arranged through
 * TestServer and read back from it, while async app work is awaited with waitUntil.
 */
package com.solmeza.wzagriculture.main

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.feedback.upgrade.ui.UpdateDialog
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.home.ui.CanBackDialog
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.LocationTrackActivity
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.TripIdUtils
import navigation.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    @get:Rule val server = ServerRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lists the bottom bar items in tab order, so index i matches the fragment tagged with i.
     */
    private fun tabs(main: MainActivity) = listOf(main.home_bottom_bar_home_item, main.home_bottom_bar_two_item,
        main.home_bottom_bar_three_item, main.home_bottom_bar_four_item, main.home_bottom_bar_five_item)

    /** The fragment on show in the content area, by the tab index it is tagged with. */
    private fun shownTab(main: MainActivity) =
        main.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }.tag

    /** The main page a guest reaches: the login layout's sign-out button. */
    private fun guestMain(): MainActivity {
        val login = AppStart.loginPage().get()
        // Accepts the first-run consent before the sign-out button is used.
        login.mDatabind.tvRegister.performClick()
        login.mDatabind.logoutBtn.performClick()
        return AppStart.next<MainActivity>(login).get()
    }

    @Test fun aUserSwitchesBetweenTheFiveTabs() { // S1, S7
        val main = AppStart.login().get()
        assertEquals("0", shownTab(main))
        // Visits the tabs out of order and ends on home, checking each tap after idling the
        // looper.
        for (i in listOf(2, 4, 1, 3, 0)) {
            tabs(main)[i].performClick()
            idle()
            assertEquals(i.toString(), shownTab(main))
        }
        assertEquals("我的", main.home_bottom_bar_five_item.contentTv.text.toString())
    }

    @Test fun aGuestIsSentToLoginFromEveryTabButHome() { // S1, S7
        val main = guestMain()
        assertEquals("未登录", main.home_bottom_bar_five_item.contentTv.text.toString())
        for (i in 1..4) {
            tabs(main)[i].performClick()
            idle()
            // The home tab stays shown for a guest and each tap starts LoginActivity instead.
            // Reading nextStartedActivity removes that start, so every pass sees its own.
            assertEquals("0", shownTab(main))
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test fun aNewerVersionIsOfferedAtStart() { // S2
        TestServer.admin("appVersion", JsonObject().apply {
            // The server offers version 1.2.0 with an introduction text and force flag "0".
            addProperty("appVersion", "1.2.0"); addProperty("appUpdateIntro", "修复问题"); addProperty("appForceUpdate", "0")
        })
        AppStart.login()
        // The version check runs in the background after login, and the dialog is read once it is
        // showing.
        waitUntil(what = "the update dialog") { (ShadowDialog.getLatestDialog() as? UpdateDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog prefixes the version with "V ".
        assertEquals("V 1.2.0", dialog.findViewById<TextView>(R.id.txtversion)!!.text.toString())
        assertEquals("修复问题", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test fun thePushTokenIsUploadedForTheUser() { // S3
        AppStart.login()
        // The token upload follows login asynchronously, and the list holds one entry once it
        // arrives.
        waitUntil(what = "the device token") { TestServer.state()["deviceTokens"].asJsonArray.size() > 0 }
        val sent = TestServer.state()["deviceTokens"].asJsonArray.single().asJsonObject
        assertEquals(MmkvUtils.getString("umeng_message_token"), sent["deviceToken"].asString)
        assertEquals(TripIdUtils.getDeviceUuid(), sent["deviceUdid"].asString)
        // userId is the key of the only user on the server.
        assertEquals(TestServer.state()["users"].asJsonObject.keySet().single(), sent["userId"].asString)
    }

    @Test fun theTripServiceIsBoundAtStart() { // S4
        AppStart.login()
        // The binder is already set by the time login returns, with no waiting.
        assertNotNull(PortServiceConnection.getInstance()!!.binder)
    }

    @Test fun backWhileATripIsRecordedAsksAndEndingItEndsTheTrip() { // S6
        // Location permissions are granted first so the track page can record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppStart.login().get()
        val extras = Bundle().apply { putString("current_state", "1"); putString("current_weather", "") }
        ActivityNavigator.startActivityWithExtras(main, extras, LocationTrackActivity::class.java)
        // Tapping the status text on the track page starts a recorded trip before the test goes
        // back to the main page.
        AppStart.next<LocationTrackActivity>(main).get().mDatabind.trackControlBinding.trackStateBinding.statusText.performClick()
        idle()
        var state: String? = null
        // Collects what the app posts on the start_login_state channel while the dialog is
        // answered.
        LiveDataBus.with<String>("start_login_state").observe(main) { state = it }
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CanBackDialog && dialog.isShowing)
        assertEquals("行程记录中，退出前请选择", dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        // Back only opens the dialog and the main page stays.
        assertFalse(main.isFinishing)
        dialog.findViewById<TextView>(R.id.btnCancel)!!.performClick()
        // Ending the trip through btnCancel posts "5" on the channel.
        assertEquals("5", state)
    }

    @Test fun theScreenStaysOnUnlessTheUserTurnedItOff() { // S5
        val main = AppStart.login()
        // Keeping the screen on is the default after login.
        assertTrue(main.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        MmkvUtils.put("keep_screen_state", false)
        // Pausing and resuming makes the page read keep_screen_state again, which now clears the
        // window flag.
        main.pause().resume()
        assertEquals(0, main.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
