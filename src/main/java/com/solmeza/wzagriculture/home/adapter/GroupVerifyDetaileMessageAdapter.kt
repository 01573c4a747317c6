/*
 * Binds invitation messages with their title, content and avatar, and turns each row's status into
 * an action area. Status "1" shows accept and reject buttons, "2" a grey approved label, "3" a red
 * declined label and "9" only an icon. Accept and reject taps reach one callback, registered with
 * setOnActionClickListener. It gets the item, an action code (1 for accept, 2 for reject) and the
 * item's position.
 */
package com.solmeza.wzagriculture.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.track.bean.MesageDetaileBean
import app.glide.GlideImageLoader

class GroupVerifyDetaileMessageAdapter : BaseQuickAdapter<MesageDetaileBean, BaseViewHolder>(R.layout.item_message_detail), LoadMoreModule {
    var selectItemListener: (MesageDetaileBean, Int, Int) -> Unit = { i, item, it ->}
    override fun convert(holder: BaseViewHolder, item: MesageDetaileBean) {
        val pass = holder.getView<TextView>(R.id.pass_tv)
        val passIv = holder.getView<ImageView>(R.id.pass_iv)
        // Holders are recycled, so both reject views are hidden first; only status "1" shows
        // pass_tv again and only status "9" shows pass_iv.
        pass.visibility = View.GONE
        passIv.visibility = View.GONE

        val is_pass = holder.getView<TextView>(R.id.is_pass_tv)
        is_pass?.apply {
            if ("1" == item.invitationStatus) {
                visibility = View.VISIBLE
                text = "通过"
                setTextColor(this@GroupVerifyDetaileMessageAdapter.context.resources.getColor(R.color.colorAccent))
                setBackgroundDrawable(this@GroupVerifyDetaileMessageAdapter.context.resources.getDrawable(R.drawable.btn_blue_selector))
                setOnClickListener { onAcceptClick(item) }
                // For pending invitations pass_tv serves as the reject button, and the icon stays
                // hidden in this state.
                with(pass){
                    text = "拒绝"
                    visibility = View.VISIBLE
                    passIv.visibility = View.GONE
                    setOnClickListener { onRejectClick(item) }
                }
            }else if ("2" == item.invitationStatus) {
                visibility = View.VISIBLE
                text = "已通过"
                setTextColor(this@GroupVerifyDetaileMessageAdapter.context.resources.getColor(R.color.gray))
                setBackgroundDrawable(this@GroupVerifyDetaileMessageAdapter.context.resources.getDrawable(R.drawable.btn_grad_gray))
                setOnClickListener { onApprovedClick() }
            }else if ("3" == item.invitationStatus) {
                visibility = View.VISIBLE
                text = "已拒绝"
                setTextColor(this@GroupVerifyDetaileMessageAdapter.context.resources.getColor(R.color.text_color_red))
                setBackgroundDrawable(this@GroupVerifyDetaileMessageAdapter.context.resources.getDrawable(R.drawable.btn_grad_unprove))
                setOnClickListener { onDeclinedClick() }
            }  else if ("9" == item.invitationStatus) {
                visibility = View.GONE
                passIv.visibility = View.VISIBLE
            }

        }

        val title = holder.getView<TextView>(R.id.message_title_tv)
        title?.apply {
            setText(item.title ?: "")
        }

        val content = holder.getView<TextView>(R.id.content_tv)
        content.setText(item.content ?: "")

        // A null avatar is passed as an empty string, so the loader always gets a non-null path.
        GlideImageLoader.loadImage(context,item.userAvatar?:"",holder.getView(R.id.avatar_iv),1)
    }

    /**
     * The status is checked again at tap time. If the item's status changed after binding, the tap
     * is ignored until the row is rebound.
     */
    private fun onAcceptClick(item: MesageDetaileBean) {
        if ("1" == item.invitationStatus) {
            selectItemListener.invoke(item, 1, getItemPosition(item))
        }
    }

    private fun onRejectClick(item: MesageDetaileBean) {
        if ("1" == item.invitationStatus) {
            selectItemListener.invoke(item, 2, getItemPosition(item))
        }
    }

    private fun onApprovedClick() {

    }

    private fun onDeclinedClick() {

    }

    /**
     * This replaces the default callback, which does nothing, so taps made before this call are
     * dropped.
     */
    fun setOnActionClickListener(item: (MesageDetaileBean, Int, Int) -> Unit) {
        selectItemListener = item
    }
}
