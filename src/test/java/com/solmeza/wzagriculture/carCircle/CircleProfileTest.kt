/*
 * Robolectric tests that drive the circle profile and follow-list screens against the test server
 * that ServerRule provides. Each test sets up users, posts and follows directly on the server,
 * then logs in and reaches a profile by tapping an author name in the circle feed. The helpers
 * read the server's raw JSON state to turn phones into user ids and to list who follows whom.
 * Every screen loads its data asynchronously, so each step waits for the view model or a shown row
 * before it asserts on text.
 */
package com.solmeza.wzagriculture.carCircle

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.ui.CircleInnerFragment
import com.solmeza.wzagriculture.carCircle.ui.FollowedListFragment
import com.solmeza.wzagriculture.carCircle.ui.PersonalFollowActivity
import com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity
import com.solmeza.wzagriculture.databinding.ActivityPersonalTopBindingImpl
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.Circle
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CircleProfileTest {
    @get:Rule val server = ServerRule()

    /**
     * Scans the server's users object for the entry whose phone field matches and returns that
     * entry's key. first throws NoSuchElementException when no user has the phone, so the user
     * must already exist (through otherUser or login) before this is called.
     */
    private fun idOf(phone: String) = TestServer.state()["users"].asJsonObject.entrySet().first { it.value.asJsonObject["phone"].asString == phone }.key
    /**
     * Makes the token's owner follow the user with the given phone straight through the server
     * API, with no UI involved. The target's id is looked up through idOf at call time.
     */
    private fun follow(token: String, phone: String) =
        TestServer.call(Circle.V + "kyq_fans/add", JsonObject().apply { addProperty("toUserId", idOf(phone)) }, token)
    /**
     * Flattens the server's follows array into (fromId, toId) pairs, so the tests can compare them
     * with pairs built from AppData.instance.userId.
     */
    private fun follows() = TestServer.state()["follows"].asJsonArray.map { it.asJsonObject.let { f -> f["fromId"].asString to f["toId"].asString } }

    /** The profile the first feed row's author name opens, after [author] posted. */
    private fun profileFromTheFeed(): PersonalInfoActivity {
        val main = AppStart.login().get()
        Circle.publish(AppStart.otherUser("13900000001"), "今天春耕")
        val feed = Circle.feed(Circle.tab(main))
        Circle.row(feed.mDatabind.circleRecycler, 0).findViewById<View>(R.id.name)!!.performClick()
        val page = AppStart.next<PersonalInfoActivity>(main).get()
        // The profile fills userData asynchronously, and reading the header before it is set would
        // see empty views.
        waitUntil(what = "the profile") { page.mViewModel.userData.value != null }
        return page
    }

    private fun text(list: FollowedListFragment, position: Int, id: Int) = Circle.row(list.mDatabind.followList, position).findViewById<TextView>(id)!!.text.toString()

    @Test fun anAuthorsProfileShowsTheirCountsAndPostsAndIsFollowedFromIt() { // F8
        // Creates the author first, because follow resolves the author's id through idOf, which
        // fails for an unknown phone.
        AppStart.otherUser("13900000001")
        // The author gets one fan and follows nobody. That is why the header below expects 0 in
        // detailText and 1 in titleText.
        follow(AppStart.otherUser("13900000002"), "13900000001")
        val page = profileFromTheFeed()
        // Casts jjj to the generated Impl class, because fields such as mboundView1 exist only
        // there.
        val top = page.mDatabind.jjj as ActivityPersonalTopBindingImpl
        assertEquals(listOf("用户0001", "0", "1", "+关注"), listOf(top.logoutText, top.detailText, top.titleText, top.isFollowed).map { it.text.toString() })
        val posts = page.supportFragmentManager.findFragmentByTag("f0") as CircleInnerFragment
        waitUntil(what = "the author's posts") { Circle.shown(posts.mDatabind.circleRecycler, 0, R.id.textContent) }
        assertEquals("今天春耕", Circle.row(posts.mDatabind.circleRecycler, 0).findViewById<TextView>(R.id.textContent)!!.text.toString())
        // The first tap follows at once. The label change is awaited before the server state is
        // checked, so exactly one follow from the current user is expected.
        top.mboundView1.performClick()
        waitUntil(what = "the follow") { top.isFollowed.text.toString() == "已关注" }
        assertEquals(listOf(AppData.instance.userId to idOf("13900000001")), follows().filter { it.first == AppData.instance.userId })
        // A second tap on a followed author opens a dialog. Its ll_item confirms the unfollow,
        // after which no follow from the current user may remain.
        top.mboundView1.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_item)!!.performClick()
        waitUntil(what = "the unfollow") { top.isFollowed.text.toString() == "+关注" }
        assertTrue(follows().none { it.first == AppData.instance.userId })
    }

    @Test fun onlyTheOwnProfileHidesTheFollowButtonAndOpensTheFollowLists() { // F8, F9
        val main = AppStart.login().get()
        Circle.publish(AppStart.otherUser("13900000001"), "别人的动态")
        // The own post is published last and shows as feed row 0, with the other user's post at
        // row 1, as the profile(0) and profile(1) calls rely on.
        Circle.publish(AppData.instance.token, "我的动态")
        val feed = Circle.feed(Circle.tab(main))
        // Taps the name on the given feed row and returns the next PersonalInfoActivity started
        // from main, once its user data has loaded. It is called once for each row.
        val profile = { position: Int ->
            Circle.row(feed.mDatabind.circleRecycler, position).findViewById<View>(R.id.name)!!.performClick()
            AppStart.next<PersonalInfoActivity>(main).get().also { p -> waitUntil(what = "the profile") { p.mViewModel.userData.value != null } }
        }
        val other = profile(1)
        (other.mDatabind.jjj as ActivityPersonalTopBindingImpl).detailText.performClick()
        // On another user's profile, tapping the counts starts no activity.
        assertEquals(null, shadowOf(other).nextStartedActivity)
        val own = profile(0)
        val top = own.mDatabind.jjj as ActivityPersonalTopBindingImpl
        assertEquals(View.GONE, top.isFollowed.visibility)
        top.detailText.performClick()
        val lists = AppStart.next<PersonalFollowActivity>(own).get()
        // The follow-lists page opened from the own profile shows the logged-in user's name as its
        // title.
        assertEquals("用户8000", lists.mDatabind.toolIni.middleTitle.text.toString())
    }

    @Test fun myFollowingAndFansAreListedSearchedAndAFanIsFollowedBack() { // F9
        val main = AppStart.login().get()
        // also runs otherUser before follow is entered, so idOf can find the new user.
        follow(AppData.instance.token, "13900000001".also { AppStart.otherUser(it) })
        follow(AppData.instance.token, "13900000002".also { AppStart.otherUser(it) })
        // A third user follows the logged-in user, so the fans list has exactly one row.
        follow(AppStart.otherUser("13900000003"), AppStart.PHONE)
        // The own post gives feed row 0 an author name that leads to the own profile.
        Circle.publish(AppData.instance.token, "我的动态")
        val feed = Circle.feed(Circle.tab(main))
        Circle.row(feed.mDatabind.circleRecycler, 0).findViewById<View>(R.id.name)!!.performClick()
        val own = AppStart.next<PersonalInfoActivity>(main).get()
        waitUntil(what = "the profile") { own.mViewModel.userData.value != null }
        (own.mDatabind.jjj as ActivityPersonalTopBindingImpl).detailText.performClick()
        val lists = AppStart.next<PersonalFollowActivity>(own).get()
        val following = lists.supportFragmentManager.findFragmentByTag("f0") as FollowedListFragment
        val fans = lists.supportFragmentManager.findFragmentByTag("f1") as FollowedListFragment
        // Waits for the last expected row of each list: row 1 of following and row 0 of fans.
        waitUntil(what = "both lists") { Circle.shown(following.mDatabind.followList, 1, R.id.name_tv) && Circle.shown(fans.mDatabind.followList, 0, R.id.name_tv) }
        // Following is listed newest first, so 0002 (followed second) is at row 0 and 0001 at row
        // 1. Both rows show the followed label.
        assertEquals(listOf("用户0002", "已关注", "用户0001"), listOf(text(following, 0, R.id.name_tv), text(following, 0, R.id.operation_tv), text(following, 1, R.id.name_tv)))
        assertEquals(listOf("用户0003", "+关注"), listOf(text(fans, 0, R.id.name_tv), text(fans, 0, R.id.operation_tv)))
        // Typing "0001" and sending the IME search action filters the following list down to the
        // one match. Row 1 then no longer exists, which the next assertion checks.
        following.mDatabind.searchText.setText("0001")
        following.mDatabind.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil(what = "the search result") { Circle.shown(following.mDatabind.followList, 0, R.id.name_tv) && text(following, 0, R.id.name_tv) == "用户0001" }
        assertEquals(null, following.mDatabind.followList.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.name_tv))
        // Tapping the fan's operation button follows them back. The label turns to mutual follow,
        // and the pair (current user, 0003) appears on the server.
        Circle.row(fans.mDatabind.followList, 0).findViewById<View>(R.id.operation_tv)!!.performClick()
        waitUntil(what = "the follow back") { text(fans, 0, R.id.operation_tv) == "相互关注" }
        assertTrue(follows().contains(AppData.instance.userId to idOf("13900000003")))
    }
}
