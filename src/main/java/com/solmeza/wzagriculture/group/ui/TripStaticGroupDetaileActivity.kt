/*
 * Shows one user's trip statistics for a date range as a line chart with selectable metrics, a
 * header with user and trip status, and a check-in list. initView builds the three recyclers and
 * configures the chart. initData reads the user id and optional dates from the intent and asks
 * TripStaticViewModel for daily statistics. Each staticLineData update rebuilds the metric tabs,
 * the x-axis labels and the y values, then redraws. Picking a time range or a metric only
 * refreshes shared state (tripParam, dateLabels, yValues) and either reloads from the view model
 * or replots the current daily list.
 */
package com.solmeza.wzagriculture.group.ui

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityTripStaticGroupDetaileBinding
import com.solmeza.wzagriculture.group.adapter.CheckInSelectAdapter
import com.solmeza.wzagriculture.group.adapter.LineSelectAdapter
import com.solmeza.wzagriculture.group.adapter.TimeSelectAdapter
import com.solmeza.wzagriculture.group.bean.StaticLLineYBean
import com.solmeza.wzagriculture.group.bean.StaticLineBean
import com.solmeza.wzagriculture.group.bean.StaticTimeBean
import com.solmeza.wzagriculture.group.bean.TripDataBean
import com.solmeza.wzagriculture.group.bean.TripStaticParBean
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.weight.CustomMarkerView
import com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity

import app.glide.GlideImageLoader

import navigation.ActivityNavigator





/**
 * Screen that requests statistics through tripParam and renders whatever staticLineData emits;
 * every date-range change goes back through loadStatisticsByDay, so the observer is the single
 * place where chart and header are refreshed.
 */
class TripStaticGroupDetaileActivity : BaseActivity<TripStaticViewModel, ActivityTripStaticGroupDetaileBinding>() {

    private val timeAdapter by lazy { TimeSelectAdapter() }
    private val checkInAdapter by lazy { CheckInSelectAdapter() }
    private val lineAdapter by lazy { LineSelectAdapter() }
    /**
     * Created on first access; its date callback is wired in initLineRecycler, and the time tab of
     * type 3 opens it preset to the current range.
     */
    val dateDialog: DateDialog by lazy { DateDialog(this) }

    /**
     * Defaults are offsets of -30 and -1 days in yyyy-MM-dd form; initData may replace them from
     * intent extras. updateTimeText needs at least four characters here, or substring throws.
     */
    var startDate: String = DateUtils.getDaysLaterString(-30, format = "yyyy-MM-dd").toString()
    var endDate: String = DateUtils.getDaysLaterString(-1, format = "yyyy-MM-dd").toString()
    /**
     * Filled only from the intent in initData; it is sent both as the request user and to the
     * history screens.
     */
    var selectUserId: String = ""
    var selectUserName: String = ""

    private fun getColorRes(colorId: Int): Int {
        return resources.getColor(colorId)
    }

    override fun createObserver() {
        super.createObserver()

        // Runs on every reload. The four tabs all share the same tripSumByDayList, so switching
        // tabs later never needs a new request.
        mViewModel.staticLineData.observe(this) {
            lineLists.clear()

            // Each tab carries its label, display value, metric type 1 to 4 and an unselected
            // flag; the type is what buildYValues switches on.
            lineLists.add(StaticLineBean("总里程(KM)", formatValue(it.sumTotalMiles), 1, false, it.tripSumByDayList))
            lineLists.add(StaticLineBean("总时长", "${it.sumTimeFormat}", 2, false, it.tripSumByDayList))
            lineLists.add(StaticLineBean("总步数", "${it.sumSteps}", 3, false, it.tripSumByDayList))
            lineLists.add(StaticLineBean("行程总次数", "${it.sumRecords}", 4, false, it.tripSumByDayList))
            lineAdapter.setNewInstance(lineLists)
            //默认选中总里程
            lineAdapter.setDefaultSelect(mileageLabel)
            lineAdapter.notifyDataSetChanged()

            // Called with the default type 1, which matches the mileage tab reselected above, so
            // after any reload the chart and the highlighted tab both show mileage.
            setDayLabels(it.tripSumByDayList)

            // A null avatar is passed as an empty string rather than null.
            GlideImageLoader.loadCircleImage(this, it.userAvatar ?: "", mDatabind.groupHeader)
            //行程状态 2 行程中 3 行程暂停
            when (it.tripStatus) {
                ("2") -> {
                    mDatabind.tripStatus.visibility = View.VISIBLE
                    mDatabind.tripStatus.text = "行程中"
                }

                ("3") -> {
                    mDatabind.tripStatus.visibility = View.VISIBLE
                    mDatabind.tripStatus.text = "暂停中"
                }

                else -> {
                    mDatabind.tripStatus.visibility = View.GONE
                }
            }
            mDatabind.nickname.text = "${it.nickname}"
            mDatabind.userName.text = "${it.username}"
            // Kept for openWaterMarkHistory; it stays empty until the first statistics arrive.
            selectUserName = "${it.nickname}"
            //签到列表
            checkInAdapter.setNewInstance(it.signInSumList)
        }

    }

    /**
     * Values above one million are shown in 百万 and values above ten thousand in 万, both to two
     * decimals. For example, 1234567.0 gives "1.23百万", 25000.0 gives "2.50万" and 999.0 gives
     * "999.00". Zero or negative values skip the rounding, so 0.0 becomes "0.0".
     */
    fun formatValue(value: Double): String {
        return when {
            value > 0 -> {
                when {
                    value > 1000000 -> "%.2f".format(value / 1000000) + "百万" // 转换为百万并保留两位小数
                    value > 10000 -> "%.2f".format(value / 10000) + "万" // 转换为万并保留两位小数
                    else -> "%.2f".format(value) // 保留两位小数
                }
            }

            else -> value.toString() // 不满足条件时直接返回原值字符串
        }
    }

    //日期数据
    fun setDayLabels(staticLineBeans: List<TripDataBean>, currentType: Int = 1) {
        // Labels are rebuilt one per day entry in list order, so label index i lines up with chart
        // x value i and with yValues[i].
        dateLabels.clear()
        staticLineBeans.forEach {
            dateLabels.add(DateUtils.convertDateFormat(it.startDate, format = "yyyy-MM-dd"))
        }
        LogUtils.debugInfo(logTag, "type:$currentType，xx:${dateLabels.size}，${dateLabels}")
        // Plotting happens inside buildYValues, so labels must be filled before it runs.
        buildYValues(staticLineBeans, currentType)
    }

    /**
     * Maps each day to the y value for the chosen metric (1 mileage, 2 seconds, 3 steps, 4 trip
     * count). It also writes that type into each TripDataBean, which mutates the shared daily
     * list.
     */
    fun buildYValues(staticLineBeans: List<TripDataBean>, currentType: Int) {
        LogUtils.debugInfo(logTag, "type:${currentType}，xx:${dateLabels.size}，")
        yValues.clear()
        staticLineBeans.forEachIndexed { index, it ->
            when (currentType) {
                1 -> {//里程
                    // The bean is attached to the chart entry later, so currentType tells whatever
                    // reads the entry which metric is plotted.
                    it.currentType = 1
                    yValues.add(StaticLLineYBean(it.sumTotalMiles, it))
                }

                2 -> {//时长
                    it.currentType = 2
                    yValues.add(
                        when (it.sumSeconds) {
                            // sumSeconds may be null, a Double or another number; null is plotted
                            // as 0 and the other cases are cast to Double or Int.
                            null -> StaticLLineYBean(0, it)  // 特殊：当为 null 时
                            is Double -> StaticLLineYBean((it.sumSeconds ?: 0) as Double, it) // 处理 Double 类型
                            else -> StaticLLineYBean((it.sumSeconds ?: 0) as Int, it) // 其余按 Int 处理
                        }
                    )
                }

                3 -> {//步数
                    LogUtils.debugInfo(logTag, "sumsteps:${it.sumSteps}")
                    it.currentType = 3
                    yValues.add(StaticLLineYBean(it.sumSteps, it))
                }

                4 -> {//总次数
                    it.currentType = 4
                    LogUtils.debugInfo(logTag, "sumRecords:${it.sumRecords.toDouble()}")
                    yValues.add(StaticLLineYBean(it.sumRecords, it))
                }


                else -> {
                }
            }
        }
        LogUtils.debugInfo(logTag, "type:${currentType}，xx:${dateLabels.size}，yy:${yValues.size},")
        // Redraws only when every label has a value. An empty day list, or a type outside 1 to 4
        // (which adds nothing), leaves the chart showing its previous data.
        if (dateLabels.size == yValues.size && yValues.size > 0) {
            updateChartData(dateLabels, yValues)
            setupChart()
        }
    }

    /**
     * Binds the check-in list vertically and marks the item labelled customLabel as its default
     * selection; its click only logs.
     */
    private fun initCheckInRecycler() {
        mDatabind.checkinRecycler.apply {
            layoutManager = LinearLayoutManager(this@TripStaticGroupDetaileActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = checkInAdapter
        }
        initTimeData()
        //默认选中自定义
        checkInAdapter.setDefaultSelect(customLabel)
        checkInAdapter.setOnItemSelectClick {
            LogUtils.debugInfo(logTag, "setOnItemSelectClick 9")
        }
    }

    /**
     * Must equal the first tab label built in the observer, or setDefaultSelect finds no match.
     */
    var mileageLabel = "总里程(KM)"
    private fun initLineRecycler() {
        mDatabind.lineRecyceler.apply {
            layoutManager = LinearLayoutManager(this@TripStaticGroupDetaileActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = lineAdapter
        }
        //默认选中总里程
        lineAdapter.setDefaultSelect(mileageLabel)
        // Switching metric replots from the tab's own day list without a new request; dateLabels
        // stay as they were, which is valid because every tab shares the same list.
        lineAdapter.setOnItemSelectClick {
            LogUtils.debugInfo(logTag, "setOnItemSelectClick 9 type:${it.type},,${it.tripSumByDayList.size}")
            setupXAxis(0)
            buildYValues(it.tripSumByDayList, it.type)
        }

        dateDialog?.let {
            // Picking dates in the dialog follows the same steps as setDateRangeAndLoad: store,
            // show, copy into tripParam, reload.
            it.setSelectDateState { start, end ->
                this.startDate = start
                this.endDate = end

                updateTimeText()
                tripParam.beginTime = startDate
                tripParam.endTime = endDate
                mViewModel.loadStatisticsByDay(tripParam)
            }
        }

    }

    /**
     * Matches the fourth time item's label, so the custom range is highlighted by default.
     */
    var customLabel = "自定义"

    /**
     * 时间筛选项：昨天、近7日、近30日、自定义
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun initTimeData() {
        // The type numbers 0 to 3 here are the cases handled in initTimeRecycler's click handler;
        // the two must stay in step.
        val list = mutableListOf<StaticTimeBean>()
        list.add(StaticTimeBean("昨天", null, 0, false))
        list.add(StaticTimeBean("近7日", null, 1, false))
        list.add(StaticTimeBean("近30日", null, 2, false))
        list.add(StaticTimeBean("自定义", null, 3, false))

        timeAdapter.setNewInstance(list)
    }

    fun initTimeRecycler() {

        mDatabind.timeRecycler.apply {
            layoutManager = LinearLayoutManager(this@TripStaticGroupDetaileActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = timeAdapter
        }
        initTimeData()

        //默认选中自定义
        timeAdapter.setDefaultSelect(customLabel)
        // Each preset ends at yesterday: type 0 is yesterday only, 1 starts seven days back and 2
        // starts thirty days back. Type 3 opens the dialog instead of loading.
        timeAdapter.setOnItemSelectClick {
            LogUtils.debugInfo(logTag, "setOnItemSelectClick 9")

            when (it.type) {
                0 -> {
                    val last = DateUtils.getDaysAgoString(1, format = "yyyy-MM-dd")
                    // When the start date is null nothing loads; the end date for types 1 and 2 is
                    // forced non-null.
                    last?.let {
                        setDateRangeAndLoad(last, last)
                    }
                    LogUtils.debugInfo(logTag, "setOnItemSelectClick last: $last")
                }

                1 -> {
                    val last = DateUtils.getDaysAgoString(7, format = "yyyy-MM-dd")
                    val today = DateUtils.getDaysAgoString(1, format = "yyyy-MM-dd")
                    last?.let {
                        setDateRangeAndLoad(last, today!!)
                    }
                    LogUtils.debugInfo(logTag, "setOnItemSelectClick seven: $last")
                }

                2 -> {
                    val future = DateUtils.getDaysAgoString(30, format = "yyyy-MM-dd")
                    LogUtils.debugInfo(logTag, "setOnItemSelectClick month: $future")

                    val today = DateUtils.getDaysAgoString(1, format = "yyyy-MM-dd")
                    future?.let {
                        setDateRangeAndLoad(future, today!!)
                    }
                }

                // The dialog is shown first and then given the current range, so it opens at the
                // dates that are displayed.
                3 -> {
                    dateDialog?.show()
                    LogUtils.debugInfo(
                        logTag,
                        "start:${startDate},,${DateUtils.parseTimeMillis(startDate, "yyyy-MM-dd")},,end::${endDate},,,${
                            DateUtils.parseTimeMillis(endDate, "yyyy-MM-dd")
                        }"
                    )
                    //设置日期范围
                    dateDialog?.setDateRange(startDate, endDate)
                }

                else -> {}
            }
        }
    }

    var logTag = "TripStaticGroupDetaileActivity"

    /**
     * Both callbacks have empty bodies; highlighting and the marker view come from the chart
     * itself.
     */
    class ChartValueSelectedListener : OnChartValueSelectedListener {
        override fun onValueSelected(
            e: Entry,
            h: Highlight
        ) {
        }

        override fun onNothingSelected() {

        }

    }

    /**
     * The one request object reused for every load; userId is set once in initData and only the
     * dates change afterwards.
     */
    var tripParam = TripStaticParBean()
    /**
     * Runs after initView in this flow, so the first loadStatisticsByDay result lands on recyclers
     * and a chart that already exist.
     */
    override fun initData() {
        super.initData()

        // These extras replace the 30-day defaults set at construction. A missing date extra keeps
        // its default.
        endDate = intent.getStringExtra("current_end_time") ?: endDate
        startDate = intent.getStringExtra("current_begin_time") ?: startDate
        // A missing user id becomes an empty string rather than keeping any earlier value.
        selectUserId = intent.getStringExtra("current_select_userid") ?: ""

        LogUtils.debugInfo(
            logTag, "initData start:${startDate},," +
                    "${DateUtils.parseTimeMillis(startDate, "yyyy-MM-dd")},,end::endendTime${endDate},," +
                    ":${DateUtils.parseTimeMillis(endDate, "yyyy-MM-dd")}"
        )
        tripParam.userId = selectUserId
        tripParam.beginTime = startDate
        tripParam.endTime = endDate
        // Dates in tripParam are copied from the fields just updated, so the request and the
        // header text always describe the same range.
        mViewModel.loadStatisticsByDay(tripParam)
        updateTimeText()
    }

    /**
     * Reused for every redraw; updateChartData clears it before refilling.
     */
    val chartEntries = ArrayList<Entry>()


    /**
     * Recyclers are bound before the chart is configured; no data exists yet, so the chart stays
     * empty until the observer fires.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(DetaileClickHandler())
        mDatabind.setViewModel(mViewModel)
        val toolbar = mDatabind.titleLayout
        toolbar.headerLayout.setOnClickListener {
            finish()
        }
        toolbar.titleText?.let {
            it.visibility = View.VISIBLE
            it.text = "统计详情"
        }
        initLineRecycler()
        initTimeRecycler()
        initCheckInRecycler()
        setupChart()
        setupLegend()
        setupXAxis(0)
        setupLegend()


    }

    /**
     * Turns yyyy-MM-dd into yyyy.MM.dd for both ends and inserts "start - end" into the
     * time_select_tv template. The year comparison picks a branch, but both branches produce the
     * same text.
     */
    fun updateTimeText() {
        val yearStart = startDate.substring(0, 4)
        val yearEnd = endDate.substring(0, 4)
        LogUtils.debugInfo("showTimeTv", "two::$yearStart,,two::$yearEnd")
        if (yearStart == yearEnd) {
            mDatabind.timeText.text =
                resources.getString(R.string.time_select_tv).format(
                    startDate.replace("-", ".") + " - " + endDate.replace(
                        "-",
                        "."
                    )
                )
        } else {
            mDatabind.timeText.text =
                resources.getString(R.string.time_select_tv).format(startDate.replace("-", ".") + " - " + endDate.replace(("-"), "."))
        }
    }

    /**
     * Set on the binding in initView, so the layout invokes these methods directly.
     */
    inner class DetaileClickHandler {
        /**
         * Opens the watermark history with checkin_state "0" and the cached nickname.
         */
        fun openWaterMarkHistory() {
            val bundle = Bundle()
            bundle.putString("select_user_id", selectUserId)
            bundle.putString("select_user_name", selectUserName)
            bundle.putString("checkin_state", "0")
            ActivityNavigator.startActivity(
                this@TripStaticGroupDetaileActivity,
                bundle,
                WaterMarkHistoryActivity()::class.java as Class<Any>
            )
        }

        /**
         * Does nothing until the first statistics have arrived; it takes the nickname from that
         * data but the user id from the intent.
         */
        fun openTrackHistory() {
            val staticLineData = mViewModel.staticLineData.value
            staticLineData?.let {
                LogUtils.debugInfo("userId" + ":" + it.userId + ",,nickname::" + it.nickname)
                openHistoryTrack(selectUserId, it.nickname, "0")
            }
        }
    }

    /**
     * startType is passed through as current_select; both callers here pass "0".
     */
    fun openHistoryTrack(selectId: String, selectName: String, startType: String) {
        val bundle = Bundle().apply {
            putString("current_select", startType)
            putString("select_user_id", selectId)
            putString("select_user_name", selectName)
        }
        ActivityNavigator.startActivity(this, bundle, HistoryTrackActivity()::class.java as Class<Any>)
    }

    override fun layoutId(): Int {
        return R.layout.activity_trip_static_group_detaile
    }


    /**
     * Shared by the preset time tabs; the result arrives later through the staticLineData
     * observer, not from this call.
     */
    fun setDateRangeAndLoad(start: String, end: String) {
        this.startDate = start
        this.endDate = end

        updateTimeText()
        tripParam.beginTime = startDate
        tripParam.endTime = endDate
        mViewModel.loadStatisticsByDay(tripParam)
    }

    /**
     * These three lists are mutated in place so that the x-axis formatter, which holds onto
     * dateLabels, always sees the current labels.
     */
    var lineLists = mutableListOf<StaticLineBean>() //折线数据
    var dateLabels = mutableListOf<String>() //x轴数据
    var yValues = mutableListOf<StaticLLineYBean>() //y轴数据

    /**
     * The legend is disabled because there is only one unlabelled dataset; the marker is attached
     * here as well.
     */
    private fun setupLegend() {
        mDatabind.chart1.legend.setEnabled(false)

        setupMarker()
    }

    /**
     * The marker is bound to chart1 before it is installed so that it can position itself within
     * that chart.
     */
    private fun setupMarker() {
        // 自定义标记视图
        val markerView = CustomMarkerView(this)
        markerView.setChartView(mDatabind.chart1)
        mDatabind.chart1.setMarker(markerView)
    }


    /**
     * Enables dragging but not scaling, then zooms x by labelCount / 7, for example 30 labels give
     * about 4.29, so roughly a week spans the width and the rest is reached by dragging. It is
     * called after each redraw as well as at startup.
     */
    private fun setupChart() {
        mDatabind.chart1.description.setEnabled(false)
        mDatabind.chart1.setDrawGridBackground(true)
        mDatabind.chart1.setTouchEnabled(true)
        mDatabind.chart1.setDragDecelerationFrictionCoef(0.9f)
        mDatabind.chart1.setDragEnabled(true)
        mDatabind.chart1.setScaleEnabled(false)
        mDatabind.chart1.setDrawGridBackground(false)
        mDatabind.chart1.setHighlightPerDragEnabled(true)
        mDatabind.chart1.setPinchZoom(true)
        //x缩放
        mDatabind.chart1.zoom(dateLabels.size / 7f, 1f, 0f, 0f)
        mDatabind.chart1.setExtraBottomOffset(10f)
    }

    /**
     * Both y axes are hidden, so values appear only through the marker. The dx argument does not
     * affect the result.
     */
    private fun setupXAxis(dx: Int) {
        val leftAxis = mDatabind.chart1.axisLeft
        val rightAxis = mDatabind.chart1.axisRight
        leftAxis.setEnabled(false)

        rightAxis.setEnabled(false)

        val xAxis = mDatabind.chart1.xAxis
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        xAxis.setTextSize(14f)
        xAxis.setTextColor(getColorRes(R.color.color_8E8E93))
        xAxis.setDrawGridLines(false)
        xAxis.enableGridDashedLine(10f, 10f, 0f)

        xAxis.setGridColor(R.color.color_B6B8BF)
        xAxis.setGridLineWidth(1f)
        xAxis.setDrawAxisLine(true)

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM) // 设置X轴在底部产生
        LogUtils.debugInfo(logTag, "setChartXAxis getFormattedValue::,," + dateLabels)
        // The formatter reads dateLabels each time it draws, so new labels take effect without
        // reinstalling it.
        xAxis.setValueFormatter(object : ValueFormatter() {


            override fun getFormattedValue(value: Float): String {
                if (dateLabels.size > 0) {
                    val arrayLength = dateLabels.size
                    val key = value.toInt()

                    // An x value outside the label range, including one before any data has
                    // loaded, draws as an empty label.
                    return if (key in 0..arrayLength - 1) {
                        LogUtils.debugInfo(
                            logTag, "getFormattedValue::" + dateLabels.size + ",,"
                                    + key + ",}"
                        )
                        dateLabels[key]
                    } else {
                        ""
                    }
                }


                return ""
            }

        })
        xAxis.setLabelCount(6)
        // A granularity of 1 keeps labels on whole indexes, where the entries sit, so a fraction
        // never maps onto the wrong day.
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)
        xAxis.setAxisLineColor(-1)
        xAxis.setAxisLineWidth(0.0f)
        mDatabind.chart1.invalidate()
    }

    /**
     * Builds entries with x as the index, y as valueNum and the day bean as the entry data. It
     * then either swaps the values into the existing dataset or, on the first draw, creates and
     * styles a new one. Callers guarantee that both lists have the same size.
     */
    private fun updateChartData(xValues: List<String>, yValues: List<StaticLLineYBean>) {
        val tatalSize = xValues.size
        chartEntries.clear()

        for (i in 0 until tatalSize) {
            chartEntries.add(Entry(i.toFloat(), yValues[i].valueNum.toFloat(), yValues[i].data))
        }
        LogUtils.debugInfo("art.getData() yValues：： " + chartEntries.size)
        // Reusing dataset 0 keeps its styling and listener, so only values and the viewport need
        // refreshing.
        if (mDatabind.chart1.data != null && mDatabind.chart1.data.dataSetCount > 0) {
            LogUtils.debugInfo("art.getData() != null")
            val set = mDatabind.chart1.data.getDataSetByIndex(0) as LineDataSet
            set.setValues(chartEntries)
            mDatabind.chart1.data.notifyDataChanged()
            mDatabind.chart1.notifyDataSetChanged()
            // The viewport is reset to the identity matrix here so that the zoom applied next in
            // setupChart starts from scale 1 rather than stacking on the old zoom.
            mDatabind.chart1.setScaleMinima(1.0f, 1.0f)
            mDatabind.chart1.viewPortHandler.refresh(Matrix(), mDatabind.chart1, true)
        } else {
            LogUtils.debugInfo("art.getData() === null")
            // Circles are turned off, so the circle settings below have no visible effect; the
            // fill uses the gradient drawable and the dashed highlight marks the selected day.
            val set = LineDataSet(chartEntries, "") // add entries to dataset
            set.setDrawValues(true)
            set.setAxisDependency(YAxis.AxisDependency.LEFT)
            set.setColor(getColorRes(R.color.color_E5E5EA))
            set.setDrawCircles(false)
            set.setCircleHoleRadius(3f)
            set.setCircleColor(getColorRes(R.color.white))
            set.setCircleHoleColor(getColorRes(R.color.color_B6B8BF))
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set.setCubicIntensity(0.8f)
            set.setLineWidth(1f)
            set.setCircleRadius(5f)
            set.setHighLightColor(Color.parseColor("#058A59"))
            set.enableDashedHighlightLine(10f, 5f, 0f)
            set.setHighlightEnabled(true)

            set.setDrawHorizontalHighlightIndicator(false)
            set.setDrawCircleHole(true)
            set.setDrawFilled(true)
            set.setFillAlpha(50)
            val drawable = ContextCompat.getDrawable(this, R.drawable.shape_line_gradient)
            set.setFillDrawable(drawable)
            mDatabind.chart1.setOnChartValueSelectedListener(ChartValueSelectedListener())
            val lineData = LineData(set)
            // Values are turned off on the LineData, so the per-set setting above does not cause
            // numbers to be drawn on the line.
            lineData.setDrawValues(false)
            mDatabind.chart1.setData(lineData)
        }
        mDatabind.chart1.invalidate()
    }

}
