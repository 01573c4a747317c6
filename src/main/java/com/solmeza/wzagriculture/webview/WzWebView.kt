/*
 * Carries traffic both ways between pages and native code. JS messages arrive on the bridge and
 * are moved to the main thread. dispatchMessage then looks each one up in the table made by
 * setWzWebViewUseActivity, builds the action from the message and runs it. Replies from actions
 * and from the share sheet all leave through answer.
 */
package com.solmeza.wzagriculture.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import app.webview.handler.WebViewAction
import com.solmeza.wzagriculture.carCircle.bean.ShareBean
import com.solmeza.wzagriculture.carCircle.dialog.CommonShareDialog
import com.solmeza.wzagriculture.util.GsonUtils
import com.solmeza.wzagriculture.webview.bean.CommonJsBean
import java.lang.ref.SoftReference

/**
 * The app's web view. Links go to the screen's WebViewCallback. Pages talk to the app through the
 * JS object `WzJsBridge`: `WzJsBridge.postMessage('{"action": name, "data": {...}, "callbackId": id}')`
 * runs the action the screen's ActionTable names (its fields read from "data") on the main thread;
 * answers come back through `window.wzJsCallback(callbackId, data)`.
 */
class WzWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /**
     * shouldOverrideUrl returns true when the screen has handled the link itself; false lets the
     * WebView load it.
     */
    interface WebViewCallback {
        fun notifyPageFinished(view: WebView, url: String)
        fun shouldOverrideUrl(view: WebView, url: String): Boolean
    }

    /** The JS actions a screen's pages may call, by the name a message gives. */
    interface ActionTable {
        fun actionClass(name: String): Class<out WebViewAction>?
    }

    /**
     * The reference is soft: once the activity is reclaimed, dispatchShare finds nothing and shows
     * no sheet.
     */
    private var activityReference: SoftReference<FragmentActivity>? = null
    private var actionTable: ActionTable? = null
    private var webViewCallback: WebViewCallback? = null

    // The bridge is in place before the first page loads (an interface added later reaches only the
    // pages loaded after it); messages before setWzWebViewUseActivity find no action and are dropped.
    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        addJavascriptInterface(JsBridge(), BRIDGE_NAME)
    }

    /** actionClass: an ActionTable class, made here, that names the actions the pages may call. */
    fun setWzWebViewUseActivity(activity: FragmentActivity, actionClass: Class<*>) {
        activityReference = SoftReference(activity)
        // The class must implement ActionTable and have a no-argument constructor, or this line
        // throws. A second call replaces both the table and the activity.
        actionTable = actionClass.getDeclaredConstructor().newInstance() as ActionTable
    }

    fun setWzWebViewClient() {
        webViewClient = object : WebViewClient() {
            // The request-based override forwards its URL to the string-based one, so both paths
            // reach the same callback. With no callback set, false lets the WebView load the page.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                shouldOverrideUrlLoading(view, request.url.toString())

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                webViewCallback?.shouldOverrideUrl(view, url) ?: false

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webViewCallback?.notifyPageFinished(view, url)
            }
        }
    }

    fun setWebViewClientCallBack(callback: WebViewCallback) {
        webViewCallback = callback
    }

    /** The object pages reach as `WzJsBridge`; WebView calls it on its own thread. */
    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            // Interface methods are called off the main thread, and evaluateJavascript must run on
            // the view's thread, so the work is posted.
            post { dispatchMessage(message) }
        }
    }

    private fun dispatchMessage(message: String) {
        // A first, untyped read takes only the action name. A message with no readable name, or a
        // name the table does not know, is dropped silently.
        val name = GsonUtils.fromJson(message, CommonJsBean::class.java)?.action ?: return
        val type = actionTable?.actionClass(name) ?: return
        val bean = GsonUtils.parseCommonJsBean(message, type)
        // A message without "data" gets a fresh instance from the class's no-argument constructor;
        // for example, {"action":"NoOpAction"} runs a new NoOpAction.
        val action = (bean.data ?: type.getDeclaredConstructor().newInstance()) as WebViewAction
        val callbackId = bean.callbackId ?: ""
        // attach comes first, so the action already has its reply route when prepare and execute
        // run. A missing callbackId becomes an empty id, and answer discards replies under it.
        action.attach(name, callbackId) { data -> answer(callbackId, data) }
        action.prepare(message)
        action.execute(message, WebViewRef())
    }

    private fun answer(callbackId: String, data: String?) {
        if (callbackId.isEmpty()) return
        // The window.wzJsCallback && guard keeps a page that defines no callback from raising a
        // script error.
        evaluateJavascript(
            "window.$CALLBACK_NAME && window.$CALLBACK_NAME(${GsonUtils.toJson(callbackId)}, ${GsonUtils.toJson(data)})",
            null
        )
    }

    /** What an action may reach: the screen's activity and the share sheet. */
    inner class WebViewRef {
        fun getActivityReference(): SoftReference<FragmentActivity>? = activityReference

        /** Offers the share sheet; a platform picked there is answered to the page's callback. */
        fun dispatchShare(bean: ShareBean) {
            val activity = activityReference?.get() ?: return
            val dialog = CommonShareDialog(activity)
            // The chosen platform's uniqueClickTag serves as the callback id and its articleId as
            // the reply, so an empty tag sends nothing.
            dialog.clickWebAction = { _, shared -> answer(shared.uniqueClickTag, shared.articleId) }
            dialog.show()
            dialog.setupShareButtons(bean)
        }
    }

    companion object {
        const val BRIDGE_NAME = "WzJsBridge"
        const val CALLBACK_NAME = "wzJsCallback"
    }
}
