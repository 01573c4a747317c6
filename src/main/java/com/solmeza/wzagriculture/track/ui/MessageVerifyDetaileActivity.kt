/*
 * Shows the verification messages for the type and id passed in the intent, and lets the user
 * accept or reject each invitation. initView reads both extras, loads the first page of the list
 * and calls lookMessage. List results arrive through messageDetailState and are bound to the
 * adapter. Each accept or reject stores the row position and calls auditInvite. The verifyMessage
 * result then shows a toast and patches that row's invitationStatus.
 */
package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindListData
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityMessageVerifyDetaileBinding
import com.solmeza.wzagriculture.databinding.TitleLayoutBinding
import com.solmeza.wzagriculture.home.adapter.GroupVerifyDetaileMessageAdapter
import com.solmeza.wzagriculture.track.bean.MesageDetaileBean
import com.solmeza.wzagriculture.track.bean.VerifyMessageBean
import com.solmeza.wzagriculture.track.viewmodel.MessageViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView

import model.GroupListResult

class MessageVerifyDetaileActivity : BaseActivity<MessageViewModel, ActivityMessageVerifyDetaileBinding>() {
    var selectedBean: MesageDetaileBean? = null
    /**
     * Set only by the row action listener and read by showVerifyResult to find the row to patch.
     * Its default of 0 means a result arriving before any click would patch the first row.
     */
    var selectedPosition = 0

    private val mGroupMessageAdapter: GroupVerifyDetaileMessageAdapter by lazy { GroupVerifyDetaileMessageAdapter() }
    /**
     * Filled once in initView, with "" when the extra is missing, and reused by every refresh and
     * load-more request.
     */
    private var msgType = ""
    private var messageOtherId = ""
    inner class ClickProxy

    override fun layoutId(): Int = R.layout.activity_message_verify_detaile

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.listener = ClickProxy()
        mDatabind.viewModel = mViewModel

        val titleLayoutBinding: TitleLayoutBinding = mDatabind.titleLayout

        // 初始化视图组件
        titleLayoutBinding.titleText.text = "验证消息"

        // 设置点击事件监听器
        titleLayoutBinding.headerLayout.setOnClickListener { view ->
            onBackClick(view)
        }

        msgType = intent.getStringExtra("msg_type") ?: ""
        messageOtherId = intent.getStringExtra("message_other_id") ?: ""

        mViewModel.loadMessageCenter()
        initRecycler()

        // The true flag marks a first-page load. Pull-to-refresh also passes true, while load-more
        // passes false.
        mViewModel.loadMessageList(msgType,messageOtherId,true)
        mViewModel.lookMessage(msgType,messageOtherId,"")
    }


    override fun createObserver() {
        super.createObserver()
        // The `!!` throws if the binding has no lifecycle owner when observers are registered.
        mViewModel.messageDetailState.observe(mDatabind.lifecycleOwner!!) {
            handleListState(it)
        }
        mViewModel.verifyMessage.observe(mDatabind.lifecycleOwner!!) {
            showVerifyResult(it)
        }
    }

    private fun handleListState(it: GroupListResult<MesageDetaileBean>?) {
        it?.let {
            val recyclerView = mDatabind.recyclerview
            val swipe = mDatabind.swipeRefreshLayout
            bindListData(it, mGroupMessageAdapter, recyclerView, swipe)
        }
    }

    private fun showVerifyResult(it: VerifyMessageBean?) {
        it?.let {
            CommonUtil.makeToast(this, it.msg.toString()).show()
            // When invitationStatus is empty, only the toast is shown and the row is left
            // unchanged.
            if (StringUtils.isNotEmpty(it.invitationStatus)) {
                // Copies the new status onto the row last acted on, then redraws every row rather
                // than just that one.
                mGroupMessageAdapter.getItem(selectedPosition)?.invitationStatus = it!!.invitationStatus
                mGroupMessageAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRecycler() {
        // 初始化 SwipeRefreshLayout
        val swipe = mDatabind.swipeRefreshLayout
        swipe.setOnRefreshListener { onRefresh(swipe) }

        // 初始化适配器
        mGroupMessageAdapter.run {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // With auto load-more off, the next page is requested only when the user triggers the
            // load-more view.
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
            setOnActionClickListener { bean, action, position ->
                //点击事件分发
                when(action){
                    // Accept sends audit value "2". It also posts a sticky "1" on
                    // "update_time_group", so group-list observers that subscribe later still
                    // receive it.
                    1 ->{//接受
                        selectedBean = bean
                        selectedPosition = position
                        mViewModel.auditInvite(bean.id,"2")
                        //主动刷新通讯录组群
                        LiveDataBus.with("update_time_group").postStickyData("1")

                    }
                    // Reject sends audit value "3" with no bus post. Any other action value is
                    // ignored.
                    2 ->{
                        selectedBean = bean
                        selectedPosition = position
                        mViewModel.auditInvite(bean.id,"3")
                    }
                    else ->{}
                }
            }
        }

        // 绑定 RecyclerView 的 LinearLayoutManager 和适配器
        val recyclerView = mDatabind.recyclerview
        recyclerView.bindRecyclerViewWithDefaults(LinearLayoutManager(this), mGroupMessageAdapter)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    // 下拉刷新列表数据，3 秒后结束刷新动画
    private fun onRefresh(swipe: SwipeRefreshLayout?) {
        // The spinner is cleared after a fixed 3000 ms, whether or not the reload has finished.
        Handler().postDelayed({
            swipe?.isRefreshing = false
        }, 3000)
        mViewModel.loadMessageList(msgType,messageOtherId,true)
    }



    // 上拉加载下一页列表数据
    private fun onLoadMore() {
        // Passing false asks for the next page with the same type and id.
        mViewModel.loadMessageList(msgType,messageOtherId,false)
    }
}
