/*
 * Drives the app's push handlers after a real login. Each test builds a UMessage from JSON and
 * hands it to PushAgent, either as delivered or as clicked. It then idles the main looper so the
 * handler's posted work runs, and checks the posted notifications, the toasts, the receive_message
 * bus or the screen that was started. tap joins click and start: a clicked notification only
 * records an intent on the main page, and AppStart.next must create that activity. Every test logs
 * in afresh against ServerRule's server.
 */
package com.solmeza.wzagriculture.push

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.ui.MessageDetaileActivity
import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Push messages reach the handlers the program registers once the user has logged in. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    @get:Rule val server = ServerRule()

    /**
     * Runs everything queued on the main looper; the push handlers post their work there, so
     * assertions made without it would see nothing yet.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun message(json: String) = UMessage(JSONObject(json))

    /**
     * Reads Robolectric's shadow NotificationManager, which keeps every notification posted during
     * this test.
     */
    private fun notifications(main: MainActivity) =
        shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications

    /** The user taps the notification of [json]; the screen it starts is started as the system does. */
    private fun tap(main: MainActivity, json: String): android.app.Activity {
        PushAgent.getInstance(main).clickNotification(message(json))
        idle()
        // clickNotification only records the start on main; next creates the recorded activity and
        // fails the test if nothing was started.
        return AppStart.next<android.app.Activity>(main).get()
    }

    @Test fun aNotificationIsShownAndMarksNewMessages() { // L2
        val main = AppStart.login().get()
        val marks = mutableListOf<Any?>()
        LiveDataBus.with("receive_message").observe(main) { marks += it }
        // Drops any value the observer received on registering, so the list holds only what this
        // push marks.
        marks.clear()
        PushAgent.getInstance(main).deliverMessage(message("""{"msg_id":"n1","body":{"title":"团队消息","text":"用户9000申请加入团队农机一队"}}"""))
        idle()
        val shown = notifications(main).single()
        assertEquals("团队消息", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("用户9000申请加入团队农机一队", shown.extras.getString(Notification.EXTRA_TEXT))
        // One delivered notification puts exactly one "1" on the bus.
        assertEquals(listOf("1"), marks)
    }

    @Test fun aCustomMessageIsToastedAndCountedAsOpened() { // L3
        val main = AppStart.login().get()
        // The custom display type takes the custom-message path: no notification is posted, and
        // the body's custom text is toasted instead.
        PushAgent.getInstance(main).deliverMessage(message("""{"msg_id":"c1","display_type":"custom","body":{"custom":"行程已同步"}}"""))
        idle()
        assertEquals("行程已同步", ShadowToast.getTextOfLatestToast())
        // The message id is reported to UTrack as clicked even though the user tapped nothing.
        assertTrue("c1" in UTrack.getInstance().clickedMessageIds)
        assertTrue(notifications(main).isEmpty())
    }

    @Test fun tappingAMessageNotificationOpensTheMessageList() { // L4
        val main = AppStart.login().get()
        val detail = tap(main, """{"body":{"after_open":"go_activity","activity":"${MessageDetaileActivity::class.java.name}"},"extra":{"msgType":"1"}}""")
        detail as MessageDetaileActivity
        assertEquals("1", detail.intent.getStringExtra("msg_type"))
        // Only msgType is carried over to the intent; this activity gets no message_other_id.
        assertFalse(detail.intent.hasExtra("message_other_id"))
        val list = detail.mDatabind.recyclerview
        waitUntil(what = "the system messages") { list.adapter!!.itemCount > 0 }
        // Robolectric lays nothing out by itself; measuring and laying out at 1080x1920 makes the
        // first row a child view, so its text can be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("欢迎使用本应用，记录行程、组建团队。", list.getChildAt(0).findViewById<TextView>(R.id.item_content)!!.text.toString())
    }

    @Test fun aJoinRequestNotificationOpensTheRequestsWithoutItsTeam() { // L4, type 2
        val main = AppStart.login().get()
        // The body names MessageDetaileActivity, yet msgType 2 must end in
        // MessageVerifyDetaileActivity, and otherId 7 is not put on the intent.
        val verify = tap(main, """{"body":{"after_open":"go_activity","activity":"${MessageDetaileActivity::class.java.name}"},"extra":{"msgType":"2","otherId":"7"}}""")
        assertEquals(MessageVerifyDetaileActivity::class.java, verify.javaClass)
        assertEquals("2", verify.intent.getStringExtra("msg_type"))
        assertFalse(verify.intent.hasExtra("message_other_id"))
    }

    @Test fun tappingAnActivityNotificationWithoutExtrasOpensItsActivity() { // L4, no extra fields
        val main = AppStart.login().get()
        val detail = tap(main, """{"body":{"after_open":"go_activity","activity":"${MessageDetaileActivity::class.java.name}"}}""")
        assertEquals(MessageDetaileActivity::class.java, detail.javaClass)
        // Without an extra object, no msg_type is put on the intent.
        assertFalse(detail.intent.hasExtra("msg_type"))
    }

    @Test fun aCustomActionTapShowsItsContent() { // L5
        val main = AppStart.login().get()
        PushAgent.getInstance(main).clickNotification(message("""{"body":{"after_open":"go_custom","custom":"活动开始"}}"""))
        idle()
        // Two toasts are expected. showedToast finds the prefixed one anywhere among this test's
        // toasts, while the latest is the bare custom text, so the prefixed toast comes first.
        assertTrue(ShadowToast.showedToast("9999:活动开始"))
        assertEquals("活动开始", ShadowToast.getTextOfLatestToast())
    }
}
