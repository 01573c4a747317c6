package com.solmeza.wzagriculture.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import x5.b_2

/**
 * Disposes on ON_STOP, and nothing recreates it when the owner starts again.
 */
class LifecycleDisposable(val disposable: b_2) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = disposable.dispose()
}
