package com.solmeza.wzagriculture.carCircle

import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.ui.CarHotListFragment
import com.solmeza.wzagriculture.carCircle.ui.CircleInnerFragment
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
class CarCircleFeedTest {
    @get:Rule val server = ServerRule()

    private fun text(feed: CircleInnerFragment, position: Int, id: Int) =
        Circle.row(feed.mDatabind.circleRecycler, position).findViewById<TextView>(id)!!.text.toString()

    @Test fun theTabsAreTheRecommendedReadingThenTheServersCategories() { // F1
        Circle.publish(AppStart.otherUser("13900000001"), "今天春耕")
        val tab = Circle.tab(AppStart.login().get())
        val pages = (0..3).map { tab.childFragmentManager.findFragmentByTag("f$it")!!.javaClass }
        assertEquals(listOf("推荐阅读", "推荐", "话题", "农机"), tab.titles)
        assertEquals(listOf(CircleInnerFragment::class.java, CircleInnerFragment::class.java, CarHotListFragment::class.java, CircleInnerFragment::class.java), pages)
    }

    @Test fun aPostOnTheServerIsListedAndTheNextPageLoadsAtTheBottom() { // F2
        val other = AppStart.otherUser("13900000001")
        (1..11).forEach { Circle.publish(other, "第${it}条") }
        val feed = Circle.feed(Circle.tab(AppStart.login().get()))
        assertEquals(10, feed.mDatabind.circleRecycler.adapter!!.itemCount - 1)
        assertEquals("第11条", text(feed, 0, R.id.textContent))
        val scroll = feed.mDatabind.nestedScrollView
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        waitUntil(what = "the second page") { feed.mDatabind.circleRecycler.adapter!!.itemCount - 1 == 11 }
        assertEquals("第1条", text(feed, 10, R.id.textContent))
    }
}
