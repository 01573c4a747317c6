/*
 * Exercises the car circle feed end to end against the ServerRule's test server. Another user
 * publishes posts, then the logged-in user's circle tab and its first feed fragment are opened
 * through Circle, and rows are read and tapped by view id. Most interactions are checked both on
 * the row's text and on the server's stored state (likes, follows, pointsLog, and articles with
 * their shareCounts). waitUntil covers the asynchronous requests. view fails at once if a row
 * lacks the requested view id.
 */
package com.solmeza.wzagriculture.carCircle

import android.view.View
import app.event.VersionInfo
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import android.widget.TextView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.network.AppData
import java.time.Duration
import com.solmeza.wzagriculture.carCircle.ui.PlayVideoActivity
import com.solmeza.wzagriculture.home.ui.HtmlActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.ui.CarHotListFragment
import com.solmeza.wzagriculture.carCircle.ui.CircleInnerFragment
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.Circle
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.solmeza.wzagriculture.util.MmkvUtils
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarCircleFeedTest {
    @get:Rule val server = ServerRule()

    private fun view(feed: CircleInnerFragment, position: Int, id: Int) = Circle.row(feed.mDatabind.circleRecycler, position).findViewById<View>(id)!!
    private fun text(feed: CircleInnerFragment, position: Int, id: Int) = (view(feed, position, id) as TextView).text.toString()
    /**
     * The array is read from the server state at call time, so each call sees the latest contents.
     */
    private fun serverList(name: String) = TestServer.state()[name].asJsonArray

    /** The first feed page of a logged-in user, after another user posted [text]. */
    private fun feedWithAPost(text: String = "今天春耕", pictures: List<String> = emptyList(), videos: List<String> = emptyList()): CircleInnerFragment {
        // The post is published before login, so the feed's first request already includes it.
        Circle.publish(AppStart.otherUser("13900000001"), text, pictures = pictures, videos = videos)
        return Circle.feed(Circle.tab(AppStart.login().get()))
    }

    @Test fun theTabsAreTheRecommendedReadingThenTheServersCategories() { // F1
        Circle.publish(AppStart.otherUser("13900000001"), "今天春耕")
        val tab = Circle.tab(AppStart.login().get())
        // Fragments are found by the tags f0 to f3, one per tab in order; the third tab holds a
        // hot list rather than a feed.
        val pages = (0..3).map { tab.childFragmentManager.findFragmentByTag("f$it")!!.javaClass }
        assertEquals(listOf("推荐阅读", "推荐", "话题", "农机"), tab.titles)
        assertEquals(listOf(CircleInnerFragment::class.java, CircleInnerFragment::class.java, CarHotListFragment::class.java, CircleInnerFragment::class.java), pages)
    }

    @Test fun aPostOnTheServerIsListedAndTheNextPageLoadsAtTheBottom() { // F2
        // With eleven posts, the feed's first page holds ten and the last is left for the second
        // page; the newest, 第11条, is listed first.
        val other = AppStart.otherUser("13900000001")
        (1..11).forEach { Circle.publish(other, "第${it}条") }
        val feed = Circle.feed(Circle.tab(AppStart.login().get()))
        // itemCount has one item more than the posts, hence the minus one.
        assertEquals(10, feed.mDatabind.circleRecycler.adapter!!.itemCount - 1)
        assertEquals("第11条", text(feed, 0, R.id.textContent))
        assertTrue(MmkvUtils.getString("car_circle_news")!!.contains("第11条")) // category 1 caches its first post
        val scroll = feed.mDatabind.nestedScrollView
        // Scrolling the NestedScrollView to its bottom (content height minus visible height) is
        // what loads the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        waitUntil(what = "the second page") { feed.mDatabind.circleRecycler.adapter!!.itemCount - 1 == 11 }
        // After the second page, the oldest post 第1条 sits at position 10.
        assertEquals("第1条", text(feed, 10, R.id.textContent))
    }

    @Test fun tappingAPostOpensItsArticlePage() { // F3
        val feed = feedWithAPost()
        // The server holds exactly one article, so its single key is the post id.
        val id = TestServer.state()["articles"].asJsonObject.keySet().single()
        view(feed, 0, R.id.selector).performClick()
        val page = shadowOf(feed.requireActivity()).nextStartedActivity
        assertEquals(HtmlActivity::class.java.name, page.component!!.className)
        // The article URL is built from the test server's base URL plus the post id.
        assertEquals("${TestServer.baseUrl}/h5/article?articleId=$id", page.getStringExtra("web_url"))
        assertEquals("文章详情", page.getStringExtra("title_text"))
    }

    @Test fun aLikeIsCountedOnTheServerAndASecondTapTakesItBack() { // F4
        val feed = feedWithAPost()
        view(feed, 0, R.id.thumbs_up).performClick()
        waitUntil(what = "the count shown") { text(feed, 0, R.id.thumbs_up) == "1" }
        // A like also adds a pointsLog entry with rule number JF007 on the server.
        waitUntil(what = "the like and its points") { serverList("likes").size() == 1 && serverList("pointsLog").any { it.asJsonObject["ruleNumber"].asString == "JF007" } }
        // A second tap on the same row reverses the like, both on screen and on the server.
        view(feed, 0, R.id.thumbs_up).performClick()
        waitUntil(what = "the count shown") { text(feed, 0, R.id.thumbs_up) == "0" }
        waitUntil(what = "the unlike") { serverList("likes").size() == 0 }
    }

    @Test fun aPostIsSharedToWeChatAndTheShareIsCounted() { // F5
        val feed = feedWithAPost()
        // ShareAction.getShared() keeps shares from earlier tests, so only those after this count
        // are examined.
        val before = ShareAction.getShared().size
        view(feed, 0, R.id.share2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_weixin)!!.performClick()
        val shared = ShareAction.getShared().drop(before).single()
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform)
        assertEquals("${TestServer.baseUrl}/h5/article?articleId=" + TestServer.state()["articles"].asJsonObject.keySet().single(), (shared.media as UMWeb).toUrl())
        waitUntil(what = "the count shown") { text(feed, 0, R.id.share2) == "1" }
        // Besides the row's count, the article's shareCounts on the server must reach 1.
        waitUntil(what = "the share count") { TestServer.state()["articles"].asJsonObject.entrySet().single().value.asJsonObject["shareCounts"].asInt == 1 }
    }

    @Test fun aCommentWrittenOnTheArticlePageIsCountedAfterAPullToRefresh() { // F6
        val feed = feedWithAPost()
        val id = TestServer.state()["articles"].asJsonObject.keySet().single()
        view(feed, 0, R.id.comment).performClick()
        assertEquals("${TestServer.baseUrl}/h5/article?articleId=$id", shadowOf(feed.requireActivity()).nextStartedActivity.getStringExtra("web_url"))
        // The comment is created directly on the server with the user's token, so the row can only
        // show it after a refresh.
        TestServer.call(Circle.V + "kyq_comments/create", JsonObject().apply { addProperty("articleId", id); addProperty("content", "写得好") }, AppData.instance.token)
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called, which starts a pull-to-refresh without touch events.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(feed.mDatabind.circleRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Three seconds of simulated time let delayed refresh work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil(what = "the new count") { text(feed, 0, R.id.comment) == "1" }
    }

    @Test fun anAuthorIsFollowedOnEveryRowAndUnfollowedAfterConfirming() { // F7
        // Two posts by the same author give two rows, so the test can check that a follow on one
        // row updates both.
        val other = AppStart.otherUser("13900000001")
        Circle.publish(other, "第一条")
        val feed = feedWithAPost("第二条")
        view(feed, 0, R.id.follow).performClick()
        // The test waits on row 1 although row 0 was tapped, showing that the follow state spreads
        // to every row of that author.
        waitUntil(what = "the follow") { text(feed, 1, R.id.follow) == "已关注" }
        assertEquals("已关注", text(feed, 0, R.id.follow))
        assertEquals(1, serverList("follows").size())
        view(feed, 1, R.id.follow).performClick()
        // Unfollowing needs a confirmation in the dialog, whose ll_item is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_item)!!.performClick()
        waitUntil(what = "the unfollow") { text(feed, 0, R.id.follow) == "+关注" }
        assertEquals("+关注", text(feed, 1, R.id.follow))
        assertEquals(0, serverList("follows").size())
    }

    @Test fun aTappedPictureOpensTheViewerOnIt() { // F14
        val feed = feedWithAPost(pictures = listOf("${TestServer.baseUrl}/files/a.jpg", "${TestServer.baseUrl}/files/b.jpg"))
        val grid = view(feed, 0, R.id.rv_circle_item_picture) as RecyclerView
        assertEquals(2, grid.adapter!!.itemCount)
        // Tapping the second of two pictures must open the viewer at 2/2.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.indexText)?.text == "2/2" }
    }

    @Test fun aTappedVideoPlaysFullScreen() { // F14
        val video = "${TestServer.baseUrl}/files/v.mp4"
        val feed = feedWithAPost(videos = listOf(video))
        view(feed, 0, R.id.rv_circle_video).performClick()
        val player = AppStart.next<PlayVideoActivity>(feed.requireActivity()).get().mDatabind.videoPlayer
        // The player gets the post's video URL and starts playing at once.
        assertEquals(video, player.url)
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }

    @Test fun aShareFromTheArticlePageCountsOnlyForTheLastOpenedPost() { // Mend CircleInnerFragment.kt
        // The older post's id is kept to check its shareCounts later.
        val older = Circle.publish(AppStart.otherUser("13900000001"), "第一条")
        val feed = feedWithAPost("第二条")
        view(feed, 0, R.id.selector).performClick() // opens the newer post, then back
        view(feed, 1, R.id.selector).performClick() // opens the older post
        // The event is posted on the "circel_event" bus; its duration of 4 is what row 1 must then
        // show, and it may count only for the last opened post.
        LiveDataBus.get().with("circel_event", VersionInfo::class.java).value = VersionInfo().apply { rotation = 2; duration = 4 }
        waitUntil(what = "the share on the older post") { text(feed, 1, R.id.share2) == "4" && TestServer.state()["articles"].asJsonObject[older].asJsonObject["shareCounts"].asInt == 1 }
        assertEquals("0", text(feed, 0, R.id.share2))
        // Summing over all articles shows that no other post's count was raised.
        assertEquals(1, TestServer.state()["articles"].asJsonObject.entrySet().sumOf { it.value.asJsonObject["shareCounts"].asInt })
    }
}
