/*
 * Binds ranked hot topic rows: title, rounded icon, an article count shown as "N条动态", and a medal
 * icon for the first three positions. Whether the divider line shows depends on the row's position
 * and on the adapter's item count. Row clicks go to itemClickListener, which is lateinit and
 * called without a check, so it must be set before any row is tapped.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.CircleHotBean
import app.glide.GlideImageLoader

/**
 * @Description:热门话题列表适配器
 */
class CircleHotItemAdapter protected constructor() :
    BaseQuickAdapter<CircleHotBean, BaseViewHolder>(0) {
    lateinit var itemClickListener : (item: CircleHotBean) -> Unit
    override fun convert(
        holder: BaseViewHolder,
        item: CircleHotBean,
    ) {
        // itemCount is the adapter's total count, used to decide the divider for the top two rows.
        var itemCount = itemCount
        var itemPosition = getItemPosition(item)
        val tvHotTitie = holder.getView<TextView>(R.id.tv_hot_title)
        val ivHotHead = holder.getView<ImageView>(R.id.iv_hot_head)
        val ivHotstate = holder.getView<ImageView>(R.id.iv_hot_state)
        val viewLine = holder.getView<View>(R.id.view_line)
        tvHotTitie.text = item.topicName
        // A null topicIcon leaves the image view as it is.
        item.topicIcon?.let { GlideImageLoader.loadRoundedImage(context, it, ivHotHead) }
        var tvHotNumber = holder.getView<TextView>(R.id.tv_hot_number)
        tvHotNumber.text = "${item.topicArticleCounts}条动态"
        // Example: with 2 items, rows 0 and 1 both hide the line; with 4 items, rows 0 and 1 show
        // it and rows 2 and 3 hide it.
        when(itemPosition) {
            0 -> {
                ivHotstate.setImageResource(R.mipmap.ic_ranking_1st)
                if(itemCount <= 2) {
                    viewLine.visibility = View.GONE
                } else {
                    viewLine.visibility = View.VISIBLE
                }
            }
            1 -> {
                ivHotstate.setImageResource(R.mipmap.ic_ranking_2nd)
                if(itemCount <= 2) {
                    viewLine.visibility = View.GONE
                } else {
                    viewLine.visibility = View.VISIBLE
                }
            }
            2 -> {
                ivHotstate.setImageResource(R.mipmap.ic_ranking_3rd)
                viewLine.visibility = View.GONE
            }
            3 -> {
                viewLine.visibility = View.GONE
            }
        }
        holder.getView<ConstraintLayout>(R.id.cl_layout).setOnClickListener { view ->
            onItemClick(item, view)
        }
    }

    //条目点击
    private fun onItemClick(item: CircleHotBean, view: View) {
        // Invoking it before assignment throws UninitializedPropertyAccessException.
        itemClickListener.invoke(item)
    }
}
