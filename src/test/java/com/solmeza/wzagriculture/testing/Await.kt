/*
 * Lets tests wait for work on other threads by repeatedly running the main looper; await builds on
 * waitUntil for LiveData values.
 */
package com.solmeza.wzagriculture.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/**
 * Idles the main looper until [done] holds, while IO threads (coroutines, OkHttp, the server)
 * do their work; fails after [timeoutMs].
 */
fun waitUntil(timeoutMs: Long = 10_000, what: String = "the condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // The condition is checked before the deadline, so it is tried at least once, even with a
        // zero timeout.
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out after $timeoutMs ms waiting for $what")
        // A short sleep lets the IO threads make progress between looper runs.
        Thread.sleep(10)
    }
}

/** Waits for a non-null value (posted values arrive once the main looper runs). */
fun <T> LiveData<T>.await(timeoutMs: Long = 10_000): T {
    waitUntil(timeoutMs, "a LiveData value") { value != null }
    return value!!
}
