/*
 * Runs a search screen for circle topics. The "search_type" intent extra sets searchType, and that
 * mode decides two things: whether the history and hot-label panel (searchLl) or the refreshable
 * result list (searchRefresh) is shown, and what tapping a result does. Every request goes through
 * mViewModel.getCircleTopicList, and one observer on hotTopics routes each answer by the current
 * searchType. Label taps and the keyboard search action switch searchType to "search_circle_hot"
 * (except in "select_circle"), so later results land in the list. Past queries are kept as one
 * comma-joined string in MmkvUtils under "circel_history" and mirrored in searchHistory.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerView
import com.solmeza.wzagriculture.carCircle.adapter.CircleSearchAdapter
import com.solmeza.wzagriculture.carCircle.bean.CircleHotBean
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel
import com.solmeza.wzagriculture.databinding.ActivityCarcirleSearchBinding
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.KeyboardUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import com.solmeza.wzagriculture.util.weight.LabelsView
import navigation.ActivityNavigator

class CircleSearchActivity : BaseActivity<CircleInnerViewModel, ActivityCarcirleSearchBinding>() {

    //历史搜索数据
    var searchHistory:MutableList<String> = mutableListOf()
    //热门搜索数据
    private var hotTopics:MutableList<CircleHotBean> = mutableListOf()


    /**
     * Created on first access in initRecycler with an empty list; rows arrive later through
     * bindSwipeListData in createObserver.
     */
    val circleSearchAdapter
        by lazy { CircleSearchAdapter(arrayListOf()) }


    override fun layoutId(): Int = R.layout.activity_carcirle_search


    /**
     * Binding variables are set first so layout clicks reach SearchActions; initHotLabels loads
     * history before wiring the hot-label listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.callback = SearchActions()

        mDatabind.toolIni.apply {
            toolbar.initRight(
                CommonUtil.getString2(R.string.cancel),
                onBack = {
                    KeyboardUtils.hideKeyboard(mDatabind.searchText)
                    finish()
                }
            )
        }
        //初始化热门标签
        initHotLabels()
        //初始化Recycler
      initRecycler()
        //初始化搜索框
        initSearchEditor()
    }

    /**
     * Declared inside the activity so it can reach mDatabind.toolIni. In initView the cancel
     * string is passed positionally, so it lands in titleStr and shows in the middle title while
     * righttext stays empty; only onBack must be given.
     */
    fun Toolbar.initRight(
        titleStr: String = "",
        righttext: String = "",
        navigationIcon: Int = 2131558511,
        rightLayoutVisibility: Int = View.GONE,
        toolbarLineVisibility: Int = View.VISIBLE,
        rightImgRes: Int = 2131558535,
        rightOnClickListener: () -> String = { "" },
        onBack: (Toolbar) -> Unit
    ): Toolbar {
        val rightTitle = mDatabind.toolIni.rightTitle
        val rightImg = mDatabind.toolIni.rightImg
        mDatabind.toolIni.middleTitle.text = titleStr.toHtml()
        rightTitle.text = righttext
        if (navigationIcon != 0) {
            setNavigationIcon(navigationIcon)
        }
        setNavigationOnClickListener { onBack.invoke(this) }
        //点击右侧标题时用回调结果更新标题
        rightTitle.setOnClickListener { rightTitle.text = rightOnClickListener.invoke() }
        mDatabind.toolIni.rightMiageRl.apply {
            visibility = rightLayoutVisibility
            // This click runs the callback but drops its result, unlike the title click above,
            // which writes the result back as text.
            setOnClickListener { rightOnClickListener.invoke() }
        }
        rightImg.setBackgroundResource(rightImgRes)
        // toolbarLineVisibility drives titleMessageTip, so the default VISIBLE shows it.
        mDatabind.toolIni.titleMessageTip.visibility = toolbarLineVisibility
        return this
    }

    /**
     * Holds "search_circle", "hot_topic", "select_circle" or "search_circle_hot"; initData
     * overwrites this default from the intent before any result arrives.
     */
    var searchType:String = "search_circle"
    /**
     * "search_circle" shows the label panel. The two list modes show the refresh layout, ask for
     * the first page and install the pull-to-refresh listener. Any other value, including
     * "search_circle_hot", leaves the views as they are.
     */
    fun updateVisibilityByType() {
        val filterLayout = mDatabind.searchLl
        val refreshLayout = mDatabind.searchRefresh

        when (searchType) {
            "search_circle" -> {
                filterLayout.visibility = View.VISIBLE
                refreshLayout.visibility = View.GONE
            }
            "hot_topic" -> {
                refreshLayout.visibility = View.VISIBLE
                filterLayout.visibility = View.GONE
                mViewModel.getCircleTopicList(true)
                initRefresh()
            }
            "select_circle" -> {
                refreshLayout.visibility = View.VISIBLE
                filterLayout.visibility = View.GONE
                mViewModel.getCircleTopicList(true)
                initRefresh()
            }
        }
    }

    fun initHotLabels() {
        initHistoryLabels()
        mDatabind.secondLabels.setOnLabelClickListener { _, data, _ ->
            data?.let {
                // Set before the request so the observer binds the answer into the result list
                // instead of the hot labels.
                searchType="search_circle_hot"
                val cir = it as CircleHotBean
                val topicName = cir.topicName
                mDatabind.searchText.setText(topicName.toString())
                saveSearchHistory(cir.topicName)
                mViewModel.getCircleTopicList(true, cir.topicName)
            }
        }
    }


    /**
     * A null stored string leaves searchHistory unchanged. A non-empty list swaps titleView for
     * firstLabels and is cut to its first 6 entries in memory only; storage keeps every entry.
     * Since saves prepend, a stored "h,g,f,e,d,c,b,a" shows "h" through "c".
     */
    fun loadSearchHistory():List<String> {
        // 加载第一个标签数据：历史搜索
        val historyCircel = MmkvUtils.getString("circel_history")

        LogUtils.debugInfo("saveCircleHistory historyCircel:"+historyCircel)
        if (historyCircel != null) {
            searchHistory = StringUtils.coverToList(historyCircel)
        }

        if (searchHistory!=null && searchHistory.size>0){
            mDatabind.titleView.visibility=View.GONE
            mDatabind.firstLabels.visibility=View.VISIBLE
            // 只显示前6个记录
            if (searchHistory.size > 6) {
                searchHistory = searchHistory.take(6).toMutableList()
            }

        }else{
            mDatabind.titleView.visibility=View.VISIBLE
            mDatabind.firstLabels.visibility=View.GONE
        }
        // searchHistory is a non-null type, so this never throws.
        return searchHistory!!
    }

    fun initRecycler() {
        with(mDatabind.circleSearchRecycler) {
            bindSwipeRecyclerView(
                LinearLayoutManager(this.context),
                circleSearchAdapter
            )
        }

    circleSearchAdapter.apply {
        //设置空布局
        setEmptyView(R.layout.layout_empty)
        //自定义加载更多布局
        loadMoreModule.loadMoreView = CustomLoadMoreView()
        //自动加载更多数据
        loadMoreModule.isAutoLoadMore = true
        //加载更多监听
        loadMoreModule.setOnLoadMoreListener {
            // Only load-more passes false; every first-page request elsewhere passes true.
            mViewModel.getCircleTopicList(false)
        }
        // In "select_circle" the tapped item is posted on LiveDataBus under "circle_select" and
        // the screen closes. In "hot_topic" and "search_circle_hot" its topicId opens
        // CircleConversionActicity. In "search_circle" a tap does nothing.
        setItemClickAction {
            when (searchType) {
                "select_circle" -> {
                    LiveDataBus.get().with("circle_select").value = it
                    finish()
                }
                "hot_topic", "search_circle_hot" -> {
                    val bundle = Bundle().apply {
                        putString("topicId", it.topicId)
                    }
                    ActivityNavigator.navigate(this@CircleSearchActivity, bundle, CircleConversionActicity::class.java)
                }
            }

        }

    }
    }

    /**
     * A pull waits 3000 ms on the recycler's handler, then stops the spinner and asks for the
     * first page again.
     */
    fun initRefresh() {
      val refreshLayout=mDatabind.searchRefresh
        refreshLayout.setOnRefreshListener {
            mDatabind.circleSearchRecycler.postDelayed({
                refreshLayout.isRefreshing = false
                mViewModel.getCircleTopicList(true)
            },3000)
        }
        // Makes sure the spinner is not showing when the listener is first installed.
        refreshLayout.isRefreshing = false
    }

    /**
     * Labels are set after loadSearchHistory, so at most 6 are shown. Tapping one searches without
     * saving it again.
     */
    fun initHistoryLabels() {
        loadSearchHistory()
        mDatabind.firstLabels.setLabels(searchHistory, object : LabelsView.LabelTextProvider<String> {
            override fun getLabelText(label: TextView?, position: Int, data: String): CharSequence {
                return data
            }
        })
        mDatabind.firstLabels.setOnLabelClickListener { _, data, _ ->
            data?.let {
                // "select_circle" is kept so a tapped result still returns the selection instead
                // of opening a topic.
                if (searchType != "select_circle") searchType="search_circle_hot"
                mDatabind.searchText.setText(data.toString())
                mViewModel.getCircleTopicList(true, data.toString())
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setLightMode(this)
    }

    override fun initData() {
        // 获取传入的 Intent
        val defaultText = intent.getStringExtra("search_type")
        // A missing extra falls back to "search_circle", the label-panel mode.
        searchType=defaultText?:"search_circle"
        LogUtils.debugInfo("search_type:${searchType}")
        // 根据搜索类型更新布局的可见性
        updateVisibilityByType()

       // A first-page request with no keyword; in "search_circle" mode the observer uses it to
       // fill the hot labels.
       mViewModel.getCircleTopicList(true)
    }
    fun initSearchEditor() {
        // 监听搜索框的回车键
        mDatabind.searchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               KeyboardUtils.hideKeyboard(v)
                // The raw text is sent to the view model, while saveSearchHistory stores a trimmed
                // copy.
                val query = v.getText().toString()
                if (!StringUtils.isEmpty(query)) {
                    if (searchType != "select_circle") searchType="search_circle_hot"
                    // 将标签数据加入历史记录
                    saveSearchHistory(query)
                    // 执行搜索操作，可以根据搜索关键字查询数据
                    mViewModel.getCircleTopicList(true, query)
                } else {
                    // An empty query only shows a toast, and the action is still consumed below.
                    CommonUtil.makeToast(WzApplication.context, "请输入关键字进行搜索!").show()
                }
                return@setOnEditorActionListener true
            }
            // Any other IME action returns false, so the default handling runs.
            false
        }
    }
    /**
     * The duplicate check uses the trimmed text against the in-memory list. A new query is
     * prepended to the stored string but appended untrimmed to searchHistory, so the in-memory
     * order differs from storage until the next load. Example: stored "b,a" and query " c " gives
     * stored "c,b,a".
     */
    fun saveSearchHistory(searchData: String) {
        // 将搜索关键字保存到本地历史记录
        val historyCircel = MmkvUtils.getString("circel_history")

            LogUtils.debugInfo("saveCircleHistory  searchData:${searchData},historyCircel:"+historyCircel+",historyData:"+searchHistory.size)

        val contains = searchHistory?.contains(searchData.trim())?:false
        LogUtils.debugInfo("saveCircleHistory :"+contains)
        if (!contains) {
            MmkvUtils.put(
                "circel_history",
                if (StringUtils.isEmpty(historyCircel)) {
                    searchData.trim()
                } else {
                    "${searchData.trim()},$historyCircel"
                }
            )
            searchHistory.add(searchData)
        }
    }

    override fun createObserver() {
        // Bound to the binding's lifecycle owner, which must be set before this runs, or the !!
        // throws.
        mViewModel.hotTopics.observe(mDatabind.lifecycleOwner!!) {
            LogUtils.debugInfo("saveCircleHistory hot_topichot_topichot_topichot_topichot_topichot_topic:::${searchType}")
            when (searchType) {
                "search_circle" -> {
                    if (it != null && it.list.size > 0) {
                        // At most 6 topics become hot labels. They are appended to hotTopics, so
                        // each emission in this mode adds to the labels already shown.
                        val topics = if (it.list!!.size > 6) it.list!!.take(6) else it.list
                        hotTopics.addAll(topics)
                        mDatabind.secondLabels.setLabels(hotTopics,
                            object : LabelsView.LabelTextProvider<CircleHotBean>{
                                override fun getLabelText(label: TextView?, position: Int, data: CircleHotBean): CharSequence {
                                    return data.topicName ?: ""
                                }

                            }
                        )
                    }
                }
                "hot_topic" -> {
                    mDatabind.searchRefresh.visibility = View.VISIBLE
                    mDatabind.searchLl.visibility = View.GONE
                    LogUtils.debugInfo("saveCircleHistory hot_topichot_topichot_topichot_topichot_topichot_topic")
                    // The list modes show the refresh layout and hand the whole response, with the
                    // adapter, recycler and refresh layout, to bindSwipeListData.
                    bindSwipeListData(it, circleSearchAdapter,mDatabind.circleSearchRecycler, mDatabind.searchRefresh)
                }
                "select_circle" -> {
                    mDatabind.searchRefresh.visibility = View.VISIBLE
                    mDatabind.searchLl.visibility = View.GONE
                    LogUtils.debugInfo("saveCircleHistory hot_topichot_topichot_topichot_topichot_topichot_topic")
                    bindSwipeListData(it, circleSearchAdapter,mDatabind.circleSearchRecycler, mDatabind.searchRefresh)
                }
                "search_circle_hot" -> {
                    mDatabind.searchRefresh.visibility = View.VISIBLE
                    mDatabind.searchLl.visibility = View.GONE
                    bindSwipeListData(it, circleSearchAdapter,mDatabind.circleSearchRecycler, mDatabind.searchRefresh)
                }
            }
        }
    }

    //搜索页点击事件
    inner class SearchActions {

        //清空搜索历史
        fun clearHistory() {
            // Clears both the in-memory list and the stored string; the old labels stay in
            // firstLabels but are hidden.
            searchHistory.clear()
            MmkvUtils.remove("circel_history")
            mDatabind.titleView.visibility=View.VISIBLE
            mDatabind.firstLabels.visibility=View.GONE
        }
        /**
         * Returns to the label panel and reloads history so searches saved since the last load
         * appear. searchType is not reset, so the next result still goes to the list.
         */
        fun showSearchPanel(){
            mDatabind.searchRefresh.visibility = View.GONE
            mDatabind.searchLl.visibility = View.VISIBLE
            initHistoryLabels()
            KeyboardUtils.showKeyboard(mDatabind.searchText)
        }

    }



}
