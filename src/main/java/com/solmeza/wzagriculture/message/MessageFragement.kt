/*
 * The messages tab. initView sets up the title, the two fixed cards and the team list;
 * createObserver fills them from messageCenter; lazyLoadData starts the load. A tap on a card or a
 * team row calls lookMessage to mark that kind as read and opens the matching list page. Every
 * lookMessage result calls loadMessageCenter again, so unread counts and the bell icon refresh
 * after each read. The bell opens MessageStateDialog, whose callback value 1 calls lookMessage
 * with all arguments empty.
 */
package com.solmeza.wzagriculture.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.databinding.FragementMessageBinding
import com.solmeza.wzagriculture.databinding.MessageItemBinding
import com.solmeza.wzagriculture.home.adapter.GroupMessageAdapter
import com.solmeza.wzagriculture.home.ui.MessageStateDialog
import com.solmeza.wzagriculture.track.bean.SysMsg
import com.solmeza.wzagriculture.track.bean.TeamMsg
import com.solmeza.wzagriculture.track.ui.MessageDetaileActivity
import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity
import com.solmeza.wzagriculture.track.viewmodel.MessageViewModel
import com.solmeza.wzagriculture.util.DateUtils
import navigation.ActivityNavigator

/**
 * The messages tab of the main page: the message centre (system messages, join requests and
 * invitations, team messages) as MessageActivity shows it, loaded each time the tab is made.
 */
class MessageFragement : BaseFragment<MessageViewModel, FragementMessageBinding>() {
    companion object {
        fun newInstance(): Fragment = MessageFragement()
    }

    private val adapter by lazy { GroupMessageAdapter() }

    /**
     * Created during initView by the setRequestStateCallback call, so mActivity must already be
     * available at that point.
     */
    private val stateDialog by lazy { MessageStateDialog(mActivity) }

    override fun layoutId(): Int = R.layout.fragement_message

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.titleLayout.titleText.text = "消息中心"
        mDatabind.titleLayout.shareButton.setImageResource(R.drawable.ic_notify_greg_icon)
        mDatabind.titleLayout.shareButton.setOnClickListener { stateDialog.show() }
        // Only callback value 1 acts, calling lookMessage with three empty strings; any other
        // value is ignored.
        stateDialog.setRequestStateCallback { if (it == 1) mViewModel.lookMessage("", "", "") }
        mDatabind.messageItemTop.tvName.text = "系统消息"
        mDatabind.messageItemTop.forentImg.setImageResource(R.drawable.xitongtongzhi)
        mDatabind.messageItemBottom.tvName.text = "验证消息"
        mDatabind.messageItemBottom.forentImg.setImageResource(R.drawable.yanzhengtongzhi)
        mDatabind.messageList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.messageList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val team = adapter.data[position] as TeamMsg
            mViewModel.lookMessage(team.msgType, team.otherId, "")
            // The read mark and the page opening start together; the page does not wait for
            // lookMessage to finish.
            open(MessageDetaileActivity::class.java, team.msgType, team.otherId)
        }
    }

    override fun createObserver() {
        mViewModel.messageCenter.observe(viewLifecycleOwner) { center ->
            show(mDatabind.messageItemTop, center.sysMsg, MessageDetaileActivity::class.java)
            show(mDatabind.messageItemBottom, center.invite, MessageVerifyDetaileActivity::class.java)
            adapter.setList(center.teamMsg)
            // The bell turns red when any system, invitation or team entry has unread items, and
            // null lists count as empty. Example: sysMsg empty and one invite entry with
            // noReadTotal 2 gives the red icon.
            val unread = (center.sysMsg.orEmpty() + center.invite.orEmpty()).any { it.noReadTotal > 0 } ||
                center.teamMsg.orEmpty().any { it.noReadTotal > 0 }
            mDatabind.titleLayout.shareButton.setImageResource(if (unread) R.drawable.ic_notify_red_icon else R.drawable.ic_notify_greg_icon)
        }
        // Any result reloads the message centre, which runs the messageCenter observer again with
        // fresh counts.
        mViewModel.messageLookResult.observe(viewLifecycleOwner) { mViewModel.loadMessageCenter() }
    }

    override fun lazyLoadData() {
        mViewModel.loadMessageCenter()
    }

    /** A card: the latest message, its unread count, and a tap that marks the kind read and opens its list. */
    private fun show(card: MessageItemBinding, messages: List<SysMsg>?, list: Class<*>) {
        // Only the first message of the kind is shown. A null or empty list blanks the card and
        // makes its tap do nothing.
        val latest = messages?.firstOrNull()
        // In this card tvTime holds the message text and tvDetail the relative time.
        card.tvTime.text = latest?.content ?: ""
        card.tvDetail.text = latest?.let { DateUtils.formatTimeAgo(it.createTime) } ?: ""
        // The badge shows only for a count above 0; no message counts as 0 and hides it.
        card.tvContent.visibility = if ((latest?.noReadTotal ?: 0) > 0) View.VISIBLE else View.GONE
        card.tvContent.text = latest?.noReadTotal?.toString() ?: ""
        card.container.setOnClickListener {
            if (latest != null) {
                mViewModel.lookMessage(latest.msgType, "", "")
                open(list, latest.msgType, "")
            }
        }
    }

    private fun open(list: Class<*>, msgType: String, otherId: String) {
        val bundle = Bundle()
        bundle.putString("msg_type", msgType)
        // message_other_id is added only when non-empty, so the cards, which pass "", send only
        // msg_type.
        if (otherId.isNotEmpty()) bundle.putString("message_other_id", otherId)
        ActivityNavigator.navigate(mActivity, bundle, list)
    }
}
