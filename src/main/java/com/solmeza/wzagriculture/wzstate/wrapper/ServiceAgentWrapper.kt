/*
 * Singleton that forwards service click ids unchanged to the inherited onEvent; a null context
 * makes the call a no-op.
 */
package com.solmeza.wzagriculture.wzstate.wrapper

import android.content.Context

import com.solmeza.wzagriculture.wzstate.wrapper.base.EventAgentWrapper

object ServiceAgentWrapper : EventAgentWrapper() {
    fun onServiceBtnClick(context: Context?, events: String?) {
         onEvent(context, events)
    }
}
