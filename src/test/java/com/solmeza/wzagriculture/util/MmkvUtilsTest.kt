/*
 * Checks the MMKV helpers under Robolectric. Values written through MmkvUtils and MmkvUtil are
 * read back after MMKV.initialize runs again, as it does on a new start of the app. A removed key
 * reads back as an empty string. The list helper keeps only the newest hundred entries.
 */
package com.solmeza.wzagriculture.util

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MmkvUtilsTest {

    @Test
    fun storedValuesAreReadBackAfterTheStoreIsOpenedAgain() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MmkvUtils.put("phoneNum", "13800000000")
        // This value is written through MmkvUtil and read through MmkvUtils.getLong below, so both
        // helpers must use the same default store.
        MmkvUtil.encode("save_elapsed_time", 42L)
        MmkvUtils.put("login", true)

        // A new start: the store is read again from the app's files, not from memory.
        MMKV.initialize(app)

        assertEquals("13800000000", MmkvUtils.getString("phoneNum"))
        // The same key must be readable through either helper.
        assertEquals("13800000000", MmkvUtil.decodeString("phoneNum"))
        assertEquals(42L, MmkvUtils.getLong("save_elapsed_time"))
        assertTrue(MmkvUtils.getBooleanOrFalse("login"))

        MmkvUtils.remove("phoneNum")
        MMKV.initialize(app)
        // A removed string key reads as "" and not null.
        assertEquals("", MmkvUtils.getString("phoneNum"))
    }

    @Test
    fun aListOverAHundredKeepsItsNewestHundredAfterALongerOne() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MmkvUtil.setMutableList("history", (1..102).map { "k$it" }.toMutableList())
        MmkvUtil.setMutableList("history", (1..101).map { "n$it" }.toMutableList())
        // The second list holds n1..n101, which is 101 entries. Dropping the oldest leaves
        // n2..n101, which is 100. None of the earlier k entries may survive.
        assertEquals((2..101).map { "n$it" }, MmkvUtil.getMutableList("history", String::class.java))
    }
}
