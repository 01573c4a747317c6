/*
 * Shows a selectable list of trips, loaded either from the local trip database or through
 * TrackFragmentViewModel. getCurrentData picks the source and date range. The cached path converts
 * and filters database rows, then posts a finished page into the view model's tripResult. The
 * remote path asks the view model to fill that same LiveData. createObserver is the single place
 * that renders tripResult, selects the first trip and reports the selection to the hosting
 * activity. Pull-to-refresh, load-more and onResume reuse whichever source getCurrentData last
 * chose.
 */
package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.base.ext.bindListData
import com.solmeza.wzagriculture.databinding.FragmentHistoryTrackLlBinding
import com.solmeza.wzagriculture.home.adapter.HistotySelectAdapter
import com.solmeza.wzagriculture.home.database.PortDataStateBase
import com.solmeza.wzagriculture.home.database.PortStateBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.track.viewmodel.TrackFragmentViewModel
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import model.GroupListResult

/**
 * Until getCurrentData has run, dataType is empty, so onResume does nothing and refresh or
 * load-more query the view model with an empty type.
 */
class HistoryFragment :
    BaseFragment<TrackFragmentViewModel, FragmentHistoryTrackLlBinding>() {

    private var database: PortDataStateBase? = null
    private var tag:String="HistoryFragment"
    /**
     * Starts as the current user's id and is replaced by the selectIds argument of getCurrentData.
     */
    private var selectId: String = AppData.getLazyInstance().userId
    private val historySelectAdapter: HistotySelectAdapter by lazy { HistotySelectAdapter(arrayListOf()) }
    // "1": trips cached in the local database, "2": trips loaded through the view model
    private var dataType: String = ""
    /**
     * Day strings in yyyy-MM-dd form. Cached trips are filtered only when both bounds are
     * non-empty; the view model always receives both.
     */
    private var startTimeBegin:String=""
    private var startTimeEnd:String=""
    /**
     * Set on item click to the trip id only when that trip has end-time text, otherwise to an
     * empty string.
     */
    var currentTripId:String=""

companion object{
    /**
     * Returns a fresh fragment with no arguments; the data source is chosen later through
     * getCurrentData.
     */
    fun newInstance(): HistoryFragment {
        val args = Bundle()
        return HistoryFragment()
    }
}

    override fun initView(savedInstanceState: Bundle?) {

        initRecycler()

    }


    override fun createObserver() {
        super.createObserver()

        mViewModel?.apply {
            tripResult.observe(mDatabind.lifecycleOwner!!) { resultState ->

                LogUtils.debugInfo("setOnItemSelectClick createObserver:" + resultState.dataList.size)
                mDatabind.historyRecycler?.run {
                    // Selection is cleared on every emission, including load-more pages, before
                    // the list is rebound.
                    historySelectAdapter.resetSelection()
                    LogUtils.debugInfo("setOnItemSelectClick createObserver:" + resultState.isLoading)
                    // While a load is in progress the host is told that no trip is selected, with
                    // source 1.
                    if (resultState.isLoading) {
                        notifyTripSelected("", 1)
                    }

                    bindListData(resultState, historySelectAdapter, this, mDatabind.swipeRefreshLayout)
                    //页面第一次打开  默认选中第一条数据

                    if (resultState.isRefresh) {
                        // A first item with a null id selects "0", and a null tripSource falls
                        // back to 1.
                        if ((resultState.dataList?.size ?: 0) > 0) {
                            val defaultSelect = resultState.dataList[0]?.id ?: "0"
                            notifyTripSelected(defaultSelect, resultState.dataList[0]?.tripSource ?: 1)
                            historySelectAdapter.setDefaultSelect(
                                defaultSelect
                            )
                        }
                    }

                }
            }
        }
    }

    override fun initData() {
        super.initData()
        LogUtils.debugInfo("HistoryFragment type:" + dataType + ",,,selectId:" + selectId)
    }


    /**
     * A type of 0 loads from the view model as dataType "2"; any other value reads the cache as
     * dataType "1". The stored range and selectIds are reused by later refreshes and pages.
     */
    fun getCurrentData(type: Int, selectIds: String = AppData.getLazyInstance().userId, startTimeBegin:String="",startTimeEnd:String="") {

        this.selectId = selectIds
        this.startTimeBegin=startTimeBegin
        this.startTimeEnd=startTimeEnd
        LogUtils.debugInfo(tag, "getCurrentData: position:" + type)
        if (type == 0) {
            dataType = "2"
            mViewModel?.getTripStatisticsList(dataType, true, startTimeBegin = startTimeBegin, startTimeEnd = startTimeEnd, selectIds = selectId)
        } else {
            dataType = "1"
            loadCachedData()
        }

    }
    fun loadCachedData() {
        // The database handle is fetched once and kept for later reloads.
        if (database == null) {
            database = PortDataStateBase.getInstance(WzApplication.application)
        }
        // A null DAO or null result is treated as an empty list, which yields an empty refresh
        // result.
        val list = database?.userloadDao()?.queryAllByStatus() ?: arrayListOf<PortStateBean>()
        val cashListData =arrayListOf<TripBean>()
        LogUtils.debugInfo(tag, "cashRoomData::" + list)
        for (bean in list) {
            // Cached rows have no coordinates, so lat and lng are 0.0. dataTime fills every time
            // field, tripId fills both id fields, and effectiveFlag is fixed to "1".
            val tripBean = TripBean(
                bean.avgSpeed.toDouble(),
                bean.dataTime,
                bean.dataTime,
                bean.dataTime,
                bean.tripId,
                lat=0.0,
                lng = 0.0,
                bean.miles.toDouble(),
                bean.dataTime,
                bean.totalMiles.toDouble(),

                0.0,
                bean.totalTimesFormat,
                bean.tripId,
                bean.tripStatus,
                bean.userId,
                effectiveFlag = "1",
                steps = bean.steps
            )

            if(StringUtils.isNotEmpty(startTimeBegin)&&StringUtils.isNotEmpty(startTimeEnd)){
                val startTimeBg=DateUtils.parseTimeMillis(startTimeBegin,"yyyy-MM-dd")
                val startTimeEd=DateUtils.parseTimeMillis(startTimeEnd,"yyyy-MM-dd")
                val inputTime = DateUtils.parseTimeMillis(tripBean.startTime,"yyyy-MM-dd")
                // Both bounds are inclusive: a trip whose parsed start equals startTimeBg or
                // startTimeEd is kept.
                if(inputTime>=startTimeBg&&inputTime<=startTimeEd){
                    cashListData.add(tripBean)
                }
                LogUtils.debugInfo(tag, "startTimeBegin:" + startTimeBegin+"，，"+startTimeBg+",,startTimeEnd:"+startTimeEnd+",,"+startTimeEd+","+inputTime+",,,"+tripBean.startTime+",,")
                LogUtils.debugInfo(tag, "cashRoomData:startTimeBegin:" + DateUtils.getStartOfDayMillis(startTimeBegin,"yyyy-MM-dd")+",,startTimeEnd:"+DateUtils.getEndOfDayMillis(startTimeEnd,"yyyy-MM-dd"))
            }else{
                cashListData.add(tripBean)
            }

        }
        LogUtils.debugInfo(tag, "getTripdetaile cashListData::" + cashListData.size+",,,")
        // Marked as a refresh with hasMore false, so the observer replaces the list and selects
        // its first trip. The whole cache arrives as one page.
        val cashRoomData= GroupListResult(
            true,
            isRefresh = true,
            isEmpty = cashListData.isEmpty(),
            hasMore = false,
            isFirstEmpty = false,
            listData = cashListData
        )

        // postValue delivers on the main thread later, so the observer runs after this method
        // returns.
        mViewModel!!.tripResult.postValue(cashRoomData)
        LogUtils.debugInfo(tag, "cashRoomData::" + cashRoomData)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.debugInfo("HistoryFragment onHiddenChanged hidden:" + hidden + ",,,selectId:" + selectId)
    }

    /**
     * Reloads from the last chosen source each time the fragment resumes, so trips recorded
     * meanwhile appear.
     */
    override fun onResume() {
        super.onResume()
        if(StringUtils.isNotEmpty(dataType)) {
            if (dataType == "1") {
                loadCachedData()
            } else {

                queryTrips(true)
            }
        }
    }
    /**
     * Selection changes reach only a HistoryTrackActivity host; under any other activity they are
     * dropped.
     */
    fun notifyTripSelected(currentTripId: String, tripSource: Int) {
        if (activity is HistoryTrackActivity) {
            (activity as HistoryTrackActivity).onTripSelected(currentTripId, tripSource)
        }
    }
    fun initRecycler(){
        mDatabind.swipeRefreshLayout.apply {
            setOnRefreshListener { onSwipeRefresh(this@HistoryFragment, this) }
        }

        mDatabind.historyRecycler.bindRecyclerViewWithDefaults(
            layoutManager = LinearLayoutManager(mActivity),
            adapter = historySelectAdapter
        )
        historySelectAdapter.apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener { onLoadMore(this@HistoryFragment) }
        }
        // currentTripId is only set on click, while the host is notified on click, on default
        // selection and on loading.
        historySelectAdapter.setOnItemSelectClick {
            LogUtils.debugInfo("setOnItemSelectClick")
            currentTripId = if(StringUtils.hasText(it.endTime))it.id else ""
            notifyTripSelected(it.id,it.tripSource)

        }
        historySelectAdapter.setEmptyView(R.layout.empty_view)
    }
    /**
     * true is passed for first loads and refreshes, false when the adapter asks for the next page.
     */
    fun queryTrips(loadMore:Boolean){

        mViewModel!!.getTripStatisticsList(dataType, loadMore, startTimeBegin = startTimeBegin, startTimeEnd = startTimeEnd, selectIds = selectId)
    }
    /**
     * Handler() uses the calling thread's looper. The spinner is switched off after 5000 ms
     * whether or not the reload has finished. The fragment argument is always this fragment.
     */
    private fun onSwipeRefresh(fragment: HistoryFragment, group_sw: SwipeRefreshLayout) {
        Handler().postDelayed({ stopRefreshing(group_sw) }, 5000)
        if(fragment.dataType == "1") {
            fragment.loadCachedData()
        }else{
            queryTrips(true)
        }
    }

    private fun stopRefreshing(group_sw:SwipeRefreshLayout) {
        group_sw?.let { it.isRefreshing = false }
    }

    /**
     * Remote mode asks the view model for the next page with the same filters.
     */
    private fun onLoadMore(fragment: HistoryFragment) {
        // Cached trips are read in one go; there is no next page.
        if (fragment.dataType == "1") {
            historySelectAdapter.loadMoreModule.loadMoreEnd()
            return
        }
        queryTrips(false)
    }

    override fun layoutId(): Int=R.layout.fragment_history_track_ll
}
