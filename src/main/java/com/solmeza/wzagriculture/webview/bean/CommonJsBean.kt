/*
 * Every field is nullable, so a missing key stays null; WzWebView then builds a fresh action or
 * uses an empty callback id.
 */
package com.solmeza.wzagriculture.webview.bean

/**
 * A web page's message to the app, as GsonUtils.parseCommonJsBean reads it: the action's name, its
 * arguments (read into the action's class, T) and the id the page's callback is answered under.
 */
class CommonJsBean<T> {
    var action: String? = null
    var data: T? = null
    var callbackId: String? = null
}
