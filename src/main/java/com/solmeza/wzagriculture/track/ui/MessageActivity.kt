package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.dp2px
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityMessageBinding
import com.solmeza.wzagriculture.home.adapter.GroupMessageAdapter
import com.solmeza.wzagriculture.home.ui.MessageStateDialog
import com.solmeza.wzagriculture.track.bean.MesageDataBean
import com.solmeza.wzagriculture.track.bean.SysMsg
import com.solmeza.wzagriculture.track.bean.TeamMsg
import com.solmeza.wzagriculture.track.viewmodel.MessageViewModel
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.DrawableUtils
import com.solmeza.wzagriculture.util.StringUtils
import navigation.ActivityNavigator
import app.glide.GlideImageLoader

class MessageActivity : BaseActivity<MessageViewModel, ActivityMessageBinding>() {

    inner class ClickProxy {

    }

    var needRefresh = false

    override fun layoutId(): Int {
        return R.layout.activity_message
    }

    var sysMsgRead = false // 是否是普通系统消息已读
    var teamMsgRead = false // 是否是团队消息已读
    var inviteMsgRead = false // 是否是邀请消息已读
    private val mGroupMessageAdapter by lazy {
        GroupMessageAdapter()
    }

    private val mMessageStateDialog by lazy { MessageStateDialog(this)}
    var sysData = ArrayList<SysMsg>()
    var invitateData = ArrayList<SysMsg>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickProxy()
        mDatabind.vm = mViewModel
        mDatabind.titleLayout.titleText.text = "消息中心"
        mDatabind.titleLayout.headerLayout.setOnClickListener {
            finish()
        }
        updateTitleIcon()

        mMessageStateDialog.setRequestStateCallback {
            if (1 == it) {
                mViewModel.lookMessage("" , "" , "")
            }
        }
        mDatabind.sysLl.tvContent.visibility = View.GONE
        mDatabind.sysLl.container.setOnClickListener {
            if (sysData.isNotEmpty() && sysData.size > 0) {
                var msg = sysData.get(0)
                mViewModel.lookMessage(msg.msgType,"","")
                navigateToDetail(msg.msgType,"")
            }

        }
        mDatabind.invitateLl.tvContent.visibility = View.GONE
        mDatabind.invitateLl.container.setOnClickListener {
            if (invitateData.isNotEmpty() && invitateData.size > 0) {
                var msg = invitateData.get(0)
                mViewModel.lookMessage(msg.msgType,"","")
                navigateToVerifyDetail(msg.msgType,"")
            }
        }
        val normalStateDrawable = DrawableUtils.createStateDrawable(dp2px(50), resources.getColor(R.color.color_3d7eff), resources.getColor(R.color.color_3d7eff), 2)
        mDatabind.invitateLl.tvName.text = "系统消息"
        mDatabind.sysLl.rlStatus.setBackgroundDrawable(normalStateDrawable)
        GlideImageLoader.loadResourceImage(this,R.drawable.xitongtongzhi,mDatabind.sysLl.forentImg,0)

        var normalStateDrawable2 = DrawableUtils.createStateDrawable(dp2px(50), resources.getColor(R.color.red_fe1845), resources.getColor(R.color.red_fe1845), 2)
        mDatabind.invitateLl.tvName.text = "验证消息"
        GlideImageLoader.loadResourceImage(this,R.drawable.yanzhengtongzhi,mDatabind.invitateLl.forentImg,0)
        mDatabind.invitateLl.rlStatus.setBackgroundDrawable(normalStateDrawable2)

        mViewModel.loadMessageCenter()
        initRecyclerView()
    }

    private fun updateTitleIcon(haveReadIcon: Boolean = false) {
        if (haveReadIcon) {
            Glide.with(this).load(R.drawable.ic_notify_red_icon).into(mDatabind.titleLayout.shareButton)
            mDatabind.titleLayout.shareButton.setOnClickListener {
                onMoreClick(it)
            }
        } else {
            Glide.with(this).load(R.drawable.ic_notify_greg_icon).into(mDatabind.titleLayout.shareButton)
        }
    }

    private fun initRecyclerView() {
        val recyclerView = mDatabind.recyclerview
        recyclerView.bindRecyclerViewWithDefaults(LinearLayoutManager(this), mGroupMessageAdapter)
        mGroupMessageAdapter.setOnItemClickListener { adapter, view, position ->
            val teamMsg = adapter.data[position] as TeamMsg
            mViewModel.lookMessage(teamMsg.msgType, teamMsg.otherId, "")
            navigateToDetail(teamMsg.msgType ,teamMsg.otherId)
        }
        mGroupMessageAdapter.setEmptyView(R.layout.common_empty_layout)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.messageCenter.observe(mDatabind.lifecycleOwner!!, {
            handleMessageData(it)
        })
        mViewModel.messageLookResult.observe(mDatabind.lifecycleOwner!!) {
            mViewModel.loadMessageCenter()
        }
    }

    fun onMoreClick(view: View) {
        if (!sysMsgRead || !teamMsgRead) { mMessageStateDialog?.show() }
    }

    fun navigateToDetail(msgType: String ,otherId: String) {
        val bundle = Bundle()
        bundle.putString("msg_type", msgType)
        if (StringUtils.isNotEmpty(otherId)) {
            bundle.putString("message_other_id", otherId)
        }
        ActivityNavigator.navigate(this, bundle, MessageDetaileActivity()::class.java)
    }

    fun navigateToVerifyDetail(msgType: String ,otherId: String) {
        val bundle = Bundle()
        bundle.putString("msg_type", msgType)
        if (StringUtils.isNotEmpty(otherId)) {
            bundle.putString("message_other_id", otherId)
        }
        ActivityNavigator.navigate(this, bundle, MessageVerifyDetaileActivity()::class.java)
    }

    private fun handleMessageData(bean: MesageDataBean?) {
        if (bean != null) {
            var groupMessage = bean.teamMsg
            var systemMessage = bean.sysMsg
            var invite = bean.invite
            if (groupMessage == null || groupMessage.isEmpty()) {
                teamMsgRead = true
            } else {
                mGroupMessageAdapter.setList(groupMessage)
                if (groupMessage[0].noReadTotal > 0) {
                    updateTitleIcon(true)
                    teamMsgRead = false
                } else {
                    teamMsgRead = true
                }
            }

            if (invite == null || invite.isEmpty()) {
                inviteMsgRead = true
            } else {
                showInviteMessage(invite)
            }

            if (systemMessage == null || systemMessage.isEmpty()) {
                sysMsgRead = true
            } else {
                showSysMessage(systemMessage)
            }
            LogUtils.debugInfo("99999999:readHomeRedGroupMessage:$sysMsgRead,,,readHomeRedSyatemMessage:$teamMsgRead")
            if (sysMsgRead && teamMsgRead && inviteMsgRead) {
                LogUtils.debugInfo("99999999")
                updateTitleIcon(false)
            }
            if (sysMsgRead && teamMsgRead && inviteMsgRead) {
                LiveDataBus.with("receive_message").postStickyData("2")
            }
        }
    }

    fun showInviteMessage(data: List<SysMsg>) {
        if (data.isEmpty()){
            return
        }
        invitateData.clear()
        invitateData.addAll(data)
        var firstMessage = data.get(0)
        mDatabind.invitateLl.tvTime.text = firstMessage.content
        if (firstMessage.noReadTotal > 0) {
            mDatabind.invitateLl.tvContent.visibility = View.VISIBLE
            mDatabind.invitateLl.tvContent.text = firstMessage.noReadTotal.toString()
            updateTitleIcon(true)
            inviteMsgRead = false
        } else {
            mDatabind.invitateLl.tvContent.visibility = View.GONE
            inviteMsgRead = true
        }
        mDatabind.invitateLl.tvDetail.text =
            DateUtils.formatTimeAgo(firstMessage.createTime)
    }

    fun showSysMessage(data: List<SysMsg>) {
        if (data.isEmpty()){
            return
        }
        sysData.clear()
        sysData.addAll(data)
        var firstMessage = data.get(0)
        mDatabind.sysLl.tvTime.text = firstMessage.content
        if (firstMessage.noReadTotal > 0) {
            mDatabind.sysLl.tvContent.visibility = View.VISIBLE
            mDatabind.sysLl.tvContent.text = firstMessage.noReadTotal.toString()
            updateTitleIcon(true)
            sysMsgRead = false
        } else {
            mDatabind.sysLl.tvContent.visibility = View.GONE
            sysMsgRead = true
        }
        mDatabind.sysLl.tvDetail.text =
            DateUtils.formatTimeAgo(firstMessage.createTime)
    }

    override fun onPause() {
        super.onPause()
        needRefresh = true
    }

    override fun onStop() {
        super.onStop()
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()

        if (needRefresh) {
            mViewModel.loadMessageCenter()
            needRefresh = false
        }
    }
}
