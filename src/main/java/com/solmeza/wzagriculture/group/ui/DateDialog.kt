/*
 * Presents a calendar dialog for choosing a date range and delivers the choice as two "yyyy-MM-dd"
 * strings. initViews binds the views, wires confirm and sets the adapter's selectable window from
 * 180 days ago up to one day before now. The adapter reports taps through onSingleSelected or
 * onRangeSelected; those and setDateRange all end in updateDateViews, which sets the stored
 * strings and the labels together. Confirm hands the last stored strings to the callback given to
 * setSelectDateState, then dismisses.
 */
package com.solmeza.wzagriculture.group.ui

import android.app.Activity
import android.widget.TextView
import com.github.gzuliyujiang.calendarpicker.core.CalendarView
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.StringUtils
import calendar.CalendarHelper
import java.util.Calendar
import java.util.Date

class DateDialog(activity: Activity) : BaseDialog(activity), OnDateSelectedListener {
    private var calendarView: CalendarView? = null
    private var startText: TextView? = null
    private var endText: TextView? = null
    private var confirmView: TextView? = null

    /**
     * Empty until updateDateViews first runs; confirming before any selection returns two empty
     * strings.
     */
    private var startDateString = ""
    private var endDateString = ""

    // 日期选择回调
    private var selectDateState: (date: String, end: String) -> Unit =
        { date, end -> }



    override fun getDialogType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_date
    }

    override fun initViews() {
        calendarView = findViewById(R.id.calendarView)
        startText = findViewById(R.id.tv_start_date)
        endText = findViewById(R.id.tv_end_date)
        confirmView = findViewById(R.id.tv_confirm)
        // Hands over the current strings as they stand. After a single tap the end string equals
        // the start.
        confirmView?.setOnClickListener {
            selectDateState.invoke(startDateString, endDateString)
            dismiss()
        }

        // 86400000 is one day in ms; multiplying by 180L yields Long, so no Int overflow. The
        // upper bound is fixed at exactly one day before now, so today cannot be picked.
        val nowTime = System.currentTimeMillis() - 86400000 * 180L
        val startDateInitValue = System.currentTimeMillis() - 86400000
        val startDate = Date(nowTime)
        val startInitDate = Date(startDateInitValue)
        // With 2592000000 ms as 30 days, the initial selection covers 30 days ago up to the
        // current instant.
        val endDate = Date(System.currentTimeMillis() - 2592000000L)
        val endInitDateValue = System.currentTimeMillis() - 86400000
        val endInitDate = Date(endInitDateValue)
        val start = CalendarHelper.getCalendar(endDate)
        start.add(Calendar.MONTH, 1)
        val adapter = calendarView?.adapter
        adapter?.setOnCalendarSelectedListener(this)
        // valid and range get the same window, so the selectable and displayed spans match.
        adapter?.notify(false)
            ?.single(false)
            ?.valid(startDate, startInitDate)
            ?.intervalNotes("开始", "结束")
            ?.range(startDate, startInitDate)
            ?.select(endDate.time, endDate.time + 2592000000L)
            ?.colorScheme(
                ColorScheme()
                    .daySelectBackgroundColor(activity.resources.getColor(R.color.main_color))
                    .dayStressTextColor(
                        activity.resources.getColor(R.color.main_color)
                    )
            )
            ?.refresh()
        // The view opens scrolled to the last adapter item; adapter!! throws when the layout lacks
        // R.id.calendarView.
        calendarView?.layoutManager?.stackFromEnd = true
        calendarView?.layoutManager?.scrollToPositionWithOffset(
            adapter!!.itemCount - 1,
            Int.MIN_VALUE
        )
    }


    /**
     * Passing null as the end drives updateDateViews into its placeholder branch.
     */
    override fun onSingleSelected(date: Date) {
        LogUtils.debugInfo(
            "onSingleSelected::" + date.time + ",," + date
        )
        updateDateViews(date, null)
    }

    override fun onRangeSelected(start: Date, end: Date) {
        LogUtils.debugInfo(
            "onRangeSelected::" + start.time + ",,start:" + start + ",,end:" + end
        )
        updateDateViews(start, end)
    }

    /**
     * Rebuilds the same window as initViews from the current time and reselects the given dates;
     * every call is skipped while calendarView is null.
     */
    fun highlightRange(startDate: Date, endDate: Date?) {
        val nowTime = System.currentTimeMillis() - 86400000 * 180L
        val initDateValue = System.currentTimeMillis() - 86400000
        val minDate = Date(nowTime)
        val maxDate = Date(initDateValue)
        val adapter = calendarView?.adapter
        adapter?.notify(false)?.single(false)
        adapter?.notify(false)
            ?.single(false)
            ?.valid(minDate, maxDate)
            ?.intervalNotes("开始", "结束")
            ?.range(minDate, maxDate)
            ?.select(startDate, endDate)
            ?.colorScheme(
                ColorScheme()
                    .daySelectBackgroundColor(activity.resources.getColor(R.color.main_color))
                    .dayStressTextColor(
                        activity.resources.getColor(R.color.main_color)
                    )
            )
            ?.refresh()
    }

    fun setDateRange(startDate: String, endDate: String) {
        LogUtils.debugInfo("DateDialog", "start:" + startDate + ",,end::" + endDate)
        // An empty input shows 30 days ago through yesterday in the labels and strings but leaves
        // the calendar highlight unchanged.
        if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
            LogUtils.debugInfo("DateDialog", "90909090")
            updateDateViews(Date(System.currentTimeMillis() - 2592000000L), Date(System.currentTimeMillis() - 86400000L))
            return
        }
        // Both strings must parse with "yyyy-MM-dd"; the result highlights the calendar and then
        // sets what confirm will return.
        val start = DateUtils.parseTimeMillis(startDate, "yyyy-MM-dd")
        val end = DateUtils.parseTimeMillis(endDate, "yyyy-MM-dd")
        val startTime = Date(start)
        val endTime = Date(end)
        LogUtils.debugInfo("DateDialog", "start:" + startTime + ",,end::" + endTime)
        highlightRange(startTime,endTime)
        updateDateViews(startTime,endTime)
    }

    /**
     * The default callback ignores its arguments, so without this confirm only closes the dialog.
     */
    fun setSelectDateState(selectDateState: (date: String, end: String) -> Unit) {
        this.selectDateState = selectDateState
    }


    /**
     * The start is always rewritten. The end string is cleared first. With a null end, the end
     * string takes the start, and the end label and confirm text are reset.
     */
    private fun updateDateViews(startDate: Date, endDate: Date?) {
        startDateString = DateUtils.formatDate(startDate as Date?, "yyyy-MM-dd").toString()
        if (startText != null) startText!!.text = DateUtils.formatDate(
            startDate as Date?,
            "MM月dd日"
        ) + DateUtils.getChineseWeekday(startDate)
        if (startText != null) startText!!.setTextColor(android.graphics.Color.parseColor("#040415"))

        endDateString = ""
        run {
            // Dates are compared by milliseconds, so the same day at two times still lands here.
            // The shown count adds one to daysBetween, e.g. 4 becomes "确认5天".
            if (endDate != null && startDate != endDate) {
                endDateString = DateUtils.formatDate(endDate as Date?, "yyyy-MM-dd").toString()
                if (endText != null) endText!!.text = DateUtils.formatDate(
                    endDate as Date?,
                    "MM月dd日"
                ) + DateUtils.getChineseWeekday(endDate)
                if (endText != null) endText!!.setTextColor(android.graphics.Color.parseColor("#040415"))
                if (confirmView != null) confirmView!!.text =
                    "确认" + (DateUtils.daysBetween(startDate, endDate) + 1) + "天"
            } else if (endDate != null && startDate == endDate) {
                endDateString = DateUtils.formatDate(endDate as Date?, "yyyy-MM-dd").toString()
                if (endText != null) endText!!.text = DateUtils.formatDate(
                    endDate as Date?,
                    "MM月dd日"
                ) + DateUtils.getChineseWeekday(endDate)
                if (endText != null) endText!!.setTextColor(android.graphics.Color.parseColor("#040415"))
                if (confirmView != null) confirmView!!.text =
                    "确认" + (DateUtils.daysBetween(startDate, endDate) + 1) + "天"
            } else {
                // Only a null end reaches here: the grey placeholder asks for a date, the count
                // shows zero, and confirm would return the start as both values.
                endDateString = startDateString
                if (endText != null) endText!!.text = "请选择日期"
                if (endText != null) endText!!.setTextColor(android.graphics.Color.parseColor("#C8C9CC"))
                if (confirmView != null) confirmView!!.text = "确认0天"
            }
        }
    }


}
