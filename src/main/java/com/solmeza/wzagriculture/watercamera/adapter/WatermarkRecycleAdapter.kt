/*
 * Binds remark strings to chips with a single choice. selected holds the position of the tapped
 * chip and selectState whether that pick shows. A tap sets both, rebinds every row and calls the
 * listener with true. setSelectState and setDefaultBack only toggle whether the pick shows; they
 * keep selected.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R

/**
 * Remark chips: tapping one picks it (one at a time) and tells the listener; setDefaultBack(false)
 * clears the pick (the user types instead).
 */
class WatermarkRecycleAdapter(data: MutableList<String>, layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private var selected = -1
    private var selectState = false
    private var onItemSelect: (String, Boolean) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: String) {
        val text = holder.getView<TextView>(R.id.tv_remark)
        text.text = item
        // With selected at -1 no row matches, so nothing shows as picked before the first tap.
        text.isSelected = selectState && getItemPosition(item) == selected
        text.setOnClickListener {
            selected = getItemPosition(item)
            selectState = true
            // A full refresh is needed so the previously picked chip's row is rebound and loses
            // its selected state.
            notifyDataSetChanged()
            onItemSelect(item, true)
        }
    }

    /** Whether the picked chip shows as picked. */
    fun setSelectState(state: Boolean) {
        selectState = state
        notifyDataSetChanged()
    }

    fun setOnItemSelectClick(listener: (String, Boolean) -> Unit) {
        onItemSelect = listener
    }

    /** Shows no chip as picked (false), or the picked one again (true). */
    fun setDefaultBack(state: Boolean) {
        setSelectState(state)
    }
}
