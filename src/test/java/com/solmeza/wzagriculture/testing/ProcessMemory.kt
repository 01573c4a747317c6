/*
 * Shadows ActivityManager so that getProcessMemoryInfo returns an array the length of pids, each
 * entry a new Debug.MemoryInfo with default fields, instead of null.
 */
package com.solmeza.wzagriculture.testing

import android.app.ActivityManager
import android.os.Debug
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

/**
 * The memory figures of processes, which Robolectric's ActivityManager lacks (getProcessMemoryInfo
 * answers null): one Debug.MemoryInfo a pid, as the system gives. Use with
 * `@Config(shadows = [ProcessMemory::class])`.
 */
@Implements(ActivityManager::class)
class ProcessMemory : ShadowActivityManager() {
    /**
     * An empty pid array gives an empty result.
     */
    @Implementation
    fun getProcessMemoryInfo(pids: IntArray): Array<Debug.MemoryInfo> = Array(pids.size) { Debug.MemoryInfo() }
}
