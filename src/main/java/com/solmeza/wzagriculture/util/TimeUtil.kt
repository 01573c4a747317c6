/*
 * Converts between date strings, epoch milliseconds and display text with SimpleDateFormat, and
 * turns elapsed durations into clock-style or relative Chinese labels. Each method builds its own
 * formatter per call, so the methods share no formatter state. Parsing and duration formatting use
 * a GMT zone, while formatting the current time or a given date uses the device's default zone.
 * Several methods fall back to a fixed value such as 0, "00:00:00" or the input string instead of
 * throwing.
 */
package com.solmeza.wzagriculture.util

import com.solmeza.jetpackmvvm.util.LogUtils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.text.indexOf

/**
 * 功能　: 时间工具类
 */
object TimeUtil {

    //获取现在时间
    val currentTime: String
        get() {
            //时间格式
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Calendar.getInstance().time
            // The current time is formatted in the device's default time zone.
            return dateFormat.format(date)
        }
    /**
     * Parses time with the given pattern as GMT wall time and returns epoch milliseconds. An input
     * that StringUtil reports empty, or any parse failure, returns 0, so a failure looks the same
     * as the epoch itself.
     */
    fun getTime(time: String?, format: String?): Long {
        LogUtils.debugInfo("TAGS", "getTime:${time}")
        if (StringUtil.isEmpty(time)) return 0L
        val sdf = SimpleDateFormat(format)
        // This resolves to GMT, so the returned milliseconds do not depend on the device zone.
        sdf.timeZone = TimeZone.getTimeZone("GMT00:00:00")
        try {
            val date = sdf.parse(time)
            return date.time
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debugInfo(
                "TAGS",
                "TrackStateViewModel 44e:${e}"
            )
        }
        return 0L
    }
    /**
     * Formats in the device's default zone, unlike the GMT parsing above, so a value parsed and
     * then reformatted can shift by the zone offset.
     */
    fun getTime(time: Date, type: String = "yyyy/MM/dd HH:mm"): String {

        val sdf = SimpleDateFormat(type)
        return sdf.format(time)
    }

    /**
     * Counts non-overlapping occurrences by resuming each search just past the previous match; for
     * example, "aaaa" with "aa" gives 2, not 3.
     */
    fun countStr(longStr: String, mixStr: String): Int {
        var m = 0
        var n = 0
        while (longStr.indexOf(mixStr, n).also { n = it } != -1) {
            n += mixStr.length
            m++
        }
        return m
    }
    /**
     * 将时长格式化为 HH:mm:ss
     */
    fun getTimeString(time: Long): String {
        // A duration is formatted as a GMT time of day, so it reads correctly only under 24 hours:
        // 3,661,000 ms gives 01:01:01, and 90,061,000 ms (25 h 1 m 1 s) also wraps to 01:01:01. A
        // one-argument call resolves to this overload.
        if (time > 0) {
            val pattern = "HH:mm:ss"
            val df = SimpleDateFormat(pattern)
            df.timeZone = TimeZone.getTimeZone("GMT00:00:00")
            return df.format(Date(time))
        } else {
            return "00:00:00"
        }
    }
    /**
     * Minutes are not capped at 60, so 3,725,000 ms is 62 min 5 s and reads "62:05"; each part
     * below 10 gets a leading zero.
     */
    fun changeTimeMinute(longStr: Long) : String {
        var minute = "00"
        var second = "00"
        try {
            val min = longStr / 1000 / 60
            val second2 = longStr / 1000 % 60
            if (min < 10) {
                minute = "0$min"
            } else {
                minute = min.toString()
            }
            if (second2 < 10) {
                second = "0$second2"
            } else {
                second = second2.toString()
            }
        } catch (e: Exception) {
        }
        return "$minute:$second"
    }

    /**
     * 将时长按指定格式格式化
     */
    fun getTimeString(time: Long, type: String = "HH:mm:ss"): String {
        // This wraps at 24 hours like the overload above, but the caller picks the pattern and a
        // non-positive time yields "00:00". It runs only when type is passed explicitly, because
        // Kotlin prefers the overload without defaults.
        if (time > 0) {
            val pattern = type
            val df = SimpleDateFormat(pattern)
            df.timeZone = TimeZone.getTimeZone("GMT00:00:00")
            return df.format(Date(time))
        } else {
            return "00:00"
        }
    }

    /**
     * Turns a timestamp string into a relative label by comparing it with the current time; an
     * empty type falls back to the full date-time pattern.
     */
    fun getIntervalNew(createtime: String,type:String?="yyyy-MM-dd HH:mm:ss"): String {

        var interval = ""
        try{
            LogUtils.debugInfo("ee:${createtime}")

            val sdf = if (StringUtil.isEmpty(type)) SimpleDateFormat("yyyy-MM-dd HH:mm:ss") else SimpleDateFormat(type)
            // parse with a ParsePosition returns null on failure instead of throwing, and the cast
            // then throws. An unparseable input therefore ends in the catch and is returned
            // unchanged.
            val d1: Date = sdf.parse(createtime, ParsePosition(0)) as Date
            val diff = Date().getTime() - d1.getTime()

            LogUtils.debugInfo("d1.getTime() time:${diff}")
            // The branches are checked in order on truncated units: under 10 s is 刚刚, 10–59 s
            // gives seconds, 1–59 min gives minutes, then hours under 24, days from 24 h, and
            // 30-day months from 720 h. For example, 90,000 ms gives 1分钟前 and 72 hours gives 3天前.
            if (0 <= diff / 1000 && diff / 1000 < 10) {
                interval = "刚刚"
            } else if (1 <= diff / 1000 && diff / 1000 < 60) {
                interval = (diff % (1000 * 60) / 1000).toInt().toString() + "秒前"
            } else if (1 <= diff / (1000 * 60) && diff / (1000 * 60) < 60) {
                interval = (diff % (1000 * 60 * 60) / (1000 * 60)).toInt().toString() + "分钟前"
            } else if (0 <= diff / (1000 * 60 * 60) && diff / (1000 * 60 * 60) < 24) {
                interval = (diff / (1000 * 60 * 60)).toInt().toString() + "小时前"
            } else if (diff / (1000 * 60 * 60) >= 24 && diff / (1000 * 60 * 60) < 24 * 30) {
                interval = (diff / (1000 * 60 * 60) / 24).toInt().toString() + "天前"
            } else if (diff / (1000 * 60 * 60) >= 24 * 30) {
                interval = (diff / (1000 * 60 * 60) / (24 * 30)).toInt().toString() + "月前"
            } else {
                // This is reached only when no earlier range matches, such as a time more than an
                // hour in the future; it then reformats the parsed input with the same pattern.
                val sdf = if (StringUtil.isEmpty(type)) SimpleDateFormat("yyyy-MM-dd HH:mm:ss") else SimpleDateFormat(type)
                interval = sdf.format(sdf.parse(createtime, ParsePosition(0))) //日期格式化成字符串
            }
            LogUtils.debugInfo("interval:${interval}")
        } catch (e: Exception){
            LogUtils.debugInfo("ee:${e}")
            interval = createtime
        }

        return interval
    }
    //获取当前时间信息
    fun getCurrentTimes(): String {
        // One timestamp feeds both parts so the date and weekday agree; the result is the dotted
        // date followed directly by the weekday name.
        val millis = System.currentTimeMillis()

        val current = getWeekDay(millis)

        val sdf = SimpleDateFormat("yyyy.MM.dd")

        return sdf.format(Date(millis)).toString() + current
    }

    fun getWeekDay(time: Long): String? {
        var dayOfWeek = 0
        try {
            val c = Calendar.getInstance()
            c.time = Date(time)
            // Calendar numbers Sunday as 1 through Saturday as 7, which the when below maps to
            // Chinese names. If the lookup throws, dayOfWeek stays 0 and the result is null.
            dayOfWeek = c[Calendar.DAY_OF_WEEK]
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return when (dayOfWeek) {
            1 -> {
                "星期日"
            }
            2 -> {
                "星期一"
            }
            3 -> {
                "星期二"
            }
            4 -> {
                "星期三"
            }
            5 -> {
                "星期四"
            }
            6 -> {
                "星期五"
            }
            7 -> {
                "星期六"
            }
            else -> null
        }
    }

}
