/*
 * Binds check-in history rows by writing each item's address and sign-in count into the row's text
 * views. The selection fields are only stored or reset here, and convert does not read them.
 */
package com.solmeza.wzagriculture.group.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.bean.CheckinHistoryBean

class CheckInSelectAdapter : BaseQuickAdapter<CheckinHistoryBean, BaseViewHolder>(R.layout.history_item) {
    private var itemSelectListener: (CheckinHistoryBean) -> Unit = {}
    var selectedPosition = -1

    private var defaultSelect = ""

    override fun convert(holder: BaseViewHolder, item: CheckinHistoryBean) {
        val addrssTV = holder.getView<TextView>(R.id.address)
        val sumTV = holder.getView<TextView>(R.id.sum)

        // toString() on a null value produces the text null rather than an empty view.
        addrssTV.text = item.signInAddress.toString()
        sumTV.text = item.signInSum.toString()
    }


    /**
     * 需要默认选择
     */
    fun setDefaultSelect(selectBund: String) {
        this.defaultSelect = selectBund
        // Resetting to -1 marks no row as selected.
        selectedPosition = -1
    }

    /**
     * 设置item选中的点击事件
     */
    fun setOnItemSelectClick(item: (CheckinHistoryBean) -> Unit) {
        itemSelectListener = item
    }


}
