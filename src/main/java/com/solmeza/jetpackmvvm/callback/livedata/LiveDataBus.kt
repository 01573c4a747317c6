/*
 * Each key's StickyLiveData wraps a MutableLiveData and counts the values set; observe wraps the
 * observer so it passes on only values newer than what it counted as seen when it registered.
 */
package com.solmeza.jetpackmvvm.callback.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Sticky bus: one value holder per key. A value posted while nobody observes its key waits for
 * the observers that register later (a page not made yet); a value posted while the key has
 * observers goes to those only, so a page opened later does not take an earlier page's value.
 * Typed use: with<T>(key); untyped use: with(key), whose observers state the type they expect.
 */
object LiveDataBus {

    private val bus = HashMap<String, StickyLiveData<*>>()

    /**
     * Synchronized so that concurrent first calls for a key share one holder; T is unchecked, so a
     * wrong type fails only when a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): StickyLiveData<T> =
        bus.getOrPut(key) { StickyLiveData<Any?>() } as StickyLiveData<T>

    @JvmName("withAny")
    fun with(key: String): StickyLiveData<Any?> = with<Any?>(key)

    class StickyLiveData<T> {
        /** Values set so far, and whether the newest one waits for observers registering later. */
        private var version = 0
        private var forLater = false

        private val liveData = object : MutableLiveData<T>() {
            override fun setValue(value: T) {
                version++
                forLater = !hasObservers()
                super.setValue(value)
            }
        }

        /** Sets the value now on the main thread, else posts it there. */
        fun postStickyData(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(value)
            } else {
                // postValue delivers on the main thread later, and posts made before that run
                // leave only the last value.
                liveData.postValue(value)
            }
        }

        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            // A waiting value counts as unseen, for every page that registers before the next
            // value: post A with no observers (version 1, waiting) and a new page gets seen 0, so
            // A arrives; post B while observed (version 2) and a later page gets seen 2, so
            // LiveData's replay of B is dropped.
            val seen = if (forLater) version - 1 else version
            liveData.observe(owner) { if (version > seen) observer.onChanged(it) }
        }

        /** For an untyped with(key): the observer names the type of the values it takes. */
        @Suppress("UNCHECKED_CAST")
        @JvmName("observeAs")
        fun <R> observe(owner: LifecycleOwner, observer: Observer<R>) {
            observe(owner, observer as Observer<T>)
        }
    }
}
