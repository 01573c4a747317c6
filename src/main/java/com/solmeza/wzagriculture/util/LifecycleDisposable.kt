/*
 * Observes a lifecycle and disposes the wrapped RxJava Disposable when that lifecycle reaches
 * ON_STOP, once registered with it.
 */
package com.solmeza.wzagriculture.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

class LifecycleDisposable(val disposable: Disposable) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = disposable.dispose()
}
