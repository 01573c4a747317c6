package com.solmeza.wzagriculture.webview.bean

/**
 * The envelope GsonUtils.parseCommonJsBean reads a web page's message into, typed by its payload.
 * Nothing reads its fields yet.
 */
class CommonJsBean<T>
