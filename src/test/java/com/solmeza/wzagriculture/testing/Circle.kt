/*
 * Helpers for car circle tests. publish creates posts on TestServer as a given user through its
 * add route. tab opens the tab on the main page and waits until its pager and first feed have
 * loaded. feed, shown and row read what is displayed, and tapsAllowed clears the static
 * lastClickTime so the app's double-tap gate lets the next tap through.
 */
package com.solmeza.wzagriculture.testing

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.carCircle.CarCirlceFragment
import com.solmeza.wzagriculture.carCircle.ui.CircleInnerFragment
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.util.DensityUtils

/** The car circle as a user reaches it, and posts made on the replacement server through its API. */
object Circle {
    /**
     * Route prefix of the circle calls made through TestServer.
     */
    const val V = "/vehicle/business/"

    /** Publishes a post as the user holding [token]; returns its articleId. */
    fun publish(token: String, text: String, category: String = "1", pictures: List<String> = emptyList(), videos: List<String> = emptyList(), topics: List<String> = emptyList()): String {
        val body = JsonObject().apply {
            addProperty("categoryId", category)
            addProperty("articleContent", text)
            addProperty("articleType", 2)
            // 0 for text or pictures only, 2 once any video is given.
            addProperty("articleContentType", if (videos.isEmpty()) 0 else 2)
            // pictureVideoList holds the pictures followed by the videos; the videos are also
            // listed alone in videoList.
            add("pictureVideoList", JsonArray().apply { (pictures + videos).forEach { add(it) } })
            add("videoList", JsonArray().apply { videos.forEach { add(it) } })
            add("articleTopicList", JsonArray().apply { topics.forEach { add(it) } })
        }
        val reply = TestServer.call(V + "kyq_portal_article/add", body, token)
        // Any result but SUCCEED fails the test and reports the whole reply.
        if (reply["result"].asString != "SUCCEED") throw AssertionError("publish: $reply")
        // Takes the newest key of the server's articles object; Gson's JsonObject keeps insertion
        // order, so this is the post just added.
        return TestServer.state()["articles"].asJsonObject.entrySet().last().key
    }

    /** Taps the main page's car circle tab; returns the tab once its first feed page is shown. */
    fun tab(main: MainActivity): CarCirlceFragment {
        main.home_bottom_bar_four_item.performClick()
        // The tab's fragment carries the tag "3"; its view exists once the fragment has been
        // created.
        waitUntil(what = "the car circle tab") { main.supportFragmentManager.findFragmentByTag("3")?.view != null }
        val tab = main.supportFragmentManager.findFragmentByTag("3") as CarCirlceFragment
        waitUntil(what = "the first feed page and every category's page") {
            // Waits for more than one category, a created view for every category page, and a
            // non-null list in the first feed.
            tab.titles.size > 1 && tab.childFragmentManager.fragments.count { it.view != null } >= tab.titles.size && feed(tab).mViewModel.circleList.value != null
        }
        return tab
    }

    /** The feed page shown at [index] of the tab's pager (0: the recommended reading). */
    fun feed(tab: CarCirlceFragment, index: Int = 0) = tab.childFragmentManager.findFragmentByTag("f$index") as CircleInnerFragment

    /** Forgets the last tap the app's double-tap gate (DensityUtils.isFastClick) saw: a new test is a new process. */
    fun tapsAllowed() = DensityUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    /** Whether the row at [position] of a list is shown with the view [id] (an empty list's placeholder has none). */
    fun shown(list: RecyclerView, position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<android.view.View>(id) != null

    /** The views of the row at [position] of a list. */
    fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
}
