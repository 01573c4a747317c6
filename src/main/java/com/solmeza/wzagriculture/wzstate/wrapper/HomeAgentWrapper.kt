/*
 * Singleton whose onPersonalBtnClick forwards the event id unchanged to the inherited onEvent,
 * using this object's own U_MENG flag.
 */
package com.solmeza.wzagriculture.wzstate.wrapper

import android.content.Context

import com.solmeza.wzagriculture.wzstate.wrapper.base.EventAgentWrapper

object HomeAgentWrapper : EventAgentWrapper() {
    fun onPersonalBtnClick(context: Context?, events: String?) {
         onEvent(context, events)
    }
}
