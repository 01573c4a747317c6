/*
 * Shows check-in statistics as a sortable table: a horizontal tab bar of sort columns, a vertical
 * list of rows whose cells scroll sideways, and a header scroll view kept level with the rows.
 * Every load goes through mViewModel.loadTripStatic with the one shared tripStaticPar object.
 * Tabs, team selection, search, time range, swipe refresh and load-more each edit that object and
 * reload it. Only load-more passes false. createObserver binds each result into contentAdapter.
 * When the sort key changed or a refresh was flagged, it also realigns the header and row scroll
 * positions.
 */
package com.solmeza.wzagriculture.group.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.databinding.FragmentCheckinStaticBinding
import com.solmeza.wzagriculture.group.adapter.TopTabAdpater
import com.solmeza.wzagriculture.group.adapter.TransferContentAdapter
import com.solmeza.wzagriculture.group.bean.TopTitleBean
import com.solmeza.wzagriculture.group.bean.TransferBean
import com.solmeza.wzagriculture.group.bean.TripStaticParBean
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.weight.CustomHorizontalScrollView
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import navigation.ActivityNavigator
import model.GroupListResult

/**
 * 打卡统计  - 出行统计
 */
class CheckinStaticFragment : BaseFragment<TripStaticViewModel, FragmentCheckinStaticBinding>() {
    companion object {
        fun newInstance() = CheckinStaticFragment()
    }

    private var mSelectd_pos: Int = 0
    /**
     * Set by swipe refresh or updateTimeRange and cleared in the observer, so the next result
     * realigns the scroll positions even when the sort key is unchanged.
     */
    private var mCanRefresh = false;
    var TAG = "CheckinStaticFragment"
    val topTabAdpater: TopTabAdpater by lazy { TopTabAdpater() }
    private val contentAdapter: TransferContentAdapter by lazy { TransferContentAdapter() }
    /**
     * Last applied sort key in the form orderType + ",," + orderField, for example
     * "desc,,sumSignInDays". It starts empty, so the first result always counts as a change.
     */
    var current_type = ""
    var tripStaticPar = TripStaticParBean()
    /**
     * The default range runs from 30 days ago to yesterday in yyyy-MM-dd form. The range is also
     * passed on to the detail screen when a row is clicked.
     */
    var begin_time = DateUtils.getDaysLaterString(-30, "yyyy-MM-dd").toString()
    var end_time = DateUtils.getDaysLaterString(-1, "yyyy-MM-dd").toString()
    /**
     * Grows by one on each realignment, so successive scrollBy calls move the list by 1, 2, 3…
     * pixels. A vertical move can fire the list's OnScrollListener, which re-scrolls the rows.
     */
    private var scrollX = 1


    override fun createObserver() {//接受响应
        super.createObserver()
        mViewModel?.transferData?.observe(
            this
        ) { data: GroupListResult<TransferBean> ->
            bindSwipeListData(data, contentAdapter, mDatabind.tripLl.recyclerContent, mDatabind.tripLl.swRefresh)
            LogUtils.debugInfo(
                TAG,
                "setOnClickItemsetOnClickItem:" + "currentType:" + current_type + ",,78787：orderType：" + tripStaticPar!!.orderType + ",,orderField：" + tripStaticPar!!.orderField + ",,canrefresh：" + mCanRefresh
            )

            //刷新数据
            if ((current_type != tripStaticPar!!.orderType + ",," + tripStaticPar!!.orderField) || mCanRefresh) {
                mCanRefresh = false
                mDatabind.tripLl.recyclerContent.scrollBy(0, scrollX++)
                LogUtils.debugInfo(
                    TAG, "setOnClickItemsetOnClickItem:" + mDatabind.tripLl.horizontalScroll.currentx
                )
                // Puts the header back at the coordinates recorded by the custom scroll view
                // itself.
                mDatabind.tripLl.horizontalScroll?.scrollTo(
                    mDatabind.tripLl.horizontalScroll.currentx, mDatabind.tripLl.horizontalScroll.currenty
                )


                // Recorded after realigning, so later results with the same sort key do not
                // trigger it again.
                current_type = tripStaticPar!!.orderType + ",," + tripStaticPar!!.orderField


                //遍历横向滚动控件
                scro()
            }
        }
    }


    //初始化

    override fun initData() {
        super.initData()

        // These defaults use the current time range and sort by sumSignInDays descending, which
        // matches the first tab built in initTopTitles.
        tripStaticPar = TripStaticParBean(
            "", "", "", begin_time, end_time, "sumSignInDays", "desc", 0, 0, "2"
        )


        mViewModel.loadTripStatic(tripStaticPar, true)


    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = CheckinClickHandler()
        mDatabind.viewModel = mViewModel
        // The flag makes the observer realign the columns after the reload, even though the sort
        // key has not changed.
        mDatabind.tripLl.swRefresh.setOnRefreshListener {
            mCanRefresh = true

            mViewModel.loadTripStatic(tripStaticPar, true)

        }

        //topbar适配器
        val mLayoutManager = LinearLayoutManager(mActivity)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The tabs are only filled in when the tab RecyclerView is present in the binding.
        mDatabind.tripLl.recyclerView?.let {
            it.layoutManager = mLayoutManager
            it.adapter = topTabAdpater

            initTopTitles()
        }


        mDatabind.tripLl.recyclerContent.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.tripLl.recyclerContent.adapter = contentAdapter


        //给数据的第一列设置滚动监听
        contentAdapter.setScrollListener(object : TransferContentAdapter.ScrollListener {
            override fun onScrolled(x: Int) {

                LogUtils.debugInfo(TAG, "onScroll：" + x)
                mDatabind.tripLl.horizontalScroll?.scrollTo(x, 0)
            }

        })
        // Opens the detail screen for the clicked user, using the time range currently shown.
        contentAdapter.setOnClickItem { _, data, _ ->
            val bundle = Bundle()

            bundle.putString("current_select_userid", data.userId)
            bundle.putString("current_begin_time", begin_time)
            bundle.putString("current_end_time", end_time)
            ActivityNavigator.startActivity(
                mActivity,
                bundle,
                TripStaticGroupDetaileActivity()::class.java
            )
        }
        // Load-more reuses the same tripStaticPar, so the next page keeps the current sort, team,
        // search and range.
        contentAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadTripStatic(tripStaticPar, false)
        }
        contentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        contentAdapter.loadMoreModule.isAutoLoadMore = true

        //列表为空时加载自定义布局
        contentAdapter.setEmptyView(R.layout.list_empty_view)


        //body部分的滚动监听，滚动时更新keyword控件的位置
        mDatabind.tripLl.recyclerContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // On vertical scroll, each tracked row holder is pushed to the adapter's scrollX, so
            // rows bound during the scroll line up with the rest.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                LogUtils.debugInfo(TAG, "onScrolled:" + contentAdapter.scrollX + ",,dx:" + dx + ",,dy:" + dy)
                val list = contentAdapter.holderList
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val holder1 = list[i]
                        holder1?.getView<CustomHorizontalScrollView>(R.id.hv_scroll_view)?.scrollTo(contentAdapter.scrollX, 0)
                    }
                }
            }
        })


        //同步keyword控件
        mDatabind.tripLl.horizontalScroll.setOnCustomScrollChangeListener(object : CustomHorizontalScrollView.ScrollChangeListener {
            // Header scrolling drives every tracked row's hv_scroll_view to the same x, which
            // keeps the columns level.
            override fun onScrollChanged2(view: CustomHorizontalScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
                LogUtils.debugInfo(TAG, "onCustomScrollChange")


                val list = contentAdapter.holderList
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val holder1 = list[i]
                        holder1?.getView<CustomHorizontalScrollView>(R.id.hv_scroll_view)?.scrollTo(x, 0)
                    }
                }


            }
        })


        //选中分组
        LiveDataBus.get().with("select_group_id", GroupDataBean::class.java).observe(this) {
            LogUtils.debugInfo("SELECT_GROUP_ID start_login 1 START_LOGIN::" + it)

            // A group whose teamNo is "-101" clears teamId instead of using its id, and then the
            // list reloads from the start.
            if (it.teamNo.equals("-101")) {
                tripStaticPar!!.teamId = ""

            } else {
                tripStaticPar!!.teamId = it.id

            }
            mViewModel.loadTripStatic(tripStaticPar, true)

        }


    }


    /**
     * Changes only the team filter. Sort, search and range stay as they are in tripStaticPar.
     */
    fun selectTeam(teamId: String) {
        tripStaticPar.teamId = teamId
        mViewModel.loadTripStatic(tripStaticPar, true)
    }


    /**
     * Applies the adapter's stored scrollX to every tracked row holder. The observer calls this
     * after a realignment.
     */
    private fun scro() {
        val list = contentAdapter.holderList
        if (list != null) {
            val size = list.size
            LogUtils.debugInfo(TAG, "scro():size:" + size)
            for (i in 0 until size) {
                val holder1 = list[i]
                holder1?.getView<CustomHorizontalScrollView>(R.id.hv_scroll_view)?.scrollTo(contentAdapter.scrollX, 0)
            }
        }
    }


    /**
     * Sets the search key and reloads. All other filters in tripStaticPar are kept.
     */
    fun search(searchTev: String) {
        tripStaticPar.searchKey = searchTev.toString()
        mViewModel.loadTripStatic(tripStaticPar, true)
    }


    override fun layoutId(): Int = R.layout.fragment_checkin_static

    override fun setStatusBar() {
        StatusBarUtil.transparencyBar(mActivity, resources.getColor(R.color.colorPrimary))
        StatusBarUtil.StatusBarLightMode(mActivity)

    }


    inner class CheckinClickHandler {


    }

    /**
     * Each tab carries a display name, the sort field and an order. Only the first tab sets "desc"
     * explicitly, and the other two use whatever TopTitleBean defaults to.
     */
    private fun initTopTitles() {
        val titles: MutableList<TopTitleBean> = java.util.ArrayList()
        val title_item1 = TopTitleBean("打卡天数", "sumSignInDays", "desc")
        val title_item2 = TopTitleBean("打卡次数", "sumSignInCount")
        val title_item3 = TopTitleBean("最近打卡时间", "latestSignInTime")

        titles.add(title_item1)
        titles.add(title_item2)
        titles.add(title_item3)
        // A click copies the tab's orderType and type into tripStaticPar and reloads. The new sort
        // key then makes the observer realign the columns. Re-setting titles rebinds the tab bar.
        topTabAdpater.setItemClickListener { data, position ->
            LogUtils.debugInfo(
                "setOnClickItemsetOnClickItem:" + "orderType:" + data.orderType + ",,type：" + data.type + ",," + data.name
            )
            topTabAdpater.mSelectedPos
            tripStaticPar!!.orderType = data.orderType
            tripStaticPar!!.orderField = data.type

            setSelectedPos(position)

            mViewModel.loadTripStatic(tripStaticPar, true)

            topTabAdpater.setNewInstance(titles)

        }

        topTabAdpater.setNewInstance(titles)


    }


    /**
     * Stores the range both for the detail screen and in tripStaticPar. canRefresh decides whether
     * the next result realigns the columns when the sort is unchanged.
     */
    fun updateTimeRange(canRefresh: Boolean, beginTime: String, endTimes: String) {
        mCanRefresh = canRefresh
        begin_time = beginTime
        end_time = endTimes
        tripStaticPar.beginTime = beginTime
        // end_time was already set to endTimes on the line above, so both fields hold the same
        // value.
        tripStaticPar.endTime = end_time
        mViewModel.loadTripStatic(tripStaticPar, true)
    }


    fun setSelectedPos(position: Int) {
        mSelectd_pos = position

    }


}
