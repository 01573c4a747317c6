/*
 * Ignores the settings-update result and only writes a debug log line.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.util.LogUtils

object GroupSetingUpdateSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        LogUtils.debugInfo("groupSetingUpdate")
    }
}
