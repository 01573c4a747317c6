/*
 * Hosts two statistics tabs, a trip fragment and a check-in fragment, in a ViewPager2 and passes
 * the shared filters on to them: a keyword search, a date range and a selected team.
 * currentPosition tracks the visible tab. applySearch and onGroupSelected forward only to that
 * tab's fragment, while a date range picked in DateDialog reaches both fragments. A team is chosen
 * in TripStaticGroupActivity and arrives through the "select_group_id" LiveDataBus channel
 * observed here. The fragments list is filled in init, and indices 0 and 1 must stay in the same
 * order as titles and the casts used throughout.
 */
package com.solmeza.wzagriculture.group.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindFragmentsWithLifecycleAndDefaults
import com.solmeza.wzagriculture.base.ext.bindViewPager2
import com.solmeza.wzagriculture.databinding.ActivityTripStaticBinding
import com.solmeza.wzagriculture.group.bean.TripStaticParBean
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.KeyboardUtils
import navigation.ActivityNavigator

class TripStaticActivity : BaseActivity<TripStaticViewModel, ActivityTripStaticBinding>() {

    var tag = "TripStaticActivity"
    /**
     * Tab titles in the same order as fragments: index 0 is trip statistics, index 1 is check-in
     * statistics.
     */
    private var titles = arrayListOf(CommonUtil.getString(R.string.trip_statistics_name),CommonUtil.getString(R.string.checkin_statistics))
    private val fragments = ArrayList<Fragment>()
    var currentPosition = 0
    private var keyword = ""
    var queryParams = TripStaticParBean()

    /**
     * The initial range comes from DateUtils with day offsets -30 and -1 in yyyy-MM-dd form.
     * updateDateRangeText relies on that format for its substring positions.
     */
    var startDate = DateUtils.getDaysLaterString(-30,"yyyy-MM-dd").toString()
    var endDate = DateUtils.getDaysLaterString(-1,"yyyy-MM-dd").toString()

    /**
     * Becomes true on the first date pick and is passed to both fragments with the new range;
     * nothing here sets it back to false.
     */
    var teamSelected = false

    /**
     * Created on first use; initView touches it to install the date callback, so it exists before
     * any click.
     */
    val dateDialog by lazy {
        DateDialog(
            this@TripStaticActivity
        )
    }

    /**
     * Runs at construction, before initView binds the pager, so the adapter receives both
     * fragments.
     */
    init {

        fragments.add(TripStaticFragment.newInstance())
        fragments.add(CheckinStaticFragment.newInstance())

    }

    override fun layoutId(): Int {
        return R.layout.activity_trip_static
    }

    inner class TripStaticClickHandler {

        fun search() {
            var inputStr = mDatabind.searchEv.text.toString()
            applySearch(inputStr)
        }

        fun showDateDialog() {

            dateDialog.show()
            // The current start and end dates are handed to the dialog each time it is shown.
            dateDialog.setDateRange(startDate, endDate)
        }


        fun openGroupSelect() {
            // Nothing is read back from this launch; onGroupSelected is driven by the
            // select_group_id bus observer instead.
            ActivityNavigator.startActivity(this@TripStaticActivity, TripStaticGroupActivity()::class.java)
        }
    }
    private fun initSearch() {
        // Only the keyboard search action is consumed: it hides the keyboard and searches the
        // current tab with the field's text. Other actions return false so default handling
        // continues.
        mDatabind.searchEv.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                KeyboardUtils.hideKeyboard(mDatabind.searchEv)

                view?.text?.let {
                    applySearch(it.toString())
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    private fun observeGroupSelection() {
        LiveDataBus.get().with("select_group_id",GroupDataBean::class.java)
            .observe(this, Observer { selVip ->
                onGroupSelected(selVip)
            })
    }

    private fun initViewPager() {
        val viewpagell = mDatabind.historyLl

        viewpagell.carViewPager.bindFragmentsWithLifecycleAndDefaults(
            supportFragmentManager,
            lifecycle,
            fragments
        ).offscreenPageLimit = fragments.size


        viewpagell.indicator.bindViewPager2(viewpagell.carViewPager,arrayListOf(),titles,
            isAdaptno = true,
            action = { pos ->
                if (currentPosition != pos) {
                    currentPosition = pos
                    //切换状态重新查询
                    applySearch(mDatabind?.searchEv?.text?.toString() ?: "")
                }
                LogUtils.debugInfo("onPageSelected position:${currentPosition}")
                if (pos == 0) {
                    if (viewpagell.toolbar.menu.hasVisibleItems()) {

                    }
                } else {
                    // Leaving the first tab clears the toolbar menu.
                    val menu = viewpagell.toolbar.menu
                    menu.clear()
                }

            })
    }


    fun applySearch(searchTev:String) {
        // Only positions 0 and 1 are handled; any other position does nothing. Each branch casts
        // to the fragment type placed at that index in init.
        if(currentPosition == 0){
            (fragments[currentPosition] as TripStaticFragment).searchByKeyword(searchTev)
        }else if(currentPosition == 1){
            (fragments[currentPosition] as CheckinStaticFragment).search(searchTev)
        }
    }


    /**
     * 显示日期范围文本
     */
    fun updateDateRangeText() {
        val startTime = startDate
        val endTime = endDate
        // Both dates are yyyy-MM-dd. When the years match, the start keeps characters from 5 on
        // and shows as MM.dd. When they differ, dropping the first two characters gives yy.MM.dd.
        // The end date is cut from character 5 and shows as MM.dd.
        val one = startTime.substring(0, 4)
        val two = endTime.substring(0, 4)
        LogUtils.debugInfo("showTimeTv","two::" + one+",,two::"+two)
        val startStr: String
        if (one == two) {
            startStr = startTime.substring(5, startTime.length).replace("-", ".");
        } else {
            startStr = startTime.substring(2, startTime.length).replace("-", ".");
        }
        val endStr = endTime.substring(5, startTime.length).replace("-", ".");
        mDatabind.titleText.setText(
                "$startStr - $endStr")
    }


    override fun initData() {
        super.initData()
        // Shows the initial range in the title before the user picks any dates.
        updateDateRangeText()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.gClickA = TripStaticClickHandler()
        mDatabind.vm = mViewModel

        val titleLayoutB = mDatabind.titleLayout
        titleLayoutB.divider.setBackgroundColor(resources.getColor(R.color.color_F8F8F8))
        titleLayoutB.contentLayout.setBackgroundColor(resources.getColor(R.color.color_F8F8F8))
        titleLayoutB.backButton.visibility = View.GONE
        titleLayoutB.menuButton.visibility = View.VISIBLE
        titleLayoutB.headerLayout.setOnClickListener { v -> onBackClick(v) }
        val titleText = titleLayoutB.titleText
        if (titleText != null) {
            titleText.visibility = View.VISIBLE
            titleText.text = "团队统计"
            titleText.setTextColor(Color.WHITE)
        }
        initViewPager()
        dateDialog?.run {
            // A picked range updates the stored dates and queryParams and refreshes the title
            // text. It then reloads both fragments whatever tab is visible, unlike search and team
            // selection.
            setSelectDateState { startTime, endTime ->
                teamSelected = true
                startDate = startTime
                endDate = endTime
                queryParams.beginTime = startTime
                queryParams.endTime = endTime
                updateDateRangeText()
                LogUtils.debugInfo(tag, "currentPosition:$currentPosition")
                (fragments[0] as TripStaticFragment).requestData(teamSelected,startTime,endTime)
                (fragments[1] as CheckinStaticFragment).updateTimeRange(teamSelected,startTime,endTime)
            }

        }
        // The bus observer is bound to this activity's lifecycle.
        observeGroupSelection()
        initSearch()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * 处理组选择逻辑。
     * 当组被选中时，更新相关状态和数据。
     */
    private fun onGroupSelected(selStr: GroupDataBean) {
        LogUtils.debugInfo("SELECT_GROUP_ID start_login 1 START_LOGIN::${selStr}")
        // A teamNo of "-101" maps to an empty teamId; any other selection uses the group's id.
        queryParams.teamId = if (selStr.teamNo == "-101") "" else selStr.id

        // 设置状态文本为选定组的名称
        mDatabind.valueText.text = selStr.name.toString()

        // Only the visible tab is given the new team; the other tab is not updated here.
        if(currentPosition == 0){
            (fragments[currentPosition] as TripStaticFragment).filterByTeam(queryParams.teamId)
        }else if(currentPosition == 1){
            (fragments[currentPosition] as CheckinStaticFragment).selectTeam(queryParams.teamId)
        }
    }

    override fun setStatusBar() {
        // Makes the status bar transparent using the page background colour, then switches it to
        // light mode.
        StatusBarUtil.transparencyBar(
            this,
            resources.getColor(R.color.color_F8F8F8)

        ) //透明状态栏
        StatusBarUtil.StatusBarLightMode(this)
    }

}
