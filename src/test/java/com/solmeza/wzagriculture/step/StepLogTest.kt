/*
 * Checks that the step manager sums today's records from a device step-log content provider, faked
 * here by StepLog under a registered authority. StepLog filters its fixed records by the
 * begin-time range passed in args[0] and args[1]. The manufacturer is set only after a first read,
 * so the same manager reports 0 first and then the sum.
 */
package com.solmeza.wzagriculture.step

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.solmeza.wzagriculture.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

/** M2: today's steps read from the phone maker's step log. */
@RunWith(RobolectricTestRunner::class)
class StepLogTest {
    /** The maker's step log (a device content provider): records of yesterday and today. */
    class StepLog : ContentProvider() {
        private val today = DateUtils.getStartOfDayMillis()
        /**
         * Pairs of begin time and steps: one record an hour before the start of today, and two
         * just after it.
         */
        private val records = listOf(today - 3_600_000 to 500, today + 60_000 to 1200, today + 120_000 to 34)

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                records.forEachIndexed { i, (begin, steps) ->
                    if (begin >= args!![0].toLong() && begin <= args[1].toLong()) addRow(arrayOf<Any>(i, begin, begin + 60_000, 2, steps))
                }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test fun todaysStepsAreTheSumOfTodaysRecordsOnTheMakersPhones() {
        Robolectric.setupContentProvider(StepLog::class.java, "com.miui.providers.steps")
        val manager = StepManManage.getOrCreateInstance()!!
        var reported = -1
        manager.setReportCountData { reported = it }
        // Before the manufacturer is set, the log is not read and the count is 0.
        assertEquals(0, manager.getCurrentSteps())
        ShadowBuild.setManufacturer("Xiaomi")
        assertEquals(1234, manager.getCurrentSteps())
        // The setReportCountData callback receives the same count that getCurrentSteps returned.
        assertEquals(1234, reported)
    }
}
