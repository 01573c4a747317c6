/*
 * Maps message action names to action classes for WzWebView. Names must match exactly, including
 * case, and any other name gives null, so its message is dropped. The class needs a no-argument
 * constructor because WzWebView creates it by reflection.
 */
package web

import app.webview.handler.CircleEventAction
import app.webview.handler.LoginAction
import app.webview.handler.NoOpAction
import app.webview.handler.PhoneUpdateAction
import app.webview.handler.ShareAction2
import app.webview.handler.WebViewAction
import com.solmeza.wzagriculture.webview.WzWebView

/**
 * The JS actions the pages of the app's web screen may call, by the name a page's message gives.
 * HtmlActivity hands this class to WzWebView.setWzWebViewUseActivity.
 */
class WzWebViewActivityClass : WzWebView.ActionTable {
    override fun actionClass(name: String): Class<out WebViewAction>? = when (name) {
        "LoginAction" -> LoginAction::class.java
        "PhoneUpdateAction" -> PhoneUpdateAction::class.java
        "ShareAction2" -> ShareAction2::class.java
        "CircleEventAction" -> CircleEventAction::class.java
        "NoOpAction" -> NoOpAction::class.java
        else -> null
    }
}
