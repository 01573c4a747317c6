/*
 * Checks the notices screen reached from the car circle tab. main and tab are lazy, so each test
 * logs in and opens the tab once. aFanActs calls the test server as another user: it likes the
 * user's own post, and unless told otherwise also follows the user and comments on that post. The
 * first test reads the fans, likes and comments lists and follows a fan back. The second waits for
 * the unread dot on the tab, opens the likes tab, and checks that the dot clears after the main
 * activity pauses and resumes.
 */
package com.solmeza.wzagriculture.carCircle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.ui.CircleMessageActivity
import com.solmeza.wzagriculture.carCircle.ui.MessageFollowFragment
import com.solmeza.wzagriculture.carCircle.ui.MessageLikeOrCommentFragment
import com.solmeza.wzagriculture.databinding.FragmentCarcirlceBindingImpl
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.Circle
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CircleMessageTest {
    @get:Rule val server = ServerRule()

    /**
     * Lazy, so the login happens on first use inside a test body, while the ServerRule is active.
     */
    private val main by lazy { AppStart.login() }
    private val tab by lazy { Circle.tab(main.get()) }

    /** Another user likes my post and (unless [onlyLikes]) follows me and comments on the post. */
    private fun aFanActs(onlyLikes: Boolean = false) {
        // This reads the logged-in user's id and token, so main must exist first, which is why
        // both tests call main.get() before aFanActs.
        val me = AppData.instance.userId
        val post = Circle.publish(AppData.instance.token, "我的动态")
        val fan = AppStart.otherUser("13900000001")
        // A like is an add to kyq_favorites with an empty clientId, sent with the fan's token.
        TestServer.call(Circle.V + "kyq_favorites/add?clientId=&articleId=$post", null, fan)
        if (onlyLikes) return
        // fromUserId is sent empty, and the request carries the fan's token.
        TestServer.call(Circle.V + "kyq_fans/add", JsonObject().apply { addProperty("toUserId", me); addProperty("fromUserId", "") }, fan)
        TestServer.call(Circle.V + "kyq_comments/create", JsonObject().apply { addProperty("articleId", post); addProperty("content", "写得好") }, fan)
    }

    /** Taps the envelope on the car circle tab; returns the notices screen it opens. */
    private fun openNotices(): CircleMessageActivity {
        (tab.mDatabind as FragmentCarcirlceBindingImpl).secondLayout.performClick()
        // The notices screen is the next activity the main activity started.
        return AppStart.next<CircleMessageActivity>(main.get()).get()
    }

    /**
     * It returns a lambda rather than the text, so the same lookup can be run again inside
     * waitUntil and see later changes.
     */
    private fun list(page: RecyclerView, position: Int, id: Int) =
        { Circle.row(page, position).findViewById<TextView>(id)!!.text.toString() }

    @Test fun fansLikesAndCommentsHaveTheirTabsAndAFanIsFollowedBack() { // F15
        main.get()
        aFanActs()
        val notices = openNotices()
        assertEquals(listOf("推荐阅读", "粉丝", "点赞", "评论"), notices.titles)
        // Tags f1 to f3 skip the first tab, so pages holds the fans, likes and comments fragments
        // in that order.
        val pages = (1..3).map { notices.supportFragmentManager.findFragmentByTag("f$it")!! }
        val fans = (pages[0] as MessageFollowFragment).mDatabind.followedList
        val likes = (pages[1] as MessageLikeOrCommentFragment).mDatabind.commentList
        val comments = (pages[2] as MessageLikeOrCommentFragment).mDatabind.commentList
        // Each list must have more than one item, since these adapters count one item beyond their
        // rows.
        waitUntil(what = "the three lists") { listOf(fans, likes, comments).all { (it.adapter?.itemCount ?: 0) > 1 } }
        assertEquals("+关注", list(fans, 0, R.id.operation_tv)())
        assertEquals("点赞了你的动态～", list(likes, 0, R.id.comment_post)())
        assertEquals("写得好", list(comments, 0, R.id.comment_post)())
        Circle.row(fans, 0).findViewById<View>(R.id.operation_tv)!!.performClick()
        // Following back turns the fan's button to the mutual state, and the like row for the same
        // fan must show that state too.
        waitUntil(what = "the follow back") { list(fans, 0, R.id.operation_tv)() == "相互关注" }
        waitUntil(what = "the like row's follow state") { list(likes, 0, R.id.followTv)() == "相互关注" }
        // The server now has two follows: the fan's and the follow back.
        assertEquals(2, TestServer.state()["follows"].asJsonArray.size())
    }

    @Test fun theRedDotShowsUnreadLikesUntilTheirTabIsOpened() { // F16
        main.get()
        aFanActs(onlyLikes = true)
        waitUntil(what = "the red dot") { tab.mDatabind.ivNotice.visibility == View.VISIBLE }
        assertEquals(View.GONE, Circle.row(Circle.feed(tab).mDatabind.circleRecycler, 0).findViewById<View>(R.id.follow)!!.visibility) // no follow on my own post
        val notices = openNotices()
        // Index 2 is the likes tab; opening it records a read under the key "userId:3" in the
        // server's noticeRead.
        notices.mDatabind.viewPager.currentItem = 2
        waitUntil(what = "the likes read") { TestServer.state()["noticeRead"].asJsonObject.has("${AppData.instance.userId}:3") }
        notices.finish()
        // The dot is expected to clear only after the main activity pauses and resumes.
        main.pause().resume()
        waitUntil(what = "the red dot gone") { tab.mDatabind.ivNotice.visibility == View.GONE }
    }
}
