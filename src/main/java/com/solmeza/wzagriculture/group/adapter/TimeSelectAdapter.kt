/*
 * Binds time-option rows that show only a name, and keeps one option selected through each item's
 * selectState plus selectedPosition. Clicks arrive on the name view itself, and that view also
 * carries the selected or unselected background. Clicking flips the previous and clicked items and
 * stores the new position. The listener fires only when the selection moves to another item. A
 * name stored through setDefaultSelect is applied once when the matching row is bound.
 */
package com.solmeza.wzagriculture.group.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.bean.StaticTimeBean

class TimeSelectAdapter : BaseQuickAdapter<StaticTimeBean, BaseViewHolder>(R.layout.timeselect_item) {

    private var itemSelectListener: (StaticTimeBean) -> Unit = {}
    var selectedPosition = -1

    private var defaultSelect=""

    override fun convert(holder: BaseViewHolder, item: StaticTimeBean) {
        val nameTV = holder.getView<TextView>(R.id.name)

        nameTV.text = item.name

        // The requested rebind runs after this handler, so every row redraws with the new states.
        // Example: with item 0 selected, clicking item 2 flips item 0 off, calls the listener with
        // item 2, flips item 2 on and stores 2. Clicking item 2 again leaves it selected and does
        // not call the listener.
        nameTV.setOnClickListener {
            notifyDataSetChanged()
            LogUtils.debugInfo("lastPosition00 :$selectedPosition")
            if (selectedPosition!=-1)
                data[selectedPosition].selectState = !data[selectedPosition].selectState
            if (selectedPosition != getItemPosition(item))
                itemSelectListener(item)
            item.selectState = !item.selectState
            selectedPosition = getItemPosition(item)
        }
        // No styling is applied while nothing is selected. Once a selection exists, rows switch
        // between the selected and unselected drawables and colors.
        if (selectedPosition!=-1) {
            if (item.selectState) {
                nameTV.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selected_bg))
                nameTV.setTextColor(context.resources.getColor(R.color.white))
                nameTV.setTextColor(context.resources.getColor(R.color.white))

            } else {
                nameTV.setBackgroundDrawable(context.resources.getDrawable(R.drawable.unselected_bg))
                nameTV.setTextColor(context.resources.getColor(R.color.lightBlue))
                nameTV.setTextColor(context.resources.getColor(R.color.lightBlue))
            }
        }
        if(item.name == defaultSelect) {
            // With selectedPosition reset by setDefaultSelect, only the named item is flipped on
            // and becomes selectedPosition.
            if(selectedPosition!=-1)
                data[selectedPosition].selectState = !data[selectedPosition].selectState
            nameTV.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selected_bg))
            nameTV.setTextColor(context.resources.getColor(R.color.white))
            nameTV.setTextColor(context.resources.getColor(R.color.white))
            selectedPosition = getItemPosition(item)
            item.selectState = !item.selectState
            defaultSelect = ""

        }

    }


    /**
     * 需要默认选择
     */
    fun setDefaultSelect(selectBund:String){
        this.defaultSelect=selectBund
        // Clearing the previous item and resetting to -1 lets the default item become the only selection on the next bind.
        data.getOrNull(selectedPosition)?.selectState = false
        selectedPosition = -1
    }

    /**
     * 设置item选中的点击事件
     */
    fun setOnItemSelectClick(item: (StaticTimeBean) -> Unit) {
        itemSelectListener = item
    }


}
