/*
 * Converts between epoch milliseconds, Date objects and formatted strings, and derives day
 * boundaries, day offsets, weekday names and relative-age labels from them. The object holds no
 * state: each method builds its own Calendar or SimpleDateFormat, so calls can come in any order.
 * Several helpers chain together: the day-offset getters start from getEndOfToday, the string
 * getters pass their Date to formatDate, and the string-based day-boundary overloads read their
 * instant through parseTimeMillis. Many parse failures fall back to 0 or to the input string, but
 * convertDateFormat lets the failure reach its caller.
 */
package com.solmeza.wzagriculture.util

import com.solmeza.jetpackmvvm.util.LogUtils
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

object DateUtils {


    //形式 mm:ss 04:20
    fun formatDuration(time: Long): String {
        // The variable named second is filled with whole minutes and minute with the leftover
        // seconds, and they are joined in that order. So 260000 ms gives temp 260, minutes 4,
        // seconds 20 and the text 04:20.
        var second = "00"
        var minute = "00"
        try {
            val temp = time / 1000
            // Minutes are not capped or rolled into hours, so 6,000,000 ms gives 100:00.
            val mTime = temp / 60
            val s = temp % 60
            second = if (mTime < 10) {
                "0$mTime"
            } else {
                "" + mTime
            }
            minute = if (s < 10) {
                "0$s"
            } else {
                "" + s
            }
        } catch (ignored: Exception) {
        }
        return "$second:$minute"
    }
    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday in the device's default zone.
     * weekday stays 0 only when the calendar lookup throws, and that case is what yields null.
     */
    fun getChineseWeekday(timestamp: Long): String? {
        var weekday = 0
        try {
            val calendar = Calendar.getInstance()
            calendar.time = Date(timestamp)
            weekday = calendar[Calendar.DAY_OF_WEEK]
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        var weekdayStr: String?
        when (weekday) {
            1 -> weekdayStr = "星期日"
            2 -> weekdayStr = "星期一"
            3 -> weekdayStr = "星期二"
            4 -> weekdayStr = "星期三"
            5 -> weekdayStr = "星期四"
            6 -> weekdayStr = "星期五"
            7 -> weekdayStr = "星期六"
            else -> weekdayStr = null
        }
        return weekdayStr
    }
    /**
     * Delegates with the Date's epoch milliseconds, so both overloads share one mapping.
     */
    fun getChineseWeekday(date: Date): String? = getChineseWeekday(date.time)
    /**
     * Same lookup as getChineseWeekday, but it returns the short form. The result is null only
     * when the calendar step throws.
     */
    fun getShortChineseWeekday(mData: Date): String? {
        var weekday = 0
        // 获取Calendar对象
        try {
            val calendar = Calendar.getInstance()
            // 设置Calendar的时间为传入的日期
            calendar.time = mData

            // 获取当前是星期几，这里Calendar.DAY_OF_WEEK是从星期日为1到星期六为7
            weekday = calendar[Calendar.DAY_OF_WEEK]
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // 星期几的中文名称
        var weekdayStr: String?
        when (weekday) {
            1 -> weekdayStr = " 周日"
            2 -> weekdayStr = "周一"
            3 -> weekdayStr = "周二"
            4 -> weekdayStr = "周三"
            5 -> weekdayStr = "周四"
            6 -> weekdayStr = "周五"
            7 -> weekdayStr = "周六"
            else -> weekdayStr = null
        }
        // 返回星期几的中文名称
        return weekdayStr
    }

    /**
     * Counts non-overlapping matches, because each search resumes just past the whole previous
     * match. So "aaaa" with "aa" gives 2, not 3.
     */
    fun countOccurrences(longStr: String, mixStr: String): Int {
        var count = 0
        var idx: Int
        var i = 0
        while (longStr.indexOf(mixStr, i).also { idx = it } != -1) {
            count++
            i = idx + mixStr.length
        }
        return count
    }

    /**
     * Formatting each date to yyyy-MM-dd and parsing it back drops the clock time, so only
     * calendar days count: 23:00 on one day to 01:00 on the next gives 1. If that round trip
     * throws, the original instants are used instead. The result is negative when end precedes
     * start, and the integer division truncates it toward zero.
     */
    fun daysBetween(start: Date, end: Date): Int {
        var betweenDays = 0
        var d1: Date = start
        var d2: Date = end
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            d1 = format.parse(format.format(start))
            d2 = format.parse(format.format(end))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // 毫秒ms
        betweenDays = ((d2.time - d1.time) / (1000 * 3600 * 24)).toString().toInt()
        return betweenDays
    }

    /**
     * Re-renders a date string from one pattern into another; with the defaults, a full yyyy-MM-dd
     * HH:mm:ss timestamp becomes month.day. Input that StringUtils.isEmpty reports as empty
     * returns an empty string.
     */
    fun convertDateFormat(
        dateString: String?,
        format: String = "yyyy-MM-dd HH:mm:ss",
        backFormat: String = "MM.dd"
    ): String {
        if (StringUtils.isEmpty(dateString)) return ""
        val inputFormat = SimpleDateFormat(format)
        // parse with a ParsePosition returns null instead of throwing on unparsable text. The cast
        // then throws, and that exception reaches the caller.
        val date = inputFormat.parse(dateString, ParsePosition(0)) as Date
        val outputFormat = SimpleDateFormat(backFormat)
        val re = outputFormat.format(date)
        return re.toString()
    }

    fun getSevenDaysLaterString(): String {
        return formatDate(getSevenDaysLater(), "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Keeps the current clock time and moves seven calendar days forward; Calendar.add carries
     * over month and year boundaries.
     */
    fun getSevenDaysLater(): Date {
        val nowTime: Calendar = GregorianCalendar()
        // 设置日历的时间，主要是让日历的年月日和当前同步
        nowTime.time = Calendar.getInstance().getTime()
        // 在日历的时间基础上，加上指定天数
        nowTime.add(Calendar.DAY_OF_MONTH, 7)
        val sevenDaysLater = nowTime.time
        return sevenDaysLater
    }

    fun getSevenDaysAgoString(): String {
        return formatDate(getSevenDaysAgo(), "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Starts from today's 23:59:59, with milliseconds left as they are now, rather than from the
     * current moment. The result is therefore the end of the day seven days back.
     */
    fun getSevenDaysAgo(): Date {
        val nowTime: Calendar = GregorianCalendar()
        // 设置日历的时间为今天结束的时刻
        nowTime.setTime(getEndOfToday())
        // 使用add方法从日历的时间中减去7天
        nowTime.add(Calendar.DAY_OF_MONTH, -7)
        val sevenDaysAgo = nowTime.getTime()
        return sevenDaysAgo
    }

    fun getDaysLaterString(days:Int,format: String): String {
        return formatDate(getDaysLater(days), format)
    }

    /**
     * Anchored at the end of today, like getDaysAgo; a negative days value moves backwards.
     */
    fun getDaysLater(days:Int): Date {
        val nowTime: Calendar = GregorianCalendar()
        // 设置日历的时间，主要是让日历的年月日和当前同步
        nowTime.setTime(getEndOfToday())
        // 在日历的时间基础上，加上指定天数
        nowTime.add(Calendar.DAY_OF_MONTH, days)
        val daysLater = nowTime.getTime()
        return daysLater
    }

    fun getDaysAgoString(days:Int,format: String): String {
        return formatDate(getDaysAgo(days), format)
    }

    /**
     * days is negated before add, so getDaysAgo(3) equals getDaysLater(-3).
     */
    fun getDaysAgo(days:Int): Date {
        val nowTime: Calendar = GregorianCalendar()
        // 设置日历的时间为今天结束的时刻
        nowTime.setTime(getEndOfToday())
        // 使用add方法从日历的时间中减去 天数
        nowTime.add(Calendar.DAY_OF_MONTH, -days)
        val sevenDaysAgo = nowTime.getTime()
        return sevenDaysAgo
    }

    fun getCurrentDateTime(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        val now = calendar.getTime()
        val re = formatter.format(now)
        return re.toString()
    }
    /**
     * Date and weekday both come from one millisecond reading, so they cannot fall on different
     * sides of midnight. The weekday is appended with no separator, and a null weekday would
     * appear as the text null, since Kotlin's toString on null yields that.
     */
    fun getCurrentDateWithWeekday(): String {
        val currentTimeMillis = System.currentTimeMillis()
        val  weekday:String = getChineseWeekday(currentTimeMillis).toString()
        val formatter = SimpleDateFormat("yyyy.MM.dd")
        val re = formatter.format(Date(currentTimeMillis))
        return "$re$weekday"
    }

    /**
     * Only hour, minute and second are set, so the millisecond field keeps the current value;
     * getEndOfDayMillis is the variant that pins it to 999.
     */
    fun getEndOfToday(): Date {
        val calendar: Calendar = GregorianCalendar()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return calendar.time
    }

    fun getEndOfDayMillis(): Long {
        val calendar = Calendar.getInstance()
        // 设置小时为23
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        // 设置分钟为59
        calendar.set(Calendar.MINUTE, 59)
        // 设置秒数为59
        calendar.set(Calendar.SECOND, 59)
        // 设置毫秒数为999
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.getTime().time;
    }
    /**
     * The instant comes from parseTimeMillis, which reads the text in GMT, while the end-of-day
     * fields are set in the device's default zone. A failed parse gives 0, so the result is then
     * the end of the epoch's day in that zone.
     */
    fun getEndOfDayMillis(time: String,format:String?): Long {
        val calendar = Calendar.getInstance()
        // 设置为解析出的时间
        calendar.setTime(Date(parseTimeMillis(time,format)))
        // 设置小时为23
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        // 设置分钟为59
        calendar.set(Calendar.MINUTE, 59)
        // 设置秒数为59
        calendar.set(Calendar.SECOND, 59)
        // 设置毫秒数为999
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.getTime().time;
    }


    /**
     * Builds a Chinese relative-age label from the time elapsed since createtime. Under 10 s it
     * reads just now; after that come seconds, minutes, hours, days up to 719 hours, and months
     * counted as 720-hour blocks. Any exception, including the failed cast on unparsable text,
     * returns createtime unchanged.
     */
    fun formatTimeAgo(createtime:String,dateFormat: String? ="yyyy-MM-dd HH:mm:ss" ): String {
        var interval = createtime;
        try {
            LogUtils.debugInfo("ee:"+createtime)
            var dateform = if(StringUtils.isEmpty(dateFormat)){
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            } else {
                SimpleDateFormat(dateFormat)
            }

            val date = dateform.parse(createtime, ParsePosition(0)) as Date
            // Positive when createtime is in the past; for a future time, the ranges below are
            // tested against negative values.
            val time =  Date().time-date.time
            LogUtils.debugInfo("d1.getTime() time:"+time)
            if (time/ 1000 in 0..9) {
                interval = "刚刚";
            }else if (time / 1000 in 1..59) {
                interval =  ((time% 60000) / 1000).toInt().toString()+"秒前"
            }
            else if (time / 60000 in 1..59) {
                interval =  ((time% 3600000) / 60000).toInt().toString()+"分钟前"
            } else if (time / 3600000 in 0..23) {
                interval = (time/ 3600000).toInt().toString()+"小时前"
            } else if (time/ 3600000 >= 24 && time / 3600000 < 720) {
                interval = (time/ 3600000 / 24).toInt().toString()+"天前"
            } else if (time/ 3600000 < 720) {
                var dateform = if(StringUtils.isEmpty(dateFormat)){
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                } else {
                    SimpleDateFormat(dateFormat)
                }
                val str = dateform.parse(
                    createtime, ParsePosition(0))
                interval = dateform.format(str)
            } else {
                interval = ((time/ 3600000 / 720).toInt()).toString()+"月前"
            }
            LogUtils.debugInfo("interval:"+interval);
        }catch (ee:Exception){
            LogUtils.debugInfo("ee:"+ee)
            interval = createtime
        }
        return interval
    }

    fun getStartOfDayMillis(): Long {
        val calendar = Calendar.getInstance()
        // 设置小时为0
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        // 设置分钟为0
        calendar.set(Calendar.MINUTE, 0)
        // 设置秒数为0
        calendar.set(Calendar.SECOND, 0)
        // 设置毫秒数为0
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.getTimeInMillis()
    }

    /**
     * Midnight at the start of the parsed instant's day in the default zone. The same GMT parse
     * and 0 fallback apply as in getEndOfDayMillis(time, format).
     */
    fun getStartOfDayMillis(time: String,format:String?): Long {
        val calendar = Calendar.getInstance()
        // 设置为解析出的时间
        calendar.setTime(Date(parseTimeMillis(time, format = format)))
        // 设置小时为0
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        // 设置分钟为0
        calendar.set(Calendar.MINUTE, 0)
        // 设置秒数为0
        calendar.set(Calendar.SECOND, 0)
        // 设置毫秒数为0
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.getTime().time
    }

    /**
     * Text that StringUtils.isEmpty reports as empty returns 0, and so does any parse exception.
     * Callers therefore cannot tell a failure from the epoch itself.
     */
    fun parseTimeMillis(time:String?,format:String?): Long {
        LogUtils.debugInfo("TAGS","getTime:"+time)
        if(StringUtils.isEmpty(time)) return 0
        val inputFormat = SimpleDateFormat(format)
        // TimeZone.getTimeZone resolves this ID to GMT, so the text is read as UTC rather than
        // device local time.
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT00:00:00"))
        return try {
            inputFormat.parse(time).time
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debugInfo("TAGS","TrackStateViewModel 44e:"+e)
            0
        }
    }

    fun formatDate(date: Date?, type: String): String {
        val dateFormat = SimpleDateFormat(type)
        return dateFormat.format(date)
    }
    /**
     * 将毫秒时长格式化为 HH:mm:ss
     *
     * @param time
     * @return
     */
    fun formatElapsedTime(time: Long): String {
        // Formatting the duration as a GMT clock time makes the epoch read 00:00:00, so the digits
        // equal the elapsed hours, minutes and seconds. Past 24 hours the value wraps: 90,000,000
        // ms gives 01:00:00.
        if (time <= 0) return "00:00:00"
        val sdf = SimpleDateFormat("HH:mm:ss")
        sdf.setTimeZone(TimeZone.getTimeZone("GMT00:00:00"))
        return sdf.format(Date(time))
    }

    /**
     * Uses the device's default zone, unlike parseTimeMillis. A null or unparsable string is
     * caught and yields 0.
     */
    fun parseDefaultTimeMillis(time:String?):Long{
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            format.parse(time).time
        } catch (t: Throwable) {
            t.printStackTrace()
            0
        }
    }

}
