/*
 * Binds team chat summaries into a list that supports load-more. Each row shows the team name and
 * last message content, or empty text when they are missing, the creation time as a relative time,
 * and the team avatar as a circle. The group contact drawable is used when the avatar fails to
 * load.
 */
package com.solmeza.wzagriculture.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.track.bean.TeamMsg
import com.solmeza.wzagriculture.util.DateUtils

import app.glide.GlideImageLoader

class GroupMessageAdapter :
    BaseQuickAdapter<TeamMsg, BaseViewHolder>(R.layout.item_imcall_team),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TeamMsg) {
        holder.getView<TextView>(R.id.tvTeamName).text = item?.teamName ?: ""
        holder.getView<TextView>(R.id.tv_last_person).text =  item?.content ?: ""
        val tvUnread = holder.getView<TextView>(R.id.tvUnread)
        // The unread badge shows the count only when it is above zero; zero or a negative count
        // hides it.
        if (item.noReadTotal > 0) {
            tvUnread.visibility = View.VISIBLE
            tvUnread.text = item.noReadTotal.toString()
        } else {
            tvUnread.visibility = View.GONE
        }
        holder.getView<TextView>(R.id.tv_time).text = DateUtils.formatTimeAgo(item.createTime)

        val imgAvatar = holder.getView<ImageView>(R.id.imgTeamAvatar)
        imgAvatar.visibility = View.VISIBLE
        GlideImageLoader.loadCircleImageWithError(
            context,
            item.teamAvatar ?: "",
            imgAvatar,
            1,
            R.drawable.cs_ic_contact_group
        )
    }
}
