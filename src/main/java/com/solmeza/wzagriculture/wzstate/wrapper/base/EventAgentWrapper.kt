/*
 * Sends click events to the Umeng MobclickAgent. The single-argument and key/value overloads both
 * funnel into the map overload. That overload drops calls with a null context, and when U_MENG is
 * true it calls onEvent for a null map or onEventObject otherwise. Each subclass object holds its
 * own U_MENG flag.
 */
package com.solmeza.wzagriculture.wzstate.wrapper.base

import android.content.Context

import com.umeng.analytics.MobclickAgent
import com.solmeza.jetpackmvvm.util.LogUtils

import java.util.HashMap

open class EventAgentWrapper {

    /**
     * Starts true; setting it false turns every overload into a no-op.
     */
    var U_MENG = true


    open fun onEvent(context: Context?, event: String?) {
        if (context == null){
            return
        }
        LogUtils.debugInfo("onEvent :000")
        onEvent(context, event, null)
    }

    fun onEvent(
        context: Context?,
        event: String?, map: Map<String?, Any?>?
    ) {
        LogUtils.debugInfo("onEvent :111")
        if (context == null){
            return
        }
        LogUtils.debugInfo("onEvent :222")

        if (this.U_MENG) {
            if (map == null) {
                LogUtils.debugInfo("onEvent :333")
                MobclickAgent.onEvent(context, event)
            } else {
                LogUtils.debugInfo("onEvent :444")
                MobclickAgent.onEventObject(context, event, map)
            }
        }
    }

    fun onEvent(
        context: Context?,
        event: String?,
        key: String,
        value: String
    ) {
        // The map is never null, so this path always reaches onEventObject; for example, key "k"
        // and value "v" send the map {k=v}.
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map[key] = value
        onEvent(context, event, map)
    }
}
