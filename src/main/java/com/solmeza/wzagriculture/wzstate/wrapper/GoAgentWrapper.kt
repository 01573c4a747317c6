/*
 * Singleton that forwards an event id unchanged to the inherited onEvent; a null context makes the
 * call a no-op.
 */
package com.solmeza.wzagriculture.wzstate.wrapper

import android.content.Context

import com.solmeza.wzagriculture.wzstate.wrapper.base.EventAgentWrapper

object GoAgentWrapper : EventAgentWrapper() {
    fun onGoBtnClick(context: Context?, events: String?) {
         onEvent(context, events)
    }
}
