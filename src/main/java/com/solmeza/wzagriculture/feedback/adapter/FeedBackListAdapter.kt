/*
 * Binds each feedback entry's creation time, status label and content into one_item_feedback rows,
 * and colours the status label according to its text; LoadMoreModule lets the list page in more
 * entries.
 */
package com.solmeza.wzagriculture.feedback.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.feedback.bean.FeedBackListDataBean

class FeedBackListAdapter :
    BaseQuickAdapter<FeedBackListDataBean, BaseViewHolder>(R.layout.one_item_feedback),LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: FeedBackListDataBean) {
        holder.getView<TextView>(R.id.feedback_create_time).setText(item.createTime)
        holder.getView<TextView>(R.id.feedback_type).apply {
            setText(item.dealStatusLabel)
            // The label text picks a colour resource id through dealTextColor, and getColor turns
            // that id into the colour value.
            setTextColor(context.resources.getColor(dealTextColor(item.dealStatusLabel)))
        }
        holder.getView<TextView>(R.id.feedback_content).setText(item.content)

    }

    /**
     * Maps a status label to a colour resource id; the three known labels each get a colour, and
     * any other text falls back to bg_color_main.
     */
    fun dealTextColor(ticketStatus: String): Int {
        return when (ticketStatus) {
            "已完成" -> R.color.bg_color_main
            "处理中" -> R.color.blue_4097ff
            "待处理" -> R.color.text_666666_color
            else -> R.color.bg_color_main
        }
    }
}
