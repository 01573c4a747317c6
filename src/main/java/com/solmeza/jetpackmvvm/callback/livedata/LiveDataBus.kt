package com.solmeza.jetpackmvvm.callback.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Sticky bus: one value holder per key. An observer also receives the last value posted before
 * it registered. Typed use: with<T>(key); untyped use: with(key), whose observers state the type
 * they expect.
 */
object LiveDataBus {

    private val bus = HashMap<String, StickyLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): StickyLiveData<T> =
        bus.getOrPut(key) { StickyLiveData<Any?>() } as StickyLiveData<T>

    @JvmName("withAny")
    fun with(key: String): StickyLiveData<Any?> = with<Any?>(key)

    class StickyLiveData<T> {
        private val liveData = MutableLiveData<T>()

        /** Sets the value now on the main thread, else posts it there. */
        fun postStickyData(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.value = value
            } else {
                liveData.postValue(value)
            }
        }

        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            liveData.observe(owner, observer)
        }

        /** For an untyped with(key): the observer names the type of the values it takes. */
        @Suppress("UNCHECKED_CAST")
        @JvmName("observeAs")
        fun <R> observe(owner: LifecycleOwner, observer: Observer<R>) {
            liveData.observe(owner, observer as Observer<T>)
        }
    }
}
