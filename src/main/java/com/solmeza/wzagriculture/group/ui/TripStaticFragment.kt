/*
 * Shows a list of trip statistics with a header row of sortable column titles, pull-to-refresh and
 * paged loading. Every request goes through one shared TripStaticParBean, which holds the date
 * range, sort field and direction, team and keyword, into mViewModel.loadTripStatic. isFirst=true
 * starts again from the first page and false appends the next page. Results come back through
 * transferData into onDataChanged, which binds them to contentAdapter. After a sort change or a
 * refresh, onDataChanged also lines the horizontal scroll position back up. Group choices arrive
 * on LiveDataBus, and each row's horizontal scroller is kept in step with the header scroller.
 */
package com.solmeza.wzagriculture.group.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.databinding.FragmentTripStaticBinding
import com.solmeza.wzagriculture.group.adapter.TopTabAdpater
import com.solmeza.wzagriculture.group.adapter.TransferContentAdapter
import com.solmeza.wzagriculture.group.bean.TopTitleBean
import com.solmeza.wzagriculture.group.bean.TransferBean
import com.solmeza.wzagriculture.group.bean.TripStaticParBean
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.CustomHorizontalScrollView
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import navigation.ActivityNavigator
import model.GroupListResult

class TripStaticFragment : BaseFragment<TripStaticViewModel, FragmentTripStaticBinding>() {
    companion object {
        fun newInstance(): TripStaticFragment = TripStaticFragment()
    }

    /**
     * Adapter for the horizontal row of column titles; tapping one changes the sort (see
     * initTopTitles).
     */
    val topTabAdpater by lazy {
        TopTabAdpater()
    }
    /**
     * Adapter for the data rows; it exposes holderList and scrollX, which the scroll listeners
     * below use to move every row's columns together.
     */
    val contentAdapter by lazy {
        TransferContentAdapter()
    }
    /**
     * Set by pull-to-refresh or requestData(true) so that the next onDataChanged realigns the
     * horizontal scroll; it is cleared there once used.
     */
    private var refreshing = false;
    val logTag = "TripStaticFragment";
    fun onPostInit() {}

    /**
     * The last applied sort as orderType + ",," + orderField, e.g. "desc,,sumDays". It starts
     * empty, so the first data always triggers a realignment.
     */
    private var lastOrderKey = ""
    /**
     * One mutable query object that every entry point edits and passes on, so team, keyword, dates
     * and sort carry over between requests.
     */
    var parBean: TripStaticParBean = TripStaticParBean()
        private set
    /**
     * Every emission of transferData is routed to onDataChanged.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel?.transferData?.observe(this) { data ->
            onDataChanged(data)
        }
    }

    //查询开始时间，默认30天前
    var beginTime: String = DateUtils.getDaysLaterString(-30, "yyyy-MM-dd").toString()
        private set

    //查询结束时间，默认昨天
    var endTime: String = DateUtils.getDaysLaterString(-1, "yyyy-MM-dd").toString()
        private set
    /**
     * Replaces parBean with a fresh one (default sort sumDays desc, queryType "1"), which drops
     * any teamId or searchKey set before this point, then loads the first page.
     */
    override fun initData() {
        super.initData()
        parBean = TripStaticParBean().apply {
            beginTime = this@TripStaticFragment.beginTime
            endTime = this@TripStaticFragment.endTime
            orderType = "desc"
            orderField = "sumDays"
            queryType = "1"
        }
        mViewModel.loadTripStatic(parBean = parBean, isFirst = true)
        onPostInit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = TripClickHandler()
        mDatabind.vm = mViewModel
        mDatabind.tripLl.swRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

// 创建LinearLayoutManager对象，指定横向滚动
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL


        mDatabind.tripLl.recyclerView?.let {
            it.layoutManager = linearLayoutManager
            it.adapter = topTabAdpater
            initTopTitles()
        }
        val binding = mDatabind.tripLl
        binding.recyclerContent.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerContent.adapter = contentAdapter
        // When a row is scrolled sideways, the adapter reports the x offset and the header
        // scroller follows it.
        contentAdapter.setScrollListener(object : TransferContentAdapter.ScrollListener {
            override fun onScrolled(touchX: Int) {
                LogUtils.debugInfo(logTag, "onScroll：$touchX")
                binding.horizontalScroll?.let {
                    it.scrollTo(touchX, 0)
                }
            }
        })
        // Loading more keeps the same parBean but asks for the next page (isFirst = false).
        contentAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreRequested()
        }
        // Opens the detail screen for the tapped row's userId, together with the current date
        // range.
        contentAdapter.setOnClickItem { partid: String, data: TransferBean, position: Int ->
            var mBundle = Bundle().apply {
                putString("current_select_userid", data.userId)
                putString("current_begin_time", beginTime)
                putString("current_end_time", endTime)
            }
            ActivityNavigator.startActivity(
                mActivity,
                mBundle,
                TripStaticGroupDetaileActivity()::class.java
            )
        }
        contentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        contentAdapter.loadMoreModule.isAutoLoadMore = true
        contentAdapter.setEmptyView(R.layout.view_list_empty)
        // Rows that are bound during vertical scrolling could sit at another horizontal offset. On
        // each vertical scroll, contentAdapter.scrollX is pushed to every held row's
        // hv_scroll_view.
        binding.recyclerContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取当前RecycleView滚动的X距离
                LogUtils.debugInfo(
                    logTag,
                    "onScrolled:" + contentAdapter.scrollX + ",,dx:" + dx + ",,dy:" + dy
                )
                contentAdapter.holderList?.let {
                    var leng = it.size
                    for (i in 0 until leng) {
                        (it.get(i) as BaseViewHolder)?.getView<CustomHorizontalScrollView> (R.id.hv_scroll_view)
                            ?.scrollTo(contentAdapter.scrollX, 0)
                    }

                }
            }
        })
        // Moving the header scroller moves every held row's scroller to the same left offset l.
        binding.horizontalScroll.setOnCustomScrollChangeListener(object :
            CustomHorizontalScrollView.ScrollChangeListener {
            override fun onScrollChanged2(
                scrollView: CustomHorizontalScrollView?,
                l: Int,
                t: Int,
                oldl: Int,
                oldt: Int
            ) {
                LogUtils.debugInfo(logTag, "onCustomScrollChange")
                contentAdapter.holderList?.let {
                    var leng = it.size
                    for (i in 0 until leng) {
                        (it.get(i) as BaseViewHolder)?.getView<CustomHorizontalScrollView> (R.id.hv_scroll_view)
                            ?.scrollTo(l, 0)
                    }
                }

            }

        })

        observeGroupSelect()
    }

    /**
     * Changes only the team filter, keeping the dates, sort and keyword, and reloads from the
     * first page.
     */
    fun filterByTeam(teamId: String) {
        parBean.teamId = teamId
        mViewModel.loadTripStatic(parBean = parBean, isFirst = true)
    }

    /**
     * Sets the keyword on the shared parBean and reloads from the first page, keeping the other
     * filters.
     */
    fun searchByKeyword(searchTev: String) {
        parBean.searchKey = searchTev.toString()
        mViewModel.loadTripStatic(parBean = parBean, isFirst = true)
    }

    override fun layoutId() = R.layout.fragment_trip_static

    inner class TripClickHandler {
    }

    /**
     * Stored through setSelectedPos when a header tab is tapped.
     */
    private var selectedPos = 0
    fun setSelectedPos(position: Int) {
        selectedPos = position
    }

    override fun setStatusBar() {
        StatusBarUtil.transparencyBar(mActivity, resources.getColor(R.color.colorPrimary))
        StatusBarUtil.StatusBarLightMode(mActivity)
    }

    /**
     * Fills the header tabs and wires their clicks. A click copies the tab's orderType and type
     * into parBean as the sort direction and field, then reloads from page one; onDataChanged then
     * sees a new sort key.
     */
    fun initTopTitles() {
        //点击表头切换排序字段
        topTabAdpater.setItemClickListener { itemData: TopTitleBean, position: Int ->
            LogUtils.debugInfo(
                "setOnClickItemsetOnClickItem 89:" + "orderType:" + itemData.orderType + ",," +
                        "type：" + itemData.type + ",," + itemData.name
            )
            val lastIndex = topTabAdpater.mSelectedPos
            parBean.orderType = itemData.orderType
            parBean.orderField = itemData.type

            setSelectedPos(position)
            mViewModel.loadTripStatic(parBean = parBean, isFirst = true)
        }
        val tabItems = mutableListOf<TopTitleBean>()
        // The first tab is given "desc" explicitly, which matches the default sort sumDays desc
        // set in initData and requestData.
        val tabItem1 = TopTitleBean("记录天数", "sumDays", "desc")
        val tabItem2 = TopTitleBean("行程总次数", "sumRecords")
        val tabItem3 = TopTitleBean("总时长", "sumTimeFormat")
        val tabItem4 = TopTitleBean("总里程(km)", "sumTotalMiles")
        val tabItem5 = TopTitleBean("日均里程(km)", "avgMiles")
        val tabItem6 = TopTitleBean("总步数", "sumSteps")
        val tabItem7 = TopTitleBean("最近行程时间", "maxStartTime")

        tabItems.apply {
            add(tabItem1)
            add(tabItem2)
            add(tabItem3)
            add(tabItem4)
            add(tabItem5)
            add(tabItem6)
            add(tabItem7)
        }
        topTabAdpater.setNewInstance(tabItems)

    }

    //观察组织选择事件
    fun observeGroupSelect() {
        // Listens on the "select_group_id" bus key for the fragment's lifecycle.
        LiveDataBus.get().with("select_group_id", GroupDataBean::class.java)
            .observe(this, {
                onGroupSelected(it)
            })
    }

    private fun onGroupSelected(it: GroupDataBean) {
        //根据组织Id去请求新的数据
        LogUtils.debugInfo("SELECT_GROUP_ID start_login 1 START_LOGIN::" + it.toString())
        // A teamNo of "-101" clears the team filter (empty teamId). Any other group filters by its
        // id.
        if (it.teamNo == "-101") {
            parBean.teamId = ""
        } else {
            parBean.teamId = it.id
        }
        mViewModel.loadTripStatic(isFirst = true, parBean = parBean)
    }

    /**
     * Marks the refresh so that the reloaded data realigns the horizontal scroll.
     */
    private fun onRefreshRequested() {
        refreshing = true
        mViewModel.loadTripStatic(isFirst = true, parBean = parBean)
    }

    /**
     * Grows by one each time onDataChanged realigns, so the vertical nudge there is 1 px, then 2
     * px, and so on.
     */
    private var scrollCount = 1
    private fun onLoadMoreRequested() {
        mViewModel.loadTripStatic(isFirst = false, parBean = parBean)
    }

    /**
     * Stores the new date range and falls back to sumDays desc if no sort field is set. It keeps
     * queryType "1" and reloads from the first page.
     */
    fun requestData(
        isRefresh: Boolean, beginTime: String,
        endTimes: String,
    ) {
        refreshing = isRefresh
        this.beginTime = beginTime
        this.endTime = endTimes
        LogUtils.debugInfo(logTag, "requestData:" + parBean.orderField)
        if (StringUtils.isEmpty(parBean.orderField)) {
            parBean.orderField = "sumDays"
            parBean.orderType = "desc"
        }
        parBean.queryType = "1"
        parBean.beginTime = this.beginTime
        parBean.endTime = this.endTime
        mViewModel.loadTripStatic(isFirst = true, parBean = parBean)
    }

    /**
     * Binds the result through bindSwipeListData, which handles the refresh indicator and paging,
     * then realigns the scroll if needed.
     */
    private fun onDataChanged(it: GroupListResult<TransferBean>) {
        bindSwipeListData(
            it, contentAdapter,
            mDatabind.tripLl.recyclerContent, mDatabind.tripLl.swRefresh
        )
        LogUtils.debugInfo(
            logTag,
            "setOnClickItemsetOnClickItem:orderType:" + lastOrderKey + ",,78787：" + parBean.orderType
                    + ",," +
                    "" + parBean.orderField + ",," + refreshing
        )
        // Realigns only when the sort key differs from the last one applied, or when a refresh is
        // pending. Example: with lastOrderKey "desc,,sumDays", tapping the sumSteps tab gives a
        // different key, so the block runs.
        if (lastOrderKey != (parBean.orderType + ",," + parBean.orderField) || refreshing) {
            refreshing = false
            // A small vertical scrollBy fires the RecyclerView OnScrollListener above, which
            // pushes contentAdapter.scrollX onto the rows that are bound.
            mDatabind.tripLl.recyclerContent.scrollBy(0, scrollCount++)
            LogUtils.debugInfo(
                logTag,
                "setOnClickItemsetOnClickItem:" + mDatabind.tripLl.horizontalScroll.currentx
            )
            // Moves the header back to its recorded currentx/currenty position.
            mDatabind.tripLl.horizontalScroll?.scrollTo(
                (mDatabind.tripLl.horizontalScroll.currentx), (mDatabind.tripLl.horizontalScroll.currenty)
            )
            // Records the sort that was applied, so later pages of the same sort skip this block.
            lastOrderKey = parBean.orderType + ",," + parBean.orderField
        }
    }
}
