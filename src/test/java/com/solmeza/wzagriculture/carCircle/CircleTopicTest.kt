/*
 * Robolectric tests for the circle's topic screens: the topic page a post links to, the topics
 * tab, and the topic search with its saved history. Posts are published straight to the server
 * with topic ids, and the tests then assert on what the screens render. In this server data, topic
 * 101 appears as 春耕 and topic 102 as 农机维修. The search history is read back from MMKV under the key
 * "circel_history", so the tests check both the views and this stored string.
 */
package com.solmeza.wzagriculture.carCircle

import android.view.View
import app.event.VersionInfo
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.ui.CarHotListFragment
import com.solmeza.wzagriculture.carCircle.ui.CircleConversionActicity
import com.solmeza.wzagriculture.carCircle.ui.CircleSearchActivity
import com.solmeza.wzagriculture.databinding.ActivityCarcirlceConversionBindingImpl
import com.solmeza.wzagriculture.databinding.ActivityCarcirleSearchBindingImpl
import com.solmeza.wzagriculture.databinding.FragmentCarcirlceBindingImpl
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.Circle
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CircleTopicTest {
    /**
     * JUnit builds a new class instance for every test, so each test gets its own ServerRule.
     */
    @get:Rule val server = ServerRule()

    /**
     * Reads the text of the TextView with the given id inside a row. The !! fails the test at once
     * if the row lacks that view.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /** The search page as the circle tab's search box opens it. */
    private fun openSearch(main: MainActivity): CircleSearchActivity {
        (Circle.tab(main).mDatabind as FragmentCarcirlceBindingImpl).firstLayout.performClick()
        // The page is the next activity started from main after the search-box tap.
        return AppStart.next<CircleSearchActivity>(main).get()
    }

    /**
     * Types the words and fires the IME search action, just as the keyboard's search key would. It
     * then waits until result row 0 shows a topic name, so callers can read the results directly.
     */
    private fun search(page: CircleSearchActivity, words: String) {
        page.mDatabind.searchText.setText(words)
        page.mDatabind.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil(what = "the results") { Circle.shown(page.mDatabind.circleSearchRecycler, 0, R.id.tvCircleShowName) }
    }

    @Test fun aPostsTopicOpensTheTopicPageWithItsPosts() { // F10
        Circle.publish(AppStart.otherUser("13900000001"), "今天春耕", topics = listOf("101"))
        val main = AppStart.login().get()
        val feed = Circle.feed(Circle.tab(main))
        Circle.row(feed.mDatabind.circleRecycler, 0).findViewById<View>(R.id.topicName)!!.performClick()
        val page = AppStart.next<CircleConversionActicity>(main).get()
        val b = page.mDatabind
        // Waits for both the header label and the first post row, since the test asserts on both
        // right after.
        waitUntil(what = "the topic and its posts") { b.firstLabel.text.isNotEmpty() && Circle.shown(b.conversionRecycler, 0, R.id.textContent) }
        // The header shows the topic name, a count of one post (from the single post published
        // above), and the topic description.
        assertEquals(listOf("春耕", "1条动态", "春耕时节的见闻"), listOf(b.firstLabel, b.titleView, b.secondLabel).map { it.text.toString() })
        assertEquals("今天春耕", text(Circle.row(b.conversionRecycler, 0), R.id.textContent))
        // A like from the topic page must reach the server (one entry in likes) and update this
        // row's like count to 1.
        Circle.row(b.conversionRecycler, 0).findViewById<View>(R.id.thumbs_up)!!.performClick() // a like, as on the feed
        waitUntil(what = "the like") { TestServer.state()["likes"].asJsonArray.size() == 1 && text(Circle.row(b.conversionRecycler, 0), R.id.thumbs_up) == "1" }
        (b as ActivityCarcirlceConversionBindingImpl).searchLayout.performClick()
        // nextStartedActivity only checks which activity the search layout asked to start. The
        // search page itself is not launched here.
        assertEquals(CircleSearchActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test fun theTopicsTabListsTopicsWithTheirCountsAndOpensOne() { // F11
        Circle.publish(AppStart.otherUser("13900000001"), "修好了", topics = listOf("102"))
        val main = AppStart.login().get()
        val tab = Circle.tab(main)
        // The topics tab fragment is tagged f2 and may have no view right after the tab opens, so
        // the cast waits until its view exists.
        waitUntil(what = "the topics tab") { tab.childFragmentManager.findFragmentByTag("f2")?.view != null }
        val hot = tab.childFragmentManager.findFragmentByTag("f2") as CarHotListFragment
        // Row 1 is topic 102, which the single post above gives a count of one.
        waitUntil(what = "the topics") { Circle.shown(hot.mDatabind.circleSearchRecycler, 1, R.id.tvCircleShowName) }
        val row = Circle.row(hot.mDatabind.circleSearchRecycler, 1)
        assertEquals(listOf("农机维修", "1条动态"), listOf(text(row, R.id.tvCircleShowName), text(row, R.id.tvActivityPeopleNumber)))
        row.findViewById<View>(R.id.clItemCircle)!!.performClick()
        // The topic reaches the topic page as the "topicId" intent extra.
        assertEquals("102", AppStart.next<CircleConversionActicity>(main).get().intent.getStringExtra("topicId"))
    }

    @Test fun aTypedSearchListsMatchingTopicsIsRememberedAndOpensTheTopic() { // F12
        val main = AppStart.login().get()
        val page = openSearch(main)
        // The two hot labels arrive asynchronously, and titleView is visible while no history
        // exists.
        waitUntil(what = "the hot labels") { page.mDatabind.secondLabels.childCount == 2 }
        assertEquals(View.VISIBLE, page.mDatabind.titleView.visibility) // no history yet
        search(page, "维修")
        // After a search, the searchLl area is hidden and the searchRefresh result list is shown.
        // The typed words are stored as the history string.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(page.mDatabind.searchLl.visibility, page.mDatabind.searchRefresh.visibility))
        assertEquals("维修", MmkvUtils.getString("circel_history"))
        val row = Circle.row(page.mDatabind.circleSearchRecycler, 0)
        assertEquals("农机维修", text(row, R.id.tvCircleShowName))
        row.findViewById<View>(R.id.clItemCircle)!!.performClick()
        assertEquals("102", AppStart.next<CircleConversionActicity>(page).get().intent.getStringExtra("topicId"))
    }

    @Test fun aHotLabelSearchesItsTopicAndTheHistoryIsClearedByTheBin() { // F12
        val page = openSearch(AppStart.login().get())
        waitUntil(what = "the hot labels") { page.mDatabind.secondLabels.childCount == 2 }
        // Tapping the first hot label runs a search for that label's topic and stores it as
        // history, just as a typed search does.
        page.mDatabind.secondLabels.getChildAt(0).performClick()
        waitUntil(what = "the results") { Circle.shown(page.mDatabind.circleSearchRecycler, 0, R.id.tvCircleShowName) }
        assertEquals("春耕", text(Circle.row(page.mDatabind.circleSearchRecycler, 0), R.id.tvCircleShowName))
        assertEquals("春耕", MmkvUtils.getString("circel_history"))
        (page.mDatabind as ActivityCarcirleSearchBindingImpl).backButton.performClick()
        assertEquals("", MmkvUtils.getString("circel_history"))
        assertEquals(View.VISIBLE, page.mDatabind.titleView.visibility)
    }

    @Test fun aShareFromTheArticlePageCountsOnlyForTheLastOpenedPostOfTheTopic() { // Mend CircleConversionActicity.kt
        val other = AppStart.otherUser("13900000001")
        // older holds the id that publish returns, which is then used as the key into the server's
        // articles object.
        val older = Circle.publish(other, "第一条", topics = listOf("101"))
        Circle.publish(other, "第二条", topics = listOf("101"))
        val main = AppStart.login().get()
        // Both posts are in topic 101. The feed's row 0 opens that topic's page, where the newer
        // post is row 0 and the older post is row 1.
        Circle.row(Circle.feed(Circle.tab(main)).mDatabind.circleRecycler, 0).findViewById<View>(R.id.topicName)!!.performClick()
        val list = AppStart.next<CircleConversionActicity>(main).get().mDatabind.conversionRecycler
        waitUntil(what = "the posts") { Circle.shown(list, 1, R.id.selector) }
        // Opening two posts in turn makes the older one the last opened, so only it should receive
        // the share that follows.
        Circle.row(list, 0).findViewById<View>(R.id.selector)!!.performClick() // opens the newer post, then back
        Circle.row(list, 1).findViewById<View>(R.id.selector)!!.performClick() // opens the older post
        // Posts a VersionInfo with rotation 2 and duration 4 on the "circel_event" bus. The test
        // expects the last opened post's row to show 4 as its share count.
        LiveDataBus.get().with("circel_event", VersionInfo::class.java).value = VersionInfo().apply { rotation = 2; duration = 4 }
        // Waits until the older post's row shows 4 and its shareCounts on the server is 1. The
        // newer row must stay at 0, and the sum of shareCounts over all articles must be exactly
        // 1.
        waitUntil(what = "the share on the older post") { text(Circle.row(list, 1), R.id.share2) == "4" && TestServer.state()["articles"].asJsonObject[older].asJsonObject["shareCounts"].asInt == 1 }
        assertEquals("0", text(Circle.row(list, 0), R.id.share2))
        assertEquals(1, TestServer.state()["articles"].asJsonObject.entrySet().sumOf { it.value.asJsonObject["shareCounts"].asInt })
    }
}
