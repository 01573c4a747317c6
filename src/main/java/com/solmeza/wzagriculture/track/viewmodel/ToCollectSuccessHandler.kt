/*
 * Success callback that ignores its result and only writes a debug log line.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.util.LogUtils

object ToCollectSuccessHandler : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        LogUtils.debugInfo("cancelCollect")
    }
}
