/*
 * Wraps android.util.Log. A null tag or message falls back to the default tag or the text "null",
 * and setting isDebug to false silences all output.
 */
package com.solmeza.jetpackmvvm.util

import android.util.Log

/** Debug log, written only while isDebug is on. */
object LogUtils {
    private const val DEFAULT_TAG = "JetpackMvvm"

    var isDebug = true

    fun debugInfo(msg: String?) {
        debugInfo(DEFAULT_TAG, msg)
    }

    fun debugInfo(tag: String?, msg: String?) {
        if (isDebug) {
            Log.d(tag ?: DEFAULT_TAG, msg ?: "null")
        }
    }
}
