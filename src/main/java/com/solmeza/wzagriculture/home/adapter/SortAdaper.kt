/*
 * Binds SortBean rows grouped by their word. It shows a group header above the first row of each
 * group, a randomly coloured background on head_small, and the name, phone and extra text. Taps on
 * the info area go to clickListener, which is set with setOnSortItemClick.
 */
package com.solmeza.wzagriculture.home.adapter

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.track.bean.SortBean
import com.solmeza.wzagriculture.util.DrawableUtils
import java.util.Random

class SortAdaper(data: MutableList<SortBean>) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_car_search_result, data) {
    open var clickListener: ((Int, SortBean) -> Unit)? = { i, item -> }
    var colors: MutableList<Int> = mutableListOf(
        R.color.indent_head1,
        R.color.indent_head2,
        R.color.indent_head3,
        R.color.indent_head4,
        R.color.indent_head5
    )

    override fun convert(holder: BaseViewHolder, item: SortBean) {
        // Data must be sorted by word. The header shows on row 0, or when the word differs from
        // the row above; for example, words A, A, B give headers on rows 0 and 2.
        if (holder.layoutPosition == 0 || data[holder.layoutPosition].word != data[holder.layoutPosition - 1].word) {
            holder.getView<View>(R.id.head).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.head).visibility = View.GONE
        }
        // A new colour is drawn on every bind, so a row's colour can change when it is rebound.
        holder.getView<ImageView>(R.id.head_small).setBackground(createRandomBackground())

        holder.setText(R.id.last_text, item.lasttext)
        holder.setText(R.id.head, item.word)
        holder.getView<TextView>(R.id.car_tag).text = item.name
        holder.getView<TextView>(R.id.telephone).text = item.telephone
        holder.getView<LinearLayout>(R.id.ll_car_info).setOnClickListener { onItemClick(item) }
    }

    fun createRandomBackground() :StateListDrawable {
        // randomIndex(4) yields 0 to 3, so the colour comes from the first four entries of colors.
        val color: Int = context.resources.getColor(colors[randomIndex(4)])
        return DrawableUtils.addDrawable(80, color, color,2)
    }


    /**
     * Returns a value from 0 to index minus 1, or 0 when index is zero or negative.
     */
    fun randomIndex(index:Int) :Int{
        if (index > 0) {
            return Random().nextInt(index)
        }else {
            return 0
        }

    }
    private fun onItemClick(item: SortBean) {
        // The first argument is always 0 here.
        clickListener?.invoke(0, item)
    }

    fun setOnSortItemClick(requestStates: (Int, SortBean) -> Unit) {
        clickListener = requestStates
    }
}
