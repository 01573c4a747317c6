/*
 * Walks the personal tab and the pages it opens, from profile editing to settings, privacy and
 * keep-alive help, with the app logged in against the test server. tab() logs in, stores the
 * controller in main and waits for the server's profile. tap() and find() press a row by its
 * visible text, as a finger would, by climbing to the nearest clickable parent, and open() then
 * builds the activity that tap started. Most tests begin with settings(), which chains tab() and
 * open(). Results are read from started intents, dialogs, stored preferences, window flags and the
 * server's users and deviceTokens state.
 */
package com.solmeza.wzagriculture.personal

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.feedback.OnkeyFeedbackActivity
import com.solmeza.wzagriculture.group.ui.TripStaticActivity
import com.solmeza.wzagriculture.home.database.PortBean
import com.solmeza.wzagriculture.home.ui.HtmlActivity
import com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity
import com.solmeza.wzagriculture.home.ui.PrivacySettingActivity
import com.solmeza.wzagriculture.home.ui.RecoverLastTripDialog
import com.solmeza.wzagriculture.home.ui.SettingActivity
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.watercamera.WaterMarkCameraNewActivity
import com.contrarywind.view.WheelView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The personal tab, my profile, settings, privacy and keep-alive pages (J1-J11), from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"]) // Robolectric adds the stack map frames the SDK's classes lack
class PersonalJobsTest {
    @get:Rule val server = ServerRule()

    /**
     * Holds the path prefix of the app's API on the test server.
     */
    private val w = "/wz/assistant/api/"
    /**
     * Set by tab(), which every test calls first, directly or through settings(). Tests later
     * pause, stop or resume it to mirror what the system does.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** Logs in and taps the "mine" tab; returns the tab once the server's profile is shown. */
    private fun tab(): PersonalFragment {
        main = AppStart.login()
        main.get().home_bottom_bar_five_item.performClick()
        // The personal tab is the fragment tagged "4", and its view exists only once the fragment
        // is created.
        waitUntil(what = "the personal tab") { main.get().supportFragmentManager.findFragmentByTag("4")?.view != null }
        val tab = main.get().supportFragmentManager.findFragmentByTag("4") as PersonalFragment
        // userInfo in the view model stays null until the server's profile arrives.
        waitUntil(what = "the profile") { tab.mViewModel.userInfo.value != null }
        return tab
    }

    /** Taps the row labelled [label] (its nearest clickable parent), as a finger would. */
    private fun tap(root: View, label: String) {
        var v: View = find(root, label) ?: throw AssertionError("no \"$label\" on screen")
        // Labels are often plain text inside a clickable row, so the walk climbs until it finds a
        // clickable view.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun find(v: View, label: String): View? = when {
        v is TextView && v.text.toString() == label -> v
        // Searches depth-first in child order, so the first match in tree order wins; the text
        // must match exactly.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), label) }
        else -> null
    }

    /** Taps [label] on [from] and starts what it opened, pausing [from] as the system does. */
    private fun <T : Activity> open(from: Activity, label: String, root: View = from.window.decorView): T {
        tap(root, label)
        // AppStart.next builds the activity from the intent that [from] last started.
        return AppStart.next<T>(from).get()
    }

    /** Turns the open option picker's wheel to [index] and confirms. */
    private fun pick(a: Activity, index: Int) {
        // The picker's first wheel has the id options1 from the pickerview library, and setting
        // its item selects that index.
        a.window.decorView.findViewById<WheelView>(com.bigkoo.pickerview.R.id.options1)!!.setCurrentItem(index)
        // 确定 is the picker's confirm button, which hands the chosen index to the page.
        tap(a.window.decorView, "确定")
    }

    private fun settings(): SettingActivity {
        val tab = tab()
        return open(main.get(), "设置", tab.mDatabind.root)
    }

    /**
     * Fails unless exactly one server user has AppStart.PHONE.
     */
    private fun me() = TestServer.state()["users"].asJsonObject.entrySet().map { it.value.asJsonObject }
        .single { it["phone"].asString == AppStart.PHONE }

    @Test fun theHeaderShowsTheServersProfileAndTheMenuOpensItsScreens() { // J1
        // Logging in through the admin endpoint creates the user with a chosen nickname and
        // returns a token for the calls below.
        val token = TestServer.admin("login", JsonObject().apply { addProperty("phone", AppStart.PHONE); addProperty("nickname", "老王") })
            .asJsonObject["token"].asString
        // Creates one team led by this user.
        TestServer.call(w + "team/add", JsonObject().apply { addProperty("name", "一队"); addProperty("joinAuditFlag", 0) }, token)
        val start = PortBean("t1-1", "t1", 118.1, 36.1, "2024-05-01 08:00:00", "00:00", "1")
        // The trip's end point carries totalMiles 25000, which the header later shows.
        val stop = PortBean("t1-2", "t1", 118.2, 36.2, "2024-05-01 09:00:00", "60:00", "9", totalMiles = "25000")
        TestServer.call(w + "trip/saveTrip", Gson().toJsonTree(listOf(start, stop)), token)
        val page = tab().mDatabind
        assertEquals("您好，老王", page.messageText.text.toString())
        // With one team and one trip on the server, both counters read 1.
        assertEquals("1", page.nicknameText.text.toString())
        assertEquals("1", page.cacheText.text.toString())
        // The distance is shown in units of ten thousand: 25000 / 10000 = 2.5, written 2.5万.
        assertEquals("2.5万", page.accountText.text.toString())
        // Each row must start its own page, and the label is passed as the assertion message to
        // name a failing row.
        for ((label, screen) in listOf("设置" to SettingActivity::class, "出行统计" to TripStaticActivity::class,
                "历史轨迹" to HistoryTrackActivity::class, "意见反馈" to OnkeyFeedbackActivity::class,
                "编辑个人资料" to PersonalInfoActivity::class)) {
            tap(page.root, label)
            assertEquals(label, screen.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        }
    }

    @Test fun theCameraRowAsksForTheCameraOnceIn5Seconds() { // J1 -> I1
        val page = tab().mDatabind
        // The permission is granted before the tap so the camera opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        tap(page.root, "水印相机")
        assertEquals(WaterMarkCameraNewActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        tap(page.root, "水印相机")
        // A second tap within five seconds starts nothing; the first read had already emptied
        // nextStartedActivity.
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test fun aChangedProfileIsStoredOnTheServerAndShownInTheHeader() { // J2
        val tab = tab()
        // Stops the main page as the system would before another page covers it.
        // main.start().resume() later brings it back and refreshes the header.
        main.pause().stop()
        val info = open<PersonalInfoActivity>(main.get(), "编辑个人资料", tab.mDatabind.root)
        waitUntil(what = "the profile page") { info.mDatabind.phoneText.text.toString() == AppStart.PHONE }
        // This is the default nickname before any edit.
        assertEquals("用户8000", info.mDatabind.inputEdit.text.toString())

        // Camera and storage permissions let the avatar row go straight to the picture picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(info.window.decorView, "头像")
        // The picker is started for a result, which the test answers with a 64-byte file in the
        // picker library's result format.
        val pick = shadowOf(info).nextStartedActivityForResult
        val photo = File(info.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(listOf(LocalMedia(photo.path, "image/jpeg"))))
        // mHeadImgUrl points at the test server's /files/ path once the upload is done.
        waitUntil(what = "the uploaded avatar") { info.mHeadImgUrl.contains("/files/") }

        tap(info.window.decorView, "角色")
        // Index 1 on the role wheel is 司机, which the server stores as roleType "2".
        pick(info, 1)
        assertEquals("司机", info.mDatabind.valueText2.text.toString())

        info.mDatabind.inputEdit.setText("老王")
        tap(info.window.decorView, "保存")
        // Saving closes the page, after which the server holds all three edited fields.
        waitUntil(what = "the page to close") { info.isFinishing }
        assertEquals(listOf("老王", "2", info.mHeadImgUrl), listOf("nickname", "roleType", "avatar").map { me()[it].asString })
        main.start().resume()
        // Resuming the main page reloads the header with the new nickname.
        assertEquals("您好，老王", tab.mDatabind.messageText.text.toString())
        val again = open<PersonalInfoActivity>(main.get(), "编辑个人资料", tab.mDatabind.root)
        // The role is read back from the server, so it shows only after the reply.
        waitUntil(what = "the saved role") { again.mDatabind.valueText2.text.toString() == "司机" }
    }

    @Test fun anEmptyNicknameIsNotStored() { // J2
        val tab = tab()
        val info = open<PersonalInfoActivity>(main.get(), "编辑个人资料", tab.mDatabind.root)
        waitUntil(what = "the profile page") { info.mDatabind.inputEdit.text.isNotEmpty() }
        // An empty nickname still closes the page but leaves the server's nickname as it was, and
        // the header shows the old one after resume.
        info.mDatabind.inputEdit.setText("")
        tap(info.window.decorView, "保存")
        waitUntil(what = "the page to close") { info.isFinishing }
        assertEquals("用户8000", me()["nickname"].asString)
        main.resume()
        assertEquals("您好，用户8000", tab.mDatabind.messageText.text.toString())
    }

    @Test fun weChatServiceSaysWhenWeChatCannotOpenIt() { // J3
        tap(tab().mDatabind.root, "微信客服")
        // The row answers with this toast when the messaging app cannot be opened.
        assertEquals("当前版本无法打开微信", ShadowToast.getTextOfLatestToast())
    }

    @Test fun logoutDropsTheDeviceTokenAndReturnsToLogin() { // J4
        val page = settings()
        // If no push registration has stored a token yet, one is stored and announced on the
        // sticky channel so the app uploads it.
        if (MmkvUtils.getString("umeng_message_token").isNullOrEmpty()) { // the push service's registration
            MmkvUtils.put("umeng_message_token", "device-1")
            LiveDataBus.with("umeng_message_token").postStickyData("umeng_message_token")
        }
        // Logout needs a token on the server to remove.
        waitUntil(what = "the device token on the server") { TestServer.state()["deviceTokens"].asJsonArray.size() == 1 }
        tap(page.window.decorView, "退出登录")
        waitUntil(what = "the login page") { page.isFinishing }
        // Logout deletes the device token on the server before the login page opens.
        assertEquals(0, TestServer.state()["deviceTokens"].asJsonArray.size())
        assertTrue(main.get().isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // A profile request without a token gets 401 from the server.
        assertEquals("401", TestServer.call(w + "user/getCurUserInfo", token = "")["errorCode"].asString)
        // The locally stored token is empty or absent.
        assertEquals("", MmkvUtils.getString("token") ?: "")
    }

    @Test fun deletingTheAccountAsksFirstThenEndsIt() { // J5
        val page = settings()
        tap(page.window.decorView, "注销账号")
        // The confirmation is a RecoverLastTripDialog whose title starts with the deletion notice.
        val dialog = ShadowDialog.getLatestDialog() as RecoverLastTripDialog
        assertTrue(dialog.findViewById<TextView>(R.id.title_view)!!.text.startsWith("您申请注销后"))
        dialog.findViewById<View>(R.id.cancel_view)!!.performClick()
        waitUntil { !dialog.isShowing }
        // Cancelling leaves the account's cancelled flag false on the server.
        assertFalse(me()["cancelled"].asBoolean)
        tap(page.window.decorView, "注销账号")
        (ShadowDialog.getLatestDialog() as RecoverLastTripDialog).findViewById<View>(R.id.confirm_view)!!.performClick()
        waitUntil(what = "the login page") { page.isFinishing }
        // Confirming marks the account cancelled on the server and opens the login page.
        assertTrue(me()["cancelled"].asBoolean)
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test fun voicePromptsAndKeepScreenOnAreSwitchesKeptInSettings() { // J6, J7
        var page = settings()
        // Reads the window flag of whichever page the variable holds at the time, so each check
        // sees the current page.
        val flag = { page.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
        // Switch icons are compared by the drawable resource each background was made from.
        val icon = { v: View -> shadowOf(v.background).createdFromResId }
        assertEquals(R.mipmap.switch_on_svg_icon, icon(page.mDatabind.keepAudioView))
        assertEquals(R.mipmap.switch_on_svg_icon, icon(page.mDatabind.keepScreenView)) // on from the first start
        assertTrue(flag() != 0)
        tap(page.window.decorView, "语音播报")
        tap(page.window.decorView, "屏幕常亮")
        // After one tap on each row, keep_audio_state reads true and keep_screen_state reads
        // false, and the window flag is cleared at once.
        assertEquals(listOf(true, false), listOf("keep_audio_state", "keep_screen_state").map { MmkvUtils.getBooleanOrFalse(it) })
        assertEquals(0, flag())
        page.finish()
        // Reopening builds a fresh page from the stored flags, so both switches show off.
        page = open(main.get(), "设置", (main.get().supportFragmentManager.findFragmentByTag("4") as PersonalFragment).mDatabind.root)
        assertEquals(R.mipmap.switch_off_svg_icon, icon(page.mDatabind.keepAudioView))
        assertEquals(R.mipmap.switch_off_svg_icon, icon(page.mDatabind.keepScreenView))
        assertEquals(0, flag())
        tap(page.window.decorView, "屏幕常亮")
        // A tap turns keeping the screen on again and sets the window flag back.
        assertTrue(flag() != 0)
    }

    @Test fun theNetworkPreferenceIsPickedAndShownAgain() { // J8
        var page = settings()
        tap(page.window.decorView, "网络设置")
        // Index 1 on the network wheel is WiFi, stored as "2" under current_net_state in the
        // default MMKV store.
        pick(page, 1)
        assertEquals("WiFi", page.mDatabind.netStateText.text.toString())
        assertEquals("2", com.tencent.mmkv.MMKV.defaultMMKV().decodeString("current_net_state"))
        page.finish()
        page = open(main.get(), "设置", (main.get().supportFragmentManager.findFragmentByTag("4") as PersonalFragment).mDatabind.root)
        // The fresh page reads the stored value back.
        assertEquals("WiFi", page.mDatabind.netStateText.text.toString())
    }

    @Test fun privacyShowsAndChangesTheServersPushFlag() { // J9
        val privacy = open<PrivacySettingActivity>(settings(), "隐私设置")
        val switch = privacy.mDatabind.msgSwitch
        // The switch follows msgPushFlag from the server's profile, so it is read after the
        // profile loads.
        waitUntil(what = "the profile") { privacy.mViewModel.userInfo.value != null }
        assertEquals(R.mipmap.icon_setting_switch_on, shadowOf(switch.background).createdFromResId)
        tap(privacy.window.decorView, "消息推送")
        assertEquals(R.mipmap.icon_setting_switch_off, shadowOf(switch.background).createdFromResId)
        // Turning the switch off sends msgPushFlag 0 to the server.
        waitUntil(what = "the flag on the server") { me()["msgPushFlag"].asInt == 0 }
        tap(privacy.window.decorView, "应用权限")
        val intent = shadowOf(privacy).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The app permissions row opens the system's details page for this package.
        assertEquals("package:" + privacy.packageName, intent.dataString)
    }

    @Test fun theServiceAgreementOpensAsAWebPage() { // J10
        val page = settings()
        tap(page.window.decorView, "服务协议")
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(HtmlActivity::class.java.name, intent.component!!.className)
        assertEquals("服务协议", intent.getStringExtra("title_text"))
        // The agreement opens HtmlActivity with its title and web address as extras.
        assertEquals("https://app.example/#/agreement/zs/privacy", intent.getStringExtra("web_url"))
    }

    @Test fun keepAliveHelpOpensTheSystemPages() { // J11
        val keep = open<KeepLiveSettingActivity>(settings(), "授权设置")
        val opened = listOf("悬浮窗权限", "电池优化列表", "忽略电池优化", "允许应用自启动，行程记录不中断").map {
            tap(keep.window.decorView, it)
            // A row that started nothing yields null, so a missing start fails the comparison
            // below.
            shadowOf(keep).nextStartedActivity?.action
        }
        // In order, the rows open the overlay permission, the battery optimisation list, the
        // request to ignore optimisation and the app details page.
        assertEquals(listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS), opened)
    }
}
