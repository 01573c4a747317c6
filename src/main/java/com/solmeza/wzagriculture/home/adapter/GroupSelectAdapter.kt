/*
 * Binds a single-choice list of groups and keeps the choice in two places: selectedPosition and
 * each bean's selectState flag, which are toggled rather than assigned. A tap clears the old flag,
 * selects the tapped row, and notifies itemSelectListener only when the row changed.
 * setSelectionKeys lets the host preselect a row by name and force one row, by id, to look
 * unselected; each key is applied once during the next bind.
 */
package com.solmeza.wzagriculture.home.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.home.bean.GroupDataBean

class GroupSelectAdapter(data: MutableList<GroupDataBean>):
    BaseQuickAdapter<GroupDataBean, BaseViewHolder>(
        R.layout.item_alone_group_select_child,
        data
    ) {

    var selectedPosition = -1
    var selectedName = ""
    var lastTripId = ""
    var itemSelectListener: ((GroupDataBean) -> Unit) = {}

    override fun convert(holder: BaseViewHolder, item: GroupDataBean) {
        val tvSort = holder.getView<TextView>(R.id.tv_sort)
        tvSort.text = item.name

        tvSort.setOnClickListener {
            onItemClick(this, item, it)
        }


        // Selection styling is applied only once something is selected. While selectedPosition is
        // -1, rows keep the layout's default look.
        if (selectedPosition != -1) {
            item.run {
                val color =if (selectState) {
                    tvSort.setBackgroundDrawable(context.resources.getDrawable(R.drawable.trip_group_item_selected))
                    context.resources.getColor(R.color.theme_color)
                } else {
                    tvSort.setBackgroundDrawable(context.resources.getDrawable(R.drawable.trip_group_item_unselected))
                    context.resources.getColor(R.color.color_656565)
                }
                tvSort.setTextColor(color)
            }

        }
        // lastTripId is used once: the first bound row with that id gets the unselected look, then
        // the key is cleared.
        if (item.id == lastTripId) {
            tvSort.setBackgroundDrawable(context.resources.getDrawable(R.drawable.trip_group_item_unselected))
            tvSort.setTextColor(context.resources.getColor(R.color.color_656565))
            lastTripId = ""
        }

        // Preselection by name: the previously selected bean's flag is toggled off, this bean's
        // flag is toggled on, and selectedName is cleared so later binds do not repeat it.
        if (item.name == selectedName) {
            if (selectedPosition != -1) {
                data[selectedPosition].run {
                    selectState = !selectState
                }
            }
            tvSort.setBackgroundDrawable(context.resources.getDrawable(R.drawable.trip_group_item_selected))
            tvSort.setTextColor(context.resources.getColor(R.color.theme_color))

            val itemPosition = getItemPosition(item)
            item.run {
                selectState = !selectState
            }
            selectedPosition = itemPosition
            selectedName = ""
        }
    }


    private fun onItemClick(adapter: GroupSelectAdapter, item: GroupDataBean, view: View) {
        // The rebind requested here runs on a later layout pass, so it draws the flag changes made
        // below. Example: with row 2 selected, tapping row 5 turns row 2 off, fires the listener
        // and turns row 5 on. Tapping row 2 again toggles its flag off and back on, so it stays
        // selected and no callback fires.
        adapter.notifyDataSetChanged()

        LogUtils.debugInfo("lastPosition00 :${adapter.selectedPosition}")
        if (adapter.selectedPosition != -1) {
            adapter.data[adapter.selectedPosition].run {
                selectState = !selectState
            }
        }
        if (adapter.selectedPosition!=adapter.getItemPosition(item)){
            adapter.itemSelectListener.invoke(item)
        }

        item.run {
            selectState = !selectState
        }
        adapter.selectedPosition=adapter.getItemPosition(item)
    }

    fun setSelectionKeys(selectBund: String = "", lastTripId: String = "") {

        selectedName = selectBund
        this.lastTripId = lastTripId
        // Clears the current selection flag before resetting the position; getOrNull tolerates -1
        // and out-of-range positions.
        data.getOrNull(selectedPosition)?.selectState = false
        selectedPosition = -1
    }

    fun setOnItemSelectClick(item: (GroupDataBean) -> Unit) {
        this.itemSelectListener = item
    }
}
