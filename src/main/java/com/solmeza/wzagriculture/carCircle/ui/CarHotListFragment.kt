/*
 * Shows a paged, pull-to-refresh list of circle topics backed by CircleInnerViewModel. initView
 * wires the binding and the RecyclerView adapter, initData requests the first page and installs
 * the refresh listener, and createObserver passes each hotTopics result to bindSwipeListData,
 * which updates the adapter and the refresh layout. Paging state lives in the view model:
 * getCircleTopicList(true) asks for the first page, false for the next one, which the adapter's
 * auto load-more triggers. Tapping a row opens CircleConversionActicity with that topic's id.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerView
import com.solmeza.wzagriculture.carCircle.adapter.CircleSearchAdapter
import com.solmeza.wzagriculture.carCircle.bean.CircleHotBean
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel
import com.solmeza.wzagriculture.databinding.FragmentHotListBinding
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import navigation.ActivityNavigator

/**
 * @PackageName: com.solmeza.wzagriculture.carCircle.ui
 * @Description: 话题列表 ui
 */
class CarHotListFragment :
    BaseFragment<CircleInnerViewModel, FragmentHotListBinding>() {

    var keywords: MutableList<String> = arrayListOf()
    var hotTopics: MutableList<CircleHotBean> = arrayListOf()
    private val circleSearchAdapter by lazy {
        CircleSearchAdapter(arrayListOf())
    }


    override fun initView(savedInstanceState: Bundle?) {
        //初始化 viewModel
        mDatabind.circleInnerViewModel = mViewModel
        //初始化绑定事件
        mDatabind.hotListProxyClick = ProxyClick()
        //初始化 recycleView
        initRecycle()
    }

    override fun layoutId(): Int = R.layout.fragment_hot_list


    override fun initData() {
        //加载数据
        loadInitialData()
        //分页查询
        mViewModel.getCircleTopicList(true)
    }

    override fun createObserver() {
        // The observer is bound to the binding's lifecycle owner, which the non-null assertion
        // requires to be set before createObserver runs.
        mViewModel.hotTopics.observe(mDatabind.lifecycleOwner!!) { resultState ->
            LogUtils.debugInfo("saveCircleHistory hot_topichot_topichot_topichot_topichot_topichot_topic::")
            // Every result re-shows the refresh layout, so the list is visible whichever request
            // produced the data.
            mDatabind.refreshLayout.visibility = View.VISIBLE
            bindSwipeListData(resultState, circleSearchAdapter, mDatabind.circleSearchRecycler, mDatabind.refreshLayout)
        }
    }


    companion object {
        /**
         * The category id goes into the arguments bundle under "categoryId", so it survives
         * fragment recreation.
         */
        fun newInstance(categoryId: String) =
            CarHotListFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryId", categoryId)
                }
            }
    }

    /**
     * 初始加载数据
     */
    private fun loadInitialData() {
        mDatabind.refreshLayout.visibility = View.VISIBLE
        //加载列表数据
        mViewModel.getCircleTopicList(true)

        //初始化下拉刷新
        initRefresh()

    }


    /** 初始化 RecyclerView 及其子项点击事件 */
    private fun initRecycle() {
        mDatabind.circleSearchRecycler.run {
            bindSwipeRecyclerView(LinearLayoutManager(context), circleSearchAdapter)
            circleSearchAdapter.run {
                // This layout appears while the adapter holds no items, for example after a first
                // page with zero topics.
                setEmptyView(R.layout.layout_empty)
                //上拉加载
                loadMoreModule.loadMoreView = CustomLoadMoreView()
                // With auto load-more on, scrolling near the end fires the load-more listener
                // without a tap, which requests the next page.
                loadMoreModule.isAutoLoadMore = true
                //加载更多
                loadMoreModule.setOnLoadMoreListener {
                    loadMoreTopics()
                }
                setItemClickAction {
                    var bundle = Bundle()
                    // The opened screen receives the topic under the key "topicId" and must read
                    // that same key.
                    bundle.putString("topicId", it.topicId)
                    ActivityNavigator.startActivity(mActivity, bundle, CircleConversionActicity()::class.java)
                }


            }
        }
    }

    /** 初始化下拉刷新 */
    private fun initRefresh() {
        with(mDatabind.refreshLayout) {
            setOnRefreshListener {
                onRefreshTopics()
            }
            // The spinner starts off; the listener runs only when the user pulls down.
            isRefreshing = false
        }
    }

    /**
     * 加载下一页话题列表数据。
     */
    private fun loadMoreTopics() {
        mViewModel.getCircleTopicList(false)
    }

    /**
     * 刷新话题数据。
     *
     * 延迟一段时间后停止刷新动画，并重新加载第一页话题列表。
     */
    private fun onRefreshTopics() {
        // The work is posted 3000 ms later on the RecyclerView, so the spinner stays up for three
        // seconds before it is hidden and page one is requested again.
        mDatabind.circleSearchRecycler.postDelayed({
            mDatabind.refreshLayout.isRefreshing = false
            mViewModel.getCircleTopicList(true)
        }, 3000)
    }

    inner class ProxyClick {

    }

}
