/*
 * Binds a row of sortable header tabs, each showing its name and an arrow icon for its orderType.
 * Only the selected tab keeps a sort order: tapping another tab clears the old one, and each tap
 * is reported through the callback set by setItemClickListener.
 */
package com.solmeza.wzagriculture.group.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.bean.TopTitleBean
import com.solmeza.wzagriculture.home.bean.GroupDataBean

class TopTabAdpater : BaseQuickAdapter<TopTitleBean, BaseViewHolder>(R.layout.layout_group_top_item_tab) {

    /**
     * Position of the tab whose order is kept; starts at 0 and changes only when a different tab
     * is tapped.
     */
    var mSelectedPos: Int = 0
        private set
    /**
     * No-op until setItemClickListener replaces it.
     */
    private var cleckItem: (TopTitleBean, Int) -> Unit = { _, _ -> }
    private var selectItem: (GroupDataBean) -> Unit = { _ -> }

    override fun convert(holder: BaseViewHolder, item: TopTitleBean) {
        val tvRightScroll = holder.getView<TextView>(R.id.tv_right_scroll)

        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its minimum
        // width and height.
        val rdSortDown = context.resources.getDrawable(R.drawable.sort_down)
        rdSortDown.setBounds(0, 0, rdSortDown.minimumWidth, rdSortDown.minimumHeight)

        val rdSortUp = context.resources.getDrawable(R.drawable.sort_up)
        rdSortUp.setBounds(0, 0, rdSortUp.minimumWidth, rdSortUp.minimumHeight)

        val rdSortDefault = context.resources.getDrawable(R.drawable.sort_default)
        rdSortDefault.setBounds(0, 0, rdSortDefault.minimumWidth, rdSortDefault.minimumHeight)

        // "asc" shows the up arrow, "desc" the down arrow, and any other value, including the ""
        // set on reset, the default icon.
        val orderType = item.orderType
        if (orderType == "asc") {
            tvRightScroll.setCompoundDrawables(null, null, rdSortUp, null)
        } else if (orderType == "desc") {
            tvRightScroll.setCompoundDrawables(null, null, rdSortDown, null)
        } else {
            tvRightScroll.setCompoundDrawables(null, null, rdSortDefault, null)
        }
        holder.setText(R.id.tv_right_scroll, item.name)

        // Any state but "desc" becomes "desc" and "desc" becomes "asc", so a fresh tab sorts
        // descending first.
        tvRightScroll.setOnClickListener {

            //根据标志位显示右侧升序还是降序图标

            //asc 或 其他
            if (item.orderType == "asc" || item.orderType != "desc") {
                //asc
                item.orderType = "desc"
                tvRightScroll.setCompoundDrawables(null, null, rdSortDown, null)
            } else {
                //desc
                item.orderType = "asc"
                tvRightScroll.setCompoundDrawables(null, null, rdSortUp, null)
            }

            LogUtils.debugInfo("getItemPosition(item)::" + getItemPosition(item))
            // Example: tab 0 is "asc" and tab 2 is tapped; tab 2 turns "desc", tab 0 is cleared to
            // "" and redrawn with the default icon, and mSelectedPos becomes 2.
            if (mSelectedPos != getItemPosition(item)) {
                //还原状态
                data[mSelectedPos].orderType = ""
                notifyItemChanged(mSelectedPos)
                mSelectedPos = getItemPosition(item)
            }

            // The second argument is the text view's left coordinate within its parent.
            cleckItem.invoke(item, tvRightScroll.left)
        }

    }

     fun setItemClickListener(item: (TopTitleBean, Int) -> Unit) {
        this.cleckItem = item
    }
}
