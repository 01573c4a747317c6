/*
 * Reads today's step records from the MIUI steps content provider and turns each cursor row into a
 * StepRecord, in ascending _id order.
 */
package app.steps

import android.net.Uri
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.util.DateUtils

object StepDataProvider {
    private const val AUTHORITY = "com.miui.providers.steps"
    private  val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/item")
    /**
     * This column order fixes the cursor indexes read in queryStepRecords: 0 id, 1 begin time, 2
     * end time, 3 mode, 4 steps, matching the StepRecord constructor order.
     */
    private var PROJECTION = arrayOf(COLUMN_ID, COLUMN_BEGIN_TIME, COLUMN_END_TIME, COLUMN_MODE, COLUMN_STEPS)
    private var selectionArgs = arrayOf<String>(DateUtils.getStartOfDayMillis().toString(), DateUtils.getEndOfDayMillis().toString())
    private var SELECTION_FROM_BEGIN = "_begin_time > ?"
    private var SELECTION_BETWEEN = "_begin_time  BETWEEN ? AND ?"
    private const val SORT_ORDER = "_id asc"
    private const val COLUMN_ID = "_id"
    private const val COLUMN_BEGIN_TIME = "_begin_time"
    private const val COLUMN_END_TIME = "_end_time"
    private const val COLUMN_STEPS = "_steps"
    private const val COLUMN_MODE = "_mode"

    fun queryStepRecords(selection: String, args:Array<String>? ): java.util.LinkedList<StepRecord> {

        val records = java.util.LinkedList<StepRecord>()



        // Recomputed on each call so the day bounds follow the current date instead of the date
        // the object was first loaded; the query keeps rows whose _begin_time lies between them.
        selectionArgs = arrayOf<String>(DateUtils.getStartOfDayMillis().toString(), DateUtils.getEndOfDayMillis().toString())
        val cursor = WzApplication.getContext().contentResolver.query(
            CONTENT_URI,
            PROJECTION,
            SELECTION_BETWEEN,
            selectionArgs,
            SORT_ORDER
        )

        // A null cursor or one with no rows yields an empty list.
        if (cursor != null && cursor.moveToFirst())
            do {
                cursor?.let {
                    records.add(
                        StepRecord(
                            it.getInt(0),
                            it.getLong(1),
                            it.getLong(2),
                            it.getInt(3),
                            it.getInt(4)
                        )
                    )


                }

            } while (cursor.moveToNext())
        cursor?.close()
        return records

    }
}
