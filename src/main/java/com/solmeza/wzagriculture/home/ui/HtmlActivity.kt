/*
 * Shows article and H5 pages in a WebView, choosing at startup between a home-banner advert mode
 * and a plain URL mode based on the launching intent's extras. initData sets up the toolbar
 * through initToolBar or initOrRight, starts the load, then installs webChromeClient and a
 * callback that sends every navigation through handleUrlLoading. Fullscreen video enters through
 * onShowCustomView into enterFullscreen and leaves through onHideCustomView or the back key into
 * exitFullscreen. customView, fullscreenContainer and customViewCallback together record whether
 * fullscreen is active. createObserver listens on two LiveDataBus channels to open circle screens
 * or to finish after a phone update.
 */
package com.solmeza.wzagriculture.home.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.config.ApiConfig
import app.event.VersionInfo
import app.model.TextHolder
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.carCircle.ui.CircleConversionActicity
import com.solmeza.wzagriculture.databinding.ActivityHtmlBinding
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.webview.WzWebView
import web.WzWebViewActivityClass
import navigation.ActivityNavigator

/**
 * 文章详情、h5页面
 */
class HtmlActivity : BaseActivity<SettingViewModel, ActivityHtmlBinding>() {

    /**
     * Black overlay added to the decor view while a video is fullscreen; null the rest of the
     * time.
     */
    private var fullscreenContainer: FrameLayout? = null
    /**
     * Non-null only while fullscreen is active; enterFullscreen, exitFullscreen and onKeyUp all
     * use it as the fullscreen flag.
     */
    private var customView: View? = null
    /**
     * Kept so exitFullscreen can tell the WebView that the custom view was dismissed.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Filled from the "show_title_bar" extra; when true the toolbar is shown even if no title was
     * passed.
     */
    private var showTitleBar = false
    /**
     * Read by the banner toolbar's back action and by onBackPressed to choose between opening
     * MainActivity and just finishing.
     */
    private var backToMain = false
    /**
     * Shared by the container and the video view so both fill the whole decor view.
     */
    private val fullscreenLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    /**
     * Read from the "articleId" extra only when the toolbar is shown; otherwise it stays empty and
     * is still passed to StringUtils.saveArticleId.
     */
    private var articleId = ""
    /**
     * A type-1 banner loads the ad page only when both this and couponType are non-empty.
     */
    private var advertCouponId = ""
    private var couponType = ""
    private var webUrl:String = ""
    private var advertTitle: String? = ""
    /**
     * Defaults to -1 when the bundle or key is missing; finish() checks it for the value 2.
     */
    private var sendLiveData: Int = -1

    /**
     * Sent as the Referer header by handleUrlLoading on every non-payment navigation, as long as
     * it is non-empty.
     */
    private var refererUrl = "https://www.referer.example"

    /**
     * Sets up the toolbar for banner mode. Only one right-side click listener is attached, picked
     * by showRightText, while the image container's visibility comes from rightVisibility on its
     * own. Color arguments are resource ids that are resolved through resources.getColor.
     */
    private fun initToolBar(
        toolbar: Toolbar,
        titleStr: String = "",
        righttext: String = "",
        titleColor: Int = R.color.black1,
        toolbarColor: Int = R.color.white,
        navIconRes: Int = R.drawable.ic_action_back_black,
        rightVisibility: Int = View.GONE,
        showRightText: Boolean = false,
        rightTextOnClickListener:()->Unit = HtmlActivityInitToolBarAction1,
        rightOnClickListener:()->Unit = HtmlActivityInitToolBarAction2,
        onBack:(Toolbar)->Unit
    ): Toolbar {
        mDatabind.toolIn.apply {
            // The title may contain HTML markup, which toHtml renders.
            middleTitle.text = titleStr.toHtml()
            middleTitle.setTextColor(toolbar.resources.getColor(titleColor))

            if (showRightText) {
                rightTitle.setOnClickListener {
                    rightTextOnClickListener()
                }
            }else {
                rightMiageRl.setOnClickListener {
                    rightOnClickListener()
                }
            }

            rightMiageRl.visibility = rightVisibility

            toolbar.setBackgroundColor(toolbar.resources.getColor(toolbarColor))
            rightTitle.setTextColor(rightTitle.resources.getColor(titleColor))
            rightTitle.text = righttext
            toolbar.setNavigationIcon(navIconRes)

            // The caller decides what back does; the toolbar itself is passed in.
            toolbar.setNavigationOnClickListener {
                onBack(toolbar)
            }
        }
        return toolbar
    }

    /**
     * Sets up the toolbar for URL mode. When showRight is false the right image container is
     * hidden. When rightIsText is true the image container is hidden and the text is wired up.
     * Otherwise the image background, the tip badge visibility and the image click are set. The
     * background is always white.
     */
    private fun initOrRight(
        toolbar: Toolbar,
        showRight:Boolean = false,
        rightIsText:Boolean = false,
        titleStr: String = "",
        righttext: String = "",
        navIconRes: Int = R.drawable.ic_action_back_black,
        rightIconRes:Int = 2131558535,
        tipVisibility:Int = View.GONE,
        rightTextOnClickListener:()->Unit = {},
        rightImgOnClickListener:()->Unit = {},
        onBack:(Toolbar)->Unit
    ):Toolbar{
        mDatabind.toolIn.apply {
            middleTitle.text = titleStr.toHtml()
            if (showRight) {
                if (rightIsText) {
                    rightMiageRl.visibility = View.GONE
                    rightTitle.text = righttext
                    rightTitle.setOnClickListener {
                        rightTextOnClickListener()
                    }
                }else {
                    rightImg.setBackgroundResource(rightIconRes)
                    titleMessageTip.visibility = tipVisibility
                    rightImg.setOnClickListener {
                        rightImgOnClickListener()
                    }
                }
            }else {
                rightMiageRl.visibility = View.GONE
            }
            toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.white))
            // A value of 0 leaves the toolbar's current navigation icon in place.
            if (navIconRes != 0){
                toolbar.setNavigationIcon(navIconRes)
            }
            toolbar.setNavigationOnClickListener {
                onBack(toolbar)
            }
        }
        return toolbar
    }

    override fun initData() {
        super.initData()
        val intent:Intent = intent
        val bundle:Bundle? = intent.extras
        val toolbar:Toolbar = mDatabind.toolIn.toolbar
        val toolbarTitleText:TextView = mDatabind.toolIn.middleTitle
        val webView:WzWebView = mDatabind.webview
        val titleText:View = mDatabind.artTitle

        // Read before the branch so finish() sees it in both modes.
        sendLiveData = bundle?.getInt("sendLiveData",-1)?:-1

        // Banner mode: the toolbar always uses initToolBar defaults, and what loads depends on
        // advertUrlType.
        if (intent.getBooleanExtra("isHomeBanner",false)) {
            //首页banner广告浮层webView加载
            initToolBar(toolbar, onBack = {if (backToMain) {openMainActivity()}else {finish()}})

            val clickUrl:String = bundle?.getString("advertClickUrl")?:""
            val advertUrlId:String = bundle?.getString("advertUrlId")?:""
            // With no bundle this falls back to an empty string, which equals neither 1 nor 3, so
            // nothing loads.
            val advertUrlType = bundle?.getInt("advertUrlType")?:""
            advertTitle = bundle?.getString("advertTitle")?:""
            advertCouponId = bundle?.getString("advertCouponId")?:""
            couponType = bundle?.getString("couponType")?:""

            // Type 1 opens the in-app ad article page and type 3 loads advertClickUrl directly;
            // any other type loads nothing.
            if (advertUrlType == 1) {
                if (TextUtils.isEmpty(advertCouponId) || TextUtils.isEmpty(couponType)) {
                    // The fallback title matters later: onReceivedTitle stops overwriting any
                    // toolbar title that contains this string.
                    val title:String? = if (TextUtils.isEmpty(advertTitle)) "示例资讯" else advertTitle
                    toolbarTitleText.text = title
                }else {
                    // ApiConfig.isTestMode picks between the test and production hosts. The query
                    // carries advertUrlId as articleId, together with the coupon id and type.
                    val h5Url = if (ApiConfig.isTestMode) {"https://discovery-test.example"}else{"https://discovery.example"}
                    webView.loadUrl("$h5Url/article/#/pages/ad/index?articleId=$advertUrlId&couponDetailsId=$advertCouponId&couponType=$couponType")
                }
            }else if (advertUrlType == 3) {
                webView.loadUrl(clickUrl)
            }
        }else {
            titleText.visibility = View.GONE
            // Without "web_url" this returns before the WebView clients below are installed.
            if(intent.getStringExtra("web_url") == null) return

            webUrl = intent.getStringExtra("web_url")?:""
            //新页面打开带标题
            val title:String? = intent.getStringExtra("title_text")?:""
            val showRight = intent.getBooleanExtra("show_right",false)
            showTitleBar = intent.getBooleanExtra("show_title_bar",false)
            // The toolbar appears when a title is given or show_title_bar is set. For example, an
            // empty title with show_title_bar false gives a hidden toolbar.
            if (!StringUtils.isEmpty(title) || showTitleBar) {
                toolbar.visibility = View.VISIBLE
                articleId = intent.getStringExtra("articleId") ?: ""
                val rightIsText = articleId.isEmpty()
                // The right side is shown when the URL starts with the current user's openId, or
                // when the "show_right" extra is true.
                val rightIsVisibility = webUrl.startsWith(AppData.lazyInstance.openId) || showRight
                initOrRight(toolbar,
                    showRight = rightIsVisibility,
                    rightIsText = rightIsText,
                    titleStr = title!!,
                    rightIconRes = R.drawable.ic_action_share_black,
                    rightTextOnClickListener = HtmlActivityInitOrRightAction1,
                    rightImgOnClickListener = HtmlActivityInitOrRightAction2,
                    onBack = {
                        if (webView.canGoBack()){
                            webView.goBack()
                        }else {
                            finish()
                        }
                    })
            }else {

                toolbar.visibility = View.GONE
            }
            LogUtils.debugInfo("HtmlActivity :$webUrl")
            webView.loadUrl(webUrl)
            StringUtils.saveArticleId(articleId)
        }

        // These run after loadUrl has already been called in either branch.
        webView.webChromeClient = webChromeClient
        webView.setWzWebViewUseActivity(this, WzWebViewActivityClass::class.java)
        webView.setWzWebViewClient()
        webView.setWebViewClientCallBack(object : WzWebView.WebViewCallback{
            override fun notifyPageFinished(view: WebView, url: String) {

            }

            // Always returns true, so the WebView never loads the URL on its own. handleUrlLoading
            // loads it with the Referer header, or passes payment schemes to another app.
            override fun shouldOverrideUrl(view: WebView, url: String):Boolean {
                LogUtils.debugInfo("shouldOverrideUrlLoading url:$url")
                if (handleUrlLoading(view, url)) {
                    return true
                }
                view.loadUrl(url)
                return  true
            }
        })
    }

    /**
     * Starts MainActivity, then closes this page.
     */
    fun openMainActivity() {
        ActivityNavigator.start(this, MainActivity()::class.java)
        finish()
    }

    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Returns an empty full-size frame as the placeholder shown while a video buffers.
        override fun getVideoLoadingProgressView(): View {
            val frameLayout = FrameLayout(this@HtmlActivity)
            frameLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return frameLayout
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            LogUtils.debugInfo("onShowCustomView")
            showFullscreenVideo(this@HtmlActivity, view, callback)
        }

        override fun onHideCustomView() {
            LogUtils.debugInfo("onHideCustomView")
            hideFullscreenVideo(this@HtmlActivity)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Reads view.title instead of the title parameter; null becomes an empty string.
            val finalTitle: String = view.title?:""
            LogUtils.debugInfo("title:$finalTitle")

            if (!finalTitle.trim().startsWith("www") && !finalTitle.trim().startsWith("http")) {
                if (!mDatabind.toolIn.middleTitle.text.trim().contains("示例资讯")) {
                    if (finalTitle.trim().startsWith("about:blank")) return
                    mDatabind.toolIn.middleTitle.text = finalTitle
                }
            }
        }
    }

    private fun showFullscreenVideo(activity: HtmlActivity, view: View, callback: WebChromeClient.CustomViewCallback) {
        activity.enterFullscreen(view, callback)
    }

    /**
     * If a custom view is already showing, the new one is reported hidden at once, so only one is
     * ever displayed. Otherwise the screen switches to landscape, the view is wrapped in a
     * FullscreenHolder, added on top of the decor view, and the window is set to fullscreen.
     */
    private fun enterFullscreen(view: View, callback: WebChromeClient.CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        window.decorView
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Relies on the window's decor view being a FrameLayout so an overlay can be added to it.
        val decorView = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer?.addView(view, fullscreenLayoutParams)
        decorView.addView(fullscreenContainer, fullscreenLayoutParams)
        customView = view
        setFullscreenFlags(false)
        customViewCallback = callback
    }

    /**
     * isExit false sets FLAG_FULLSCREEN. isExit true passes 0 with the same mask, which clears the
     * flag.
     */
    private fun setFullscreenFlags(isExit: Boolean) {
        val z = !isExit
        val newVisibility = if (z) WindowManager.LayoutParams.FLAG_FULLSCREEN else 0
        window.setFlags(newVisibility, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * System back walks WebView history first, then either opens MainActivity or finishes,
     * depending on backToMain.
     */
    override fun onBackPressed() {
        if (mDatabind.webview.canGoBack()) {
            mDatabind.webview.goBack()
        }else {
            if (backToMain) {
                openMainActivity()
            }else {
                finish()
            }
        }
    }

    /**
     * Back on key-up leaves fullscreen first, then walks history, then finishes; unlike
     * onBackPressed it never opens MainActivity. Returning true consumes the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (customView != null) {
                    exitFullscreen()
                } else {
                    if (mDatabind.webview.canGoBack()) {
                        mDatabind.webview.goBack()
                    } else {
                        finish()
                    }
                }
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Consumes every touch so taps on the fullscreen video never reach the WebView underneath.
     */
    private class FullscreenHolder(ctx: Context) : FrameLayout(
        ctx
    ) {
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }

    /**
     * 隐藏视频全屏
     */
    private fun hideFullscreenVideo(activity: HtmlActivity) {
        // Called from onHideCustomView when the page itself leaves fullscreen.
        activity.exitFullscreen()
    }

    /**
     * 取消全屏
     */
    private fun exitFullscreen() {
        // Does nothing when not fullscreen, so calls from both onHideCustomView and the back key
        // are harmless.
        if (customView == null) return

        // Always goes back to portrait rather than to the orientation used before fullscreen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setFullscreenFlags(true)
        (window.decorView as FrameLayout).removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // Tells the WebView the custom view is gone; the stored callback is not cleared
        // afterwards.
        if (customViewCallback != null) customViewCallback?.onCustomViewHidden()
        mDatabind.webview.visibility = View.VISIBLE
    }

    /**
     * Payment schemes are opened in another app through ACTION_VIEW; if no app can handle one, the
     * error is only logged and nothing loads in the WebView. Every other URL is loaded here with
     * the Referer header. Both paths return true.
     */
    private fun handleUrlLoading(webView: WebView, url: String):Boolean {
        // 支付链接交给外部应用处理
        if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays:")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.debugInfo("no activity for url:$url")
            }
            return true
        }

        val extraHeader:MutableMap<String, String> = HashMap()

        if (!TextUtils.isEmpty(refererUrl)) {
            LogUtils.debugInfo("111111:$url")
            extraHeader["Referer"] = refererUrl
        }
        webView.loadUrl(url, extraHeader)

        return true
    }

    /**
     * Logs when sendLiveData is 2, then finishes as usual.
     */
    override fun finish() {
        if (sendLiveData == 2) {
            LogUtils.debugInfo(" finish():$sendLiveData")
        }

        super.finish()
    }
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The observers are bound to this activity's lifecycle, so they only deliver while it is
     * active.
     */
    override fun createObserver() {
        LiveDataBus.get().with("circel_event", VersionInfo::class.java).observe(this){
            LogUtils.debugInfo("ppp cirecleLikeEvent")
            // Rotation 6 opens CircleConversionActicity with path as topicId, rotation 5 opens
            // PersonalInfoActivity with title as otherClientId, and any other value is ignored.
            when(it.rotation){
                6->{
                    val bundle = Bundle()
                    bundle.putString("topicId",it.path)
                    ActivityNavigator.startWithBundle(this, bundle, CircleConversionActicity()::class.java)
                }
               5-> {
                   val bundle = Bundle()
                   bundle.putString("otherClientId",it.title)
                   ActivityNavigator.startWithBundle(this, bundle, PersonalInfoActivity()::class.java)

               }
             }
            }

        // After a phone change succeeds, stores the new number in AppData and closes the page.
        LiveDataBus.get().with("updatePhoneSuccess", TextHolder::class.java).observe(this){
            if (it != null) {
                AppData.lazyInstance.mobile = it.text
                finish()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_html
    }

    /**
     * White transparent status bar with dark icons, to match the white toolbar.
     */
    override fun setStatusBar(){
        StatusBarUtil.transparencyBar(this, Color.WHITE)
        StatusBarUtil.StatusBarLightMode(this)
    }
}
