/*
 * Binds group list rows, each showing a name, a creation date, an unread-count badge and a round
 * avatar. convert fills one row from a GroupDataBean, and formatDate shortens its creation
 * timestamp. The badge depends on the signed-in user's id from AppData, so the same data can show
 * a badge for one user and not for another.
 */
package com.solmeza.wzagriculture.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.network.AppData
import app.glide.GlideImageLoader
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat

class GroupAdapter : BaseQuickAdapter<GroupDataBean, BaseViewHolder>(R.layout.item_group), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GroupDataBean) {
        val tvGroupNumber: TextView = holder.getView(R.id.tvGroupName)
        tvGroupNumber.setText(item.name)

        val tvWebSite: TextView = holder.getView(R.id.tv_intro)
        tvWebSite.setText(formatDate(item.createTime) + "创建")

        val aaaa: TextView = holder.getView(R.id.tvReadStatus)

        // The badge shows only when the user is the captain or one of the managers and the unread
        // total is above zero; for example, a plain member with 5 unread sees no badge.
        if ((item.captainId == AppData.getInstance().userId && item.noReadTotal > 0) ||
            (item.managerIds.contains(AppData.getInstance().userId) && item.noReadTotal > 0)
        ) {
            aaaa.visibility = View.VISIBLE
            aaaa.setText(item.noReadTotal.toString())
        } else {
            // Hiding it in the else branch matters because rows are recycled and could otherwise
            // keep an earlier row's badge.
            aaaa.visibility = View.GONE
        }
        val icon: ImageView = holder.getView(R.id.ivGroupIcon)
        // A null avatar is passed as an empty string, so the icon_circel_default error image is
        // what appears.
        GlideImageLoader
            .loadCircleImageWithError(
                context,
                item.teamAvatar ?: "",
                icon,
                1,
                R.mipmap.icon_circel_default
            )
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" timestamp to a "yyyy.MM.dd" date, dropping the time. Any
     * text left after the pattern is ignored because parsing stops at the ParsePosition. If
     * parsing fails, parse returns null and format throws, which the catch absorbs, so the input
     * string is returned unchanged (null stays null).
     */
    fun formatDate(time: String?): String? {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val format1: DateFormat = SimpleDateFormat("yyyy.MM.dd")
            return format1.format(simpleDateFormat.parse(time, ParsePosition(0)))
        } catch (e: Exception) {
        }
        return time
    }
}
