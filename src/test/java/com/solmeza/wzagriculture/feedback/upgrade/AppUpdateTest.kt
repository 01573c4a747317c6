/*
 * Drives the app's update offer end to end under Robolectric against a local test server. publish
 * posts a new version to the server's admin endpoint, AppStart.login opens the main page, and
 * offer waits for the UpdateDialog the main page shows from the server's reply. Tests that expect
 * the offer publish before they log in. They then act on the dialog and check the window
 * brightness, MMKV, toasts, the started download service and the install intent. download builds
 * on offer, and settings reaches the settings page through the personal tab.
 */
package com.solmeza.wzagriculture.feedback.upgrade

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import android.os.SystemClock
import android.view.MotionEvent
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.wzagriculture.feedback.upgrade.bean.InfoDataNew
import android.view.View
import com.solmeza.wzagriculture.feedback.upgrade.ui.UpdateDialog
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.TripDevice
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.home.ui.SettingActivity
import org.robolectric.shadows.ShadowToast
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.util.MmkvUtil
import java.io.File
import java.time.Duration
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule val server = ServerRule()
    /**
     * A getter, so each use reads the current application from Robolectric's environment rather
     * than one captured when the test object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** An operator publishes [version] (the app is 1.0.0), with [apk] as its download when given. */
    private fun publish(version: String, force: Int = 0, apk: ByteArray? = null) {
        // The fields go as a multipart form. force is sent as its decimal text: 1 gives the forced
        // offer of aForcedUpdateCannotBePutOff, and the default 0 gives an optional one.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("appVersion", version)
            .addFormDataPart("appName", "wz").addFormDataPart("appUpdateIntro", "修复问题").addFormDataPart("appForceUpdate", "$force")
        // With no apk the form has no file part, and aFailedDownloadSaysSoAndTheAppGoesOn relies
        // on that for its download to fail.
        if (apk != null) form.addFormDataPart("file", "wz.apk", RequestBody.create(MediaType.parse("application/octet-stream"), apk))
        // The call is synchronous and the response is closed at once, so the version is on the
        // server before the caller goes on to log in.
        OkHttpClient().newCall(Request.Builder().url(TestServer.baseUrl + "/__admin/appVersion").post(form.build()).build()).execute().close()
    }

    /** The update dialog the main page shows after the login. */
    private fun offer(): UpdateDialog {
        // Polls until the latest dialog is an UpdateDialog that is showing; a dialog of another
        // type, or one already dismissed, keeps the wait going.
        waitUntil(what = "the update dialog") { (ShadowDialog.getLatestDialog() as? UpdateDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as UpdateDialog
    }

    @Test fun aForcedUpdateCannotBePutOff() { // H1
        publish("1.2.0", force = 1)
        AppStart.login()
        val dialog = offer()
        // A forced offer hides the put-off button, so only confirming remains.
        assertEquals(View.GONE, dialog.cancelButton!!.visibility)
        assertEquals(View.VISIBLE, dialog.confirmButton!!.visibility)
    }

    @Test fun anUpdatePutOffIsRememberedAndTheHomeTabGoesOn() { // H1
        publish("1.2.0")
        AppStart.login()
        val dialog = offer()
        dialog.cancelButton!!.performClick()
        assertFalse(dialog.isShowing)
        // Putting off the offered 1.2.0 stores 120 under this key.
        assertEquals(120, MmkvUtil.decodeInt("app_update_num"))
        assertFalse(CheckUpdateUtil.isNeedUpdate) // the home tab's permission prompts wait for this
    }

    @Test fun closingTheOfferAfterItDimmedTheScreenGivesTheBrightnessBack() { // H1, BaseDialog's sleep task
        publish("1.2.0")
        val main = AppStart.login().get()
        val dialog = offer()
        // Ten seconds of main-looper time pass with no touch, enough for the dialog's sleep task
        // to lower the window to 1/255.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1 / 255f, main.window.attributes.screenBrightness, 0.0001f)
        dialog.onBackPressed() // closed without putting it off, so no other prompt follows
        assertFalse(dialog.isShowing)
        // A negative screenBrightness is the window's no-override value.
        assertTrue("the screen stays dimmed after the offer is closed", main.window.attributes.screenBrightness < 0)
    }

    @Test fun touchingTheOfferKeepsTheScreenBright() { // H1, BaseDialog's sleep task
        publish("1.2.0")
        val main = AppStart.login().get()
        val dialog = offer()
        // Nine seconds stays just under the ten after which the previous test sees the screen
        // dimmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        val t = SystemClock.uptimeMillis()
        // The touch at nine seconds must restart the wait. The two further seconds make eleven
        // since the offer but only two since the touch, so the brightness must still be unset.
        dialog.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(main.window.attributes.screenBrightness < 0)
    }

    @Test fun aReplyWithoutVersionOrLinkStillLetsTheHomeTabGoOn() { // H1
        // A bare ComponentActivity is enough, since doUpdateCheck is called directly with
        // ready-made replies, with no login or server.
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val states = mutableListOf<String>()
        // Every value posted on this bus key while the page is alive is collected in order.
        LiveDataBus.with<String>("start_login_state").observe(page) { states += it }
        val types = mutableListOf<Int>()
        CheckUpdateUtil.setCurrentActivity(page)
        // The first reply has a download link but no version, and the second a version but no
        // link. Each must end in UPDATE_TYPE_NON and one "3" on start_login_state.
        for (reply in listOf(InfoDataNew().apply { appDownUrl = "x" }, InfoDataNew().apply { appVersion = "1.2.0" })) {
            CheckUpdateUtil.doUpdateCheck(reply, object : CheckUpdateUtil.UpdateCallback {
                override fun onResponse(updateType: Int) { types += updateType }
            }, CheckUpdateUtil.UPDATE_TYPE_OPTION)
        }
        assertEquals(listOf(CheckUpdateUtil.UPDATE_TYPE_NON, CheckUpdateUtil.UPDATE_TYPE_NON), types)
        assertEquals(listOf("3", "3"), states) // the home tab's permission prompts wait for this
    }

    @Test fun versionsAreComparedPartByPart() { // H1: the app's own check of the offered version
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The app is 1.0.0, compared part by part: 1.0.10 is newer since its third part 10 beats
        // 0, and 2 beats the first part 1. 1.0.0 equals the app's version and 0.9.9 is older.
        assertEquals(listOf(true, true, false, false), listOf("1.0.10", "2", "1.0.0", "0.9.9").map { CheckUpdateUtil.isNeedUpdate(it, activity) })
    }

    /** Confirms the offer and runs the download service it starts, as the system does. */
    private fun download(): UpdateDialog {
        val dialog = offer()
        dialog.confirmButton!!.performClick()
        // Confirming switches the dialog to its progress view.
        assertEquals(View.VISIBLE, dialog.progressView!!.visibility)
        // Drains the started services in order until the download service's intent turns up,
        // skipping any others. generateSequence ends at the first null, so first throws if no such
        // service was started.
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == DownLoadAppService::class.java.name }
        // Robolectric does not run started services, so the service is built from the captured
        // intent and given one start command with flags 0 and start id 1.
        Robolectric.buildService(DownLoadAppService::class.java, start).create().startCommand(0, 1)
        return dialog
    }

    @Test fun aFailedDownloadSaysSoAndTheAppGoesOn() { // H3
        publish("1.2.0") // without an APK
        val main = AppStart.login().get()
        download()
        // Polls for the failure toast; afterwards the main page must still be running.
        waitUntil(what = "the failure toast") { ShadowToast.getTextOfLatestToast() == "更新失败" }
        assertFalse(main.isFinishing)
    }

    @Test fun theApkIsDownloadedFromTheServerAndHandedToTheInstaller() { // H3
        // The 10,000 bytes count 0, 1, 2 and so on, wrapping at the byte range, so a truncated or
        // reordered copy fails the array comparison.
        val apk = ByteArray(10_000) { it.toByte() }
        publish("1.2.0", apk = apk)
        AppStart.login()
        val dialog = download()
        var install: Intent? = null
        // Drains started activities until a VIEW intent appears; the assignment inside the lambda
        // keeps it for the asserts below.
        waitUntil(what = "the install intent") { install = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The APK is handed out through the app's FileProvider authority.
        assertEquals("com.solmeza.wzagriculture.fileprovider", install!!.data!!.authority)
        // The saved name is the published app name wz followed by the version, in the app's
        // external files directory.
        assertArrayEquals(apk, File(app.getExternalFilesDir(null), "wz1.2.0.apk").readBytes())
        assertFalse(dialog.isShowing)
    }

    /** The settings page, opened from the personal tab's row; [baseUrl] is the server setting while it is made. */
    private fun settings(main: MainActivity, baseUrl: String = TestServer.baseUrl): SettingActivity {
        // The fifth bottom-bar item shows the fragment tagged "4", the personal tab.
        main.home_bottom_bar_five_item.performClick()
        waitUntil(what = "the personal tab") { main.supportFragmentManager.findFragmentByTag("4")?.view != null }
        TripDevice.tap(main.supportFragmentManager.findFragmentByTag("4")!!.requireView(), "设置")
        // The tap only records the settings intent; the activity is built by hand below.
        val intent = shadowOf(main).nextStartedActivity
        // The property holds baseUrl only while the page is created. finally puts the test
        // server's URL back even if create throws.
        System.setProperty(TestServer.BASE_URL_PROPERTY, baseUrl)
        val page = try { Robolectric.buildActivity(SettingActivity::class.java, intent).create() }
            finally { System.setProperty(TestServer.BASE_URL_PROPERTY, TestServer.baseUrl) }
        // Continues the lifecycle up to visible so the page's views can be tapped.
        return page.start().postCreate(null).resume().visible().get()
    }

    @Test fun checkingByHandSaysWhenThisIsTheNewestVersion() { // H2
        publish("1.0.0") // the version this app is
        // Taps the check-update row by its text anywhere in the settings page's window.
        TripDevice.tap(settings(AppStart.login().get()).window.decorView, "检查更新")
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test fun anOfferNotPutOffIsShownAgainFromSettings() { // H2
        publish("1.2.0")
        val main = AppStart.login().get()
        val first = offer()
        // Back closes the offer without the put-off button, so the check from settings may offer
        // it again.
        first.onBackPressed()
        TripDevice.tap(settings(main).window.decorView, "检查更新")
        // Waits for a showing dialog that is not the first one.
        waitUntil(what = "the offer again") { ShadowDialog.getLatestDialog() !== first && ShadowDialog.getLatestDialog().isShowing }
        assertEquals("V 1.2.0", (ShadowDialog.getLatestDialog() as UpdateDialog).versionView!!.text.toString())
    }

    @Test fun settingsShowTheServersEnvironmentWithTheVersion() { // H4
        val main = AppStart.login().get()
        assertEquals("TEST 1.0.0.1", settings(main, "https://gateway-test.example").mDatabind.envText.text.toString())
        assertEquals("DEV 1.0.0.1", settings(main, "https://gateway-dev.example").mDatabind.envText.text.toString())
        assertEquals("1.0.0", settings(main, "https://gateway.example").mDatabind.envText.text.toString())
    }
}
