/*
 * Binds each message row of a group detail list to its creation time and content text, showing an
 * empty string when either is null.
 */
package com.solmeza.wzagriculture.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.track.bean.MesageDetaileBean

class GroupDetaileMessageAdapter() : BaseQuickAdapter<MesageDetaileBean, BaseViewHolder>(R.layout.item_group_detaile),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MesageDetaileBean) {
        val startTime = holder.getView<TextView>(R.id.item_time)
        startTime.text = item.createTime ?: ""
        val message = holder.getView<TextView>(R.id.item_content)
        message.text = item.content ?: ""
    }
}
