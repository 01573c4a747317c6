/*
 * Binds each WarnTime row to show its begin and end times, and sends taps on either time or on the
 * delete icon to one callback. The callback gets a code, "1" for begin, "2" for end and "3" for
 * delete, then the tapped item and its position. setOnTimeClickListener replaces the default no-op
 * callback, and the callback is read at tap time.
 */
package com.solmeza.wzagriculture.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.track.bean.WarnTime

class GroupTimeAdapter : BaseQuickAdapter<WarnTime, BaseViewHolder>(R.layout.item_checked_time), LoadMoreModule {
    var timeClick: ((String, WarnTime, Int) -> Unit)? = { i, item, it ->}

    override fun convert(holder: BaseViewHolder, item: WarnTime) {
        val startTime = holder.getView<TextView>(R.id.item_begin_time)
        startTime?.text = item.beginTime
        startTime?.setOnClickListener { onBeginTimeClick(item) }

        val endTime = holder.getView<TextView>(R.id.item_end_time)
        endTime?.text = item.endTime
        endTime?.setOnClickListener { onEndTimeClick(item) }

        holder.getView<ImageView>(R.id.delete).setOnClickListener { onIconClick(item) }
    }

    private fun onBeginTimeClick(item: WarnTime) {
        // The position is looked up when the row is tapped, not when it is bound, so it reflects
        // rows added or removed since.
        timeClick?.invoke("1", item, getItemPosition(item))
    }

    private fun onEndTimeClick(item: WarnTime) {
        timeClick?.invoke("2", item, getItemPosition(item))
    }

    private fun onIconClick(item: WarnTime) {
        timeClick?.invoke("3", item, getItemPosition(item))
    }

    fun setOnTimeClickListener(item: (String, WarnTime, Int) -> Unit) {
        timeClick = item
    }
}
