/*
 * Opens HtmlActivity with the extras its callers pass and checks what the WebView loads, how links
 * are routed, the full-screen video path and the actions the page's bridge handles. open builds
 * the Intent from typed pairs, sets the activity up and drains the looper. web gives the shadow
 * WebView, which records loaded URLs, headers, history and evaluated script. pageSends calls the
 * bridge object registered under BRIDGE_NAME the way a page script would. circleEvent reads the
 * value last posted on the "circel_event" LiveDataBus channel, which several actions feed and the
 * page also observes.
 */
package com.solmeza.wzagriculture.home.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import app.config.ApiConfig
import app.event.VersionInfo
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.dialog.CommonShareDialog
import com.solmeza.wzagriculture.carCircle.ui.CircleConversionActicity
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.Circle
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.webview.WzWebView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs K1-K10: HtmlActivity as the program opens it, and the JS actions its pages call. */
@RunWith(RobolectricTestRunner::class)
class HtmlActivityTest {
    /**
     * The server rule serves the article pages whose URLs are built from TestServer.baseUrl.
     */
    @get:Rule val server = ServerRule()

    /**
     * Drains the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(vararg extras: Pair<String, Any>): HtmlActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HtmlActivity::class.java)
        // Only String, Int and Boolean values become extras; a pair of any other type is dropped
        // without notice.
        for ((k, v) in extras) when (v) {
            is String -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
        }
        // setup() runs the activity through resume, and idle() then runs the work it posted, such
        // as the first page load.
        return Robolectric.buildActivity(HtmlActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The article page as the circle feed opens it (CircleInnerFragment's extras). */
    private fun article(id: String) = open(
        "web_url" to ApiConfig.getArticleUrl() + "?articleId=$id", "articleId" to id,
        "title_text" to "文章详情", "show_right" to true
    )

    /**
     * The shadow records every load, header set, history entry and evaluated script of the
     * activity's WebView.
     */
    private fun web(page: HtmlActivity) = shadowOf(page.mDatabind.webview)

    /** What a page's script does: WzJsBridge.postMessage(json). */
    private fun HtmlActivity.pageSends(json: String) {
        (web(this).getJavascriptInterface(WzWebView.BRIDGE_NAME) as WzWebView.JsBridge).postMessage(json)
        idle()
    }

    /**
     * !! throws if nothing has been posted on the channel yet.
     */
    private fun circleEvent() = LiveDataBus.get().with("circel_event", VersionInfo::class.java).value!!

    /**
     * The toolbar's navigation icon is its ImageButton child, and a click on it is the toolbar
     * back.
     */
    private fun pressToolbarBack(page: HtmlActivity) {
        val bar = page.mDatabind.toolIn.toolbar
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    @Test fun policyLinkOnTheLoginPageShowsThePage() { // K1
        val login = AppStart.loginPage().get()
        // When rlRoot is showing, tvRegister is clicked first, so the page holding tvLabelPassword
        // is the one in front.
        if (login.mDatabind.rlRoot.visibility == View.VISIBLE) login.mDatabind.tvRegister.performClick()
        val label = login.mDatabind.tvLabelPassword
        (label.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(label) }
        // The policy link starts the next activity, and that activity is built from the login
        // page's started intent.
        val page = AppStart.next<HtmlActivity>(login).get()
        assertEquals("隐私政策", page.mDatabind.toolIn.middleTitle.text.toString())
        assertEquals(View.VISIBLE, page.mDatabind.toolIn.toolbar.visibility)
        assertEquals("https://app.farmhub.example/#/agreement/zs/privacy", web(page).lastLoadedUrl)
        pressToolbarBack(page)
        assertTrue(page.isFinishing)
    }

    @Test fun articlePageComesFromTheServerAndBackWalksItsHistory() { // K1
        val page = article("a7")
        assertEquals(TestServer.baseUrl + "/h5/article?articleId=a7", web(page).lastLoadedUrl)
        assertEquals("a7", MmkvUtils.getString("articleId"))
        assertEquals(View.VISIBLE, page.mDatabind.toolIn.rightMiageRl.visibility)
        // One earlier history entry plus canGoBack makes the toolbar back step the WebView back
        // instead of finishing the page.
        web(page).pushEntryToHistory("earlier")
        web(page).setCanGoBack(true)
        pressToolbarBack(page)
        assertEquals(1, web(page).goBackInvocations)
        assertFalse(page.isFinishing)
    }

    @Test fun homeBannerAdLoadsByItsUrlType() { // K2
        // Url type 1 with an id and a coupon builds the ad page URL from advertUrlId,
        // advertCouponId and couponType as query parameters.
        val coupon = open("isHomeBanner" to true, "advertUrlType" to 1, "advertUrlId" to "9", "advertCouponId" to "c1", "couponType" to "2")
        assertEquals(
            "https://discovery-test.example/article/#/pages/ad/index?articleId=9&couponDetailsId=c1&couponType=2",
            web(coupon).lastLoadedUrl
        )
        // Type 1 without an id or coupon loads nothing, and the empty advertTitle does not become
        // the shown title.
        val noCoupon = open("isHomeBanner" to true, "advertUrlType" to 1, "advertTitle" to "")
        assertNull(web(noCoupon).lastLoadedUrl)
        assertEquals("示例资讯", noCoupon.mDatabind.toolIn.middleTitle.text.toString())
        // Type 3 loads advertClickUrl exactly as given.
        val link = open("isHomeBanner" to true, "advertUrlType" to 3, "advertClickUrl" to TestServer.baseUrl + "/h5/article?articleId=1")
        assertEquals(TestServer.baseUrl + "/h5/article?articleId=1", web(link).lastLoadedUrl)
    }

    @Test fun payLinksGoToTheOutsideAppOtherLinksLoadWithTheReferer() { // K3
        val page = article("a1")
        val view = page.mDatabind.webview
        @Suppress("DEPRECATION")
        assertTrue(web(page).webViewClient.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepay=1"))
        val pay = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pay.action)
        assertEquals("weixin://wap/pay?prepay=1", pay.dataString)
        @Suppress("DEPRECATION")
        web(page).webViewClient.shouldOverrideUrlLoading(view, "https://shop.example/item")
        assertEquals("https://shop.example/item", web(page).lastLoadedUrl)
        assertEquals("https://www.referer.example", web(page).lastAdditionalHttpHeaders["Referer"])
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test fun aPayLinkNoAppTakesLeavesThePageOpen() { // K3, no pay app installed
        val page = article("a1")
        // checkActivities(true) makes startActivity throw when no activity resolves, which is how
        // a phone without the pay app behaves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        @Suppress("DEPRECATION")
        assertTrue(web(page).webViewClient.shouldOverrideUrlLoading(page.mDatabind.webview, "alipays://platformapi/startapp?appId=1"))
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    @Test fun fullScreenVideoTurnsLandscapeAndBackLeavesIt() { // K4
        val page = article("a1")
        val video = View(page)
        var hidden = 0
        // The counter records each call to onCustomViewHidden.
        val callback = WebChromeClient.CustomViewCallback { hidden++ }
        val chrome = web(page).webChromeClient
        chrome.onShowCustomView(video, callback)
        val decor = page.window.decorView as FrameLayout
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.requestedOrientation)
        assertTrue(page.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertTrue((0 until decor.childCount).any { (decor.getChildAt(it) as? FrameLayout)?.getChildAt(0) === video })
        // A second show while a video is already up is turned away at once through its callback,
        // so hidden becomes 1.
        chrome.onShowCustomView(View(page), callback)
        assertEquals(1, hidden)
        // Back leaves full screen, calls the callback again and restores portrait without closing
        // the page.
        assertTrue(page.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertEquals(2, hidden)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.requestedOrientation)
        assertTrue(page.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0)
        assertFalse((0 until decor.childCount).any { (decor.getChildAt(it) as? FrameLayout)?.getChildAt(0) === video })
        assertFalse(page.isFinishing)
    }

    @Test fun loginActionSendsTheUserBackToLogin() { // K5
        // Login state is stored first so the action's clearing of it can be seen.
        MmkvUtils.put("login", 1)
        MmkvUtils.put("token", "t")
        val page = article("a1")
        page.pageSends("""{"action":"LoginAction"}""")
        assertEquals(0, MmkvUtils.getInt("login"))
        assertTrue(MmkvUtils.getString("token").isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test fun phoneUpdateActionStoresTheNewNumberAndClosesThePage() { // K6
        val page = article("a1")
        page.pageSends("""{"action":"PhoneUpdateAction","data":{"phone":"13911112222"}}""")
        assertEquals("13911112222", AppData.lazyInstance.mobile)
        assertTrue(page.isFinishing)
    }

    @Test fun shareActionOffersTheShareSheetAndTellsTheFeed() { // K7
        val page = article("a5")
        // The callbackId gets an answer at once, and the event carries rotation 2, the shareType 3
        // as duration and the article id as author.
        page.pageSends("""{"action":"ShareAction2","callbackId":"cb1","data":{"articleId":"a5","articleContent":"body","shareType":3}}""")
        assertTrue(web(page).lastEvaluatedJavascript.contains("wzJsCallback(\"cb1\""))
        val event = circleEvent()
        assertEquals(listOf(2, 3, "a5"), listOf(event.rotation, event.duration, event.author))
        val sheet = ShadowDialog.getLatestDialog() as CommonShareDialog
        assertTrue(sheet.isShowing)
        // Choosing ll_weixin shares the article's URL, answers cb1 a second time with the article
        // id and closes the sheet.
        sheet.findViewById<View>(R.id.ll_weixin)!!.performClick()
        idle()
        val shared = ShareAction.getShared().last()
        assertEquals(ApiConfig.getArticleUrl() + "?articleId=a5", (shared.media as UMWeb).toUrl())
        assertEquals("window.wzJsCallback && window.wzJsCallback(\"cb1\", \"a5\")", web(page).lastEvaluatedJavascript)
        assertFalse(sheet.isShowing)
    }

    @Test fun circleEventActionRefreshesTheFeedRowTheArticleCameFrom() { // K8
        // Another user's post gives the feed a row 0 whose comment button opens the article page.
        Circle.publish(AppStart.otherUser("13900000001"), "今天春耕")
        val main = AppStart.login().get()
        val list = Circle.feed(Circle.tab(main)).mDatabind.circleRecycler
        Circle.row(list, 0).findViewById<View>(R.id.comment)!!.performClick()
        val page = AppStart.next<HtmlActivity>(main).get()
        // circleType 4 is posted as rotation 1 with height 4, and the originating feed row then
        // shows 4 comments.
        page.pageSends("""{"action":"CircleEventAction","data":{"circleType":4}}""")
        assertEquals(listOf(1, 4), circleEvent().let { listOf(it.rotation, it.height) })
        assertEquals("4", Circle.row(list, 0).findViewById<TextView>(R.id.comment)!!.text.toString())
    }

    @Test fun noOpAndUnknownActionsChangeNothing() { // K9
        val page = article("a1")
        // The value is compared by identity, so even a re-post of an equal value would be caught.
        val before = LiveDataBus.get().with("circel_event").value
        page.pageSends("""{"action":"NoOpAction","callbackId":"x"}""")
        page.pageSends("""{"action":"Nothing","data":{}}""")
        assertTrue(LiveDataBus.get().with("circel_event").value === before)
        assertNull(shadowOf(page).nextStartedActivity)
        assertNull(web(page).lastEvaluatedJavascript)
        assertFalse(page.isFinishing)
    }

    @Test fun topicAndProfileEventsOpenTheirScreens() { // K10
        val page = article("a1")
        // Setting the channel value reaches the page's observer: rotation 6 opens the topic screen
        // with path as topicId.
        LiveDataBus.get().with("circel_event").value = VersionInfo().apply { rotation = 6; path = "t3" }
        val topic = shadowOf(page).nextStartedActivity
        assertEquals(CircleConversionActicity::class.java.name, topic.component!!.className)
        assertEquals("t3", topic.getStringExtra("topicId"))
        // Rotation 5 opens the profile screen with title as otherClientId.
        LiveDataBus.get().with("circel_event").value = VersionInfo().apply { rotation = 5; title = "u8" }
        val profile = shadowOf(page).nextStartedActivity
        assertEquals(PersonalInfoActivity::class.java.name, profile.component!!.className)
        assertEquals("u8", profile.getStringExtra("otherClientId"))
    }
}
