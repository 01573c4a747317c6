/*
 * Exercises the message centre against the test server. A logged-in user leads a team that audits
 * joins, a second user asks to join, and the tests read the cards, lists and unread counts that
 * follow. Requests the user would not make in the UI go straight to TestServer.call with a token.
 * Results are checked both on screen and in the server's msgs and members state. Lists are awaited
 * until their adapters fill, then laid out by hand so their rows exist as child views.
 */
package com.solmeza.wzagriculture.message

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.home.HomeFragment
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.ui.MessageActivity
import com.solmeza.wzagriculture.track.ui.MessageDetaileActivity
import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    @get:Rule val server = ServerRule()

    /**
     * Holds the path prefix of the app's API on the test server.
     */
    private val w = "/wz/assistant/api/"

    /** The user logs in and leads a team that audits joins; another user asks to join it. */
    private fun joinRequest(): MainActivity {
        val main = AppStart.login().get()
        val me = AppData.instance.token
        // joinAuditFlag 1 makes joins wait for the leader's approval; team/add returns the new
        // team's id in data.
        val teamId = TestServer.call(w + "team/add", JsonObject().apply { addProperty("name", "农机一队"); addProperty("joinAuditFlag", 1) }, me)["data"].asString
        // Joining needs the team number, which only the team detail returns.
        val teamNo = TestServer.call(w + "team/getTeamDetail?id=$teamId", null, me)["data"].asJsonObject["teamNo"].asString
        // The second phone gets its own token from AppStart.otherUser, and its join request
        // becomes a message to the leader.
        TestServer.call(w + "team/joinTeam", JsonObject().apply { addProperty("teamNo", teamNo) }, AppStart.otherUser("13900139000"))
        return main
    }

    private fun messagesTab(main: MainActivity): MessageFragement {
        main.home_bottom_bar_two_item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The messages tab is the fragment tagged "1".
        val tab = main.supportFragmentManager.findFragmentByTag("1") as MessageFragement
        // The bottom card's text stays empty until the server's reply is shown.
        waitUntil(what = "the message centre") { tab.mDatabind.messageItemBottom.tvTime.text.isNotEmpty() }
        return tab
    }

    private fun unread(): Int {
        // The logged-in user's server id is the key of the user whose phone is AppStart.PHONE.
        val id = TestServer.state()["users"].asJsonObject.entrySet().first { it.value.asJsonObject["phone"].asString == AppStart.PHONE }.key
        // A message counts as unread when it is addressed to that id and has lookFlag 0.
        return TestServer.state()["msgs"].asJsonArray.count { it.asJsonObject["toUserId"].asString == id && it.asJsonObject["lookFlag"].asInt == 0 }
    }

    private fun <T : Activity> opened(from: Activity, list: Class<T>): T {
        val next = AppStart.next<T>(from).get()
        assertEquals(list, next.javaClass)
        return next
    }

    private fun rows(list: RecyclerView): RecyclerView {
        waitUntil(what = "the list") { list.adapter!!.itemCount > 0 }
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test fun theMessagesTabShowsTheMessageCentre() { // D1
        val tab = messagesTab(joinRequest())
        assertEquals("欢迎使用本应用，记录行程、组建团队。", tab.mDatabind.messageItemTop.tvTime.text.toString())
        // The top card's count reads 1 for the single unread system message.
        assertEquals("1", tab.mDatabind.messageItemTop.tvContent.text.toString())
        assertEquals("用户9000申请加入团队农机一队", tab.mDatabind.messageItemBottom.tvTime.text.toString())
        assertEquals(View.VISIBLE, tab.mDatabind.messageItemBottom.tvContent.visibility)
    }

    @Test fun everythingIsMarkedReadFromTheMessageCentreOfTheHomeTab() { // D2, D1 from home
        val main = joinRequest()
        (main.supportFragmentManager.findFragmentByTag("0") as HomeFragment).mDatabind.homeToolbar.searchIcon.performClick()
        // The home toolbar's search icon, tapped just before, opens the message centre.
        val centre = opened(main, MessageActivity::class.java)
        waitUntil(what = "the unread mark") { centre.mDatabind.sysLl.tvContent.visibility == View.VISIBLE }
        // The title's share button asks to mark everything read, and confirm_view agrees.
        centre.mDatabind.titleLayout.shareButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_view)!!.performClick()
        // Both unread messages turn read on the server before the badge hides.
        waitUntil(what = "everything read") { unread() == 0 }
        waitUntil(what = "the badges cleared") { centre.mDatabind.sysLl.tvContent.visibility == View.GONE }
    }

    @Test fun theSystemCardOpensTheSystemMessages() { // D3
        val tab = messagesTab(joinRequest())
        tab.mDatabind.messageItemTop.container.performClick()
        val list = opened(tab.requireActivity(), MessageDetaileActivity::class.java)
        assertEquals("1", list.intent.getStringExtra("msg_type"))
        val first = rows(list.mDatabind.recyclerview).getChildAt(0)
        assertEquals("欢迎使用本应用，记录行程、组建团队。", first.findViewById<TextView>(R.id.item_content)!!.text.toString())
        // Opening the system list reads the welcome message and leaves the join request as the one
        // unread.
        waitUntil(what = "the system message read") { unread() == 1 }
    }

    @Test fun aJoinRequestIsApprovedAndTheUnreadCountFalls() { // D4
        val main = joinRequest()
        val tab = messagesTab(main)
        tab.mDatabind.messageItemBottom.container.performClick()
        val verify = opened(main, MessageVerifyDetaileActivity::class.java)
        // is_pass_tv on the first row approves the request.
        rows(verify.mDatabind.recyclerview).getChildAt(0).findViewById<TextView>(R.id.is_pass_tv)!!.performClick()
        waitUntil(what = "the approval") {
            TestServer.state()["msgs"].asJsonArray.any { it.asJsonObject["invitationStatus"].asString == "2" }
        }
        val members = TestServer.state()["members"].asJsonArray
        // The approved joiner is among the member records with status "2", and the team ends with
        // two such records.
        assertEquals(2, members.count { it.asJsonObject["invitationStatus"].asString == "2" })
        shadowOf(Looper.getMainLooper()).idle()
        // Going to home and back to the messages tab makes it load afresh, now without the join
        // request's badge.
        val again = messagesTab(main.also { it.home_bottom_bar_home_item.performClick(); shadowOf(Looper.getMainLooper()).idle() })
        assertEquals(View.GONE, again.mDatabind.messageItemBottom.tvContent.visibility)
    }
}
