/*
 * Calendar helpers: each call gives a new Calendar in the default time zone and locale, so
 * stepping it leaves the Date passed in unchanged.
 */
package calendar

import java.util.Calendar
import java.util.Date

object CalendarHelper {

    /** A Calendar set to `date`, for stepping it by fields (months, days). */
    fun getCalendar(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }
}
