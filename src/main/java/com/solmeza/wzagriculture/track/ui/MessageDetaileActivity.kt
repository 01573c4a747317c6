/*
 * Shows a paged message list for one conversation, chosen by the message type and other-party id
 * read from the launching intent. initView reads those extras, sets up pull-to-refresh and
 * load-more, then asks MessageViewModel for the message center, the first page and lookMessage.
 * Pages come back through messageDetailState, whose observer passes them to bindListData to fill
 * the adapter. Refresh and initial load call loadMessageList with true, while load-more passes
 * false; both rely on the messageType and otherId fields set in initView.
 */
package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindListData
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityMessageDetaileBinding
import com.solmeza.wzagriculture.home.adapter.GroupDetaileMessageAdapter
import com.solmeza.wzagriculture.track.bean.MesageDetaileBean
import com.solmeza.wzagriculture.track.viewmodel.MessageViewModel
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import kotlin.jvm.internal.Ref
import model.GroupListResult

/**
 * 消息详情页面
 */
class MessageDetaileActivity : BaseActivity<MessageViewModel, ActivityMessageDetaileBinding>() {

    /**
     * 点击事件代理
     */
    inner class ClickProxy {

    }

    /**
     * 数据适配器
     */
    private val mGroupMessageAdapter by lazy {
        GroupDetaileMessageAdapter()
    }
    private var logTag = "MessageDetaileActivity"
    // 消息的类型
    var messageType = ""

    // 对方的Id
    var otherId = ""


    override fun layoutId(): Int {
        return R.layout.activity_message_detaile
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click=ClickProxy()
        mDatabind.vm = mViewModel
        mDatabind.titleLayout.titleText.text = "消息详情"
        mDatabind.titleLayout.headerLayout.setOnClickListener {
            finish()
        }

        // Missing extras become empty strings, so the view model calls never receive null ids.
        messageType = intent.getStringExtra("msg_type") ?: ""
        otherId = intent.getStringExtra("message_other_id") ?: ""
        LogUtils.debugInfo(logTag, "messageType:" + messageType + ",,otherId:" + otherId)
        mViewModel.loadMessageCenter()
        // The adapter and listeners are bound to the RecyclerView before the first page is
        // requested.
        initListAndRefresh()
        mViewModel.loadMessageList(messageType, otherId, true)
        mViewModel.lookMessage(messageType,otherId,"")

    }

    /**
     * 初始化RecyclerView和刷新控件
     */
    private fun initListAndRefresh() {
        // The Ref.ObjectRef holder is shared by the refresh listener and stopRefreshing, which
        // both reach the layout through element.
        val swipeRefreshLayout = Ref.ObjectRef<SwipeRefreshLayout>()
        swipeRefreshLayout.element = mDatabind.swipeRefreshLayout
        swipeRefreshLayout.element.setOnRefreshListener {
            onSwipeRefresh(swipeRefreshLayout)
        }
        mGroupMessageAdapter?.run {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // With auto load off, further pages load only when the user taps the load-more view,
            // not on scrolling to the end.
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.setOnLoadMoreListener {
                onLoadMore()
            }
        }
        mDatabind.recyclerview.bindRecyclerViewWithDefaults(LinearLayoutManager(this), mGroupMessageAdapter)
    }

    /**
     * 加载更多
     */
    private fun onLoadMore() {
        mViewModel.loadMessageList(messageType, otherId, false)
    }


    /**
     * 下拉刷新
     */
    private fun onSwipeRefresh(swipeRefreshLayout: Ref.ObjectRef<SwipeRefreshLayout>) {
        // The spinner is cleared 3000 ms after the pull, whether or not the request has finished.
        val handler = Handler()
        handler.postDelayed({
            stopRefreshing(swipeRefreshLayout)
        }, 3000)
        mViewModel.loadMessageList(messageType, otherId, true)
    }

    private fun stopRefreshing(swipeRefreshLayout: Ref.ObjectRef<SwipeRefreshLayout>) {
        swipeRefreshLayout.element?.isRefreshing = false
    }


    override fun createObserver() {
        super.createObserver()
        // The binding's lifecycleOwner must be set before this runs, or the !! throws.
        mViewModel.messageDetailState.observe(mDatabind.lifecycleOwner!!) {
            handleListState(it)
        }
    }

    /**
     * 处理列表的状态
     */
    private fun handleListState(it: GroupListResult<MesageDetaileBean>?) {
        // 解析数据
        it?.run {
            bindListData(it, mGroupMessageAdapter, mDatabind.recyclerview, mDatabind.swipeRefreshLayout)
        }
    }

}
