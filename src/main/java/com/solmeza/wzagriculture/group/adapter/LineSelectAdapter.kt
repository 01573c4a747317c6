/*
 * Binds line rows showing a name and current value, and keeps a single selected row through each
 * item's selectState plus selectedPosition. Clicking a row flips the previous and clicked items
 * and stores the new position. The listener hears only about a change to a different row.
 * setDefaultSelect clears the old selection and stores a name. On the next bind of the row with
 * that name, convert selects it once and then drops the pending default.
 */
package com.solmeza.wzagriculture.group.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.bean.StaticLineBean

class LineSelectAdapter : BaseQuickAdapter<StaticLineBean, BaseViewHolder>(R.layout.lineseclect_item) {

    private var itemSelectListener: (StaticLineBean) -> Unit = {}
    var selectedPosition = -1

    private var defaultSelect=""

    override fun convert(holder: BaseViewHolder, item: StaticLineBean) {
        val nameTV = holder.getView<TextView>(R.id.name)
        val curvalueTV = holder.getView<TextView>(R.id.curvalue)
        val parentLayout = holder.getView<ConstraintLayout>(R.id.item_line)

        nameTV.text = item.name
        curvalueTV.text = item.curentvalue


        // The rebind requested by notifyDataSetChanged runs after this handler, so colors follow
        // the updated states. Example: with row 1 selected, clicking row 3 flips row 1 off, calls
        // the listener with row 3, flips row 3 on and stores 3. Clicking row 3 again flips it off
        // and on with no listener call.
        parentLayout.setOnClickListener {
            notifyDataSetChanged()
            LogUtils.debugInfo("lastPosition00 :$selectedPosition")
            if (selectedPosition!=-1)
                data[selectedPosition].selectState = !data[selectedPosition].selectState
            if (selectedPosition != getItemPosition(item))
                itemSelectListener(item)
            item.selectState = !item.selectState
            selectedPosition = getItemPosition(item)
        }
        // Until a row is selected, rows keep their current styling. After that, the selected row
        // is white on selected_bg and the others are lightBlue on unselected_bg.
        if (selectedPosition!=-1) {
            if (item.selectState) {
                parentLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selected_bg))
                nameTV.setTextColor(context.resources.getColor(R.color.white))
                curvalueTV.setTextColor(context.resources.getColor(R.color.white))

            } else {
                parentLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.unselected_bg))
                nameTV.setTextColor(context.resources.getColor(R.color.lightBlue))
                curvalueTV.setTextColor(context.resources.getColor(R.color.lightBlue))
            }
        }
        if(item.name == defaultSelect) {
            // After setDefaultSelect, selectedPosition is -1 and this step is skipped, so only the
            // named row is flipped on and recorded.
            if(selectedPosition!=-1)
                data[selectedPosition].selectState = !data[selectedPosition].selectState
            parentLayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selected_bg))
            nameTV.setTextColor(context.resources.getColor(R.color.white))
            curvalueTV.setTextColor(context.resources.getColor(R.color.white))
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
        // Clearing the old row and resetting to -1 lets the default row become the only selection on the next bind.
        data.getOrNull(selectedPosition)?.selectState = false
        selectedPosition = -1
    }

    /**
     * 设置item选中的点击事件
     */
    fun setOnItemSelectClick(item: (StaticLineBean) -> Unit) {
        itemSelectListener = item
    }


}
