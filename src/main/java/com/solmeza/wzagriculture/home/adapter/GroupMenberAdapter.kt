/*
 * Binds member rows of a group, each showing a nickname, a join date and a framed background. The
 * frame and a state icon depend on whether the row is the signed-in user from AppData and on the
 * member's assistantTrip status. formatDate shortens the join timestamp the same way as elsewhere
 * in these adapters.
 */
package com.solmeza.wzagriculture.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.util.StringUtils
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat

class GroupMenberAdapter() : BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_menber),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        val icon: ImageView = holder.getView(R.id.ivGroupState)

        // The name is set only when non-null, so a null nickname leaves the view's current text as
        // it is.
        if (item.nickname != null) {
            val userName: TextView = holder.getView(R.id.tvGroupName)
            userName.setText(item.nickname)
        }

        if (item.createTime != null) {
            val joinTime: TextView = holder.getView(R.id.tv_intro)
            joinTime.setText(formatDate(item.createTime) + "加入")
        }

        val bg: androidx.constraintlayout.widget.ConstraintLayout = holder.getView(R.id.bg_frame_name)

        // Hidden by default; only trip status "8" or "9" shows it again below.
        icon.visibility = View.GONE
        // The signed-in user's own row always gets the bg_stroke_map_group frame, whatever its
        // trip status.
        if (item.userId.equals(AppData.getInstance().userId)) {
            bg.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_stroke_map_group))

        } else {
            if (StringUtils.isNotEmpty(item.assistantTrip?.tripStatus)) {
                // Statuses "1" to "4" get the alpha frame, "8" and "9" get the normal frame plus
                // the state icon, and any other value gets the normal frame only.
                when (item.assistantTrip?.tripStatus) {
                    "1", "2", "3", "4" -> {
                        bg.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_stroke_map_group_alpha))
                    }

                    "8", "9" -> {
                        icon.visibility = View.VISIBLE
                        bg.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_stroke_map_group_normal))
                    }

                    else -> {
                        bg.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_stroke_map_group_normal))
                    }
                }
            } else {
                // A null or empty trip status falls back to the normal frame.
                bg.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_stroke_map_group_normal))
            }
        }
    }


    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into "yyyy.MM.dd". On a parse failure, the null date
     * makes format throw, so the original string is returned.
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
