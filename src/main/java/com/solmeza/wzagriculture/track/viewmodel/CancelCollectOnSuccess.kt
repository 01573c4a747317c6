/*
 * Accepts any result, including null, and only writes a cancelCollect debug line.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.util.LogUtils

private object CancelCollectOnSuccess : Function1<Any?, Unit> by { it: Any? ->


    LogUtils.debugInfo("cancelCollect")

}
