/*
 * Shows CircleHotBean topics as rows of item_circle_hot_search, in a BaseQuickAdapter list that
 * also supports load-more. Each row shows the topic name, the article count with a 条动态 suffix, and
 * the rounded topic icon. Tapping the row's ConstraintLayout passes that item to clickAction. The
 * listener reads the property when the tap happens, so a later setItemClickAction call also
 * affects rows that are already bound.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.CircleHotBean

class CircleSearchAdapter(list: MutableList<CircleHotBean>?) : BaseQuickAdapter<CircleHotBean, BaseViewHolder>(R.layout.item_circle_hot_search, list),
    LoadMoreModule {
    /**
     * Defaults to a no-op, so taps before setItemClickAction is called do nothing.
     */
    var clickAction: (CircleHotBean) -> Unit = {}
    override fun convert(holder: BaseViewHolder, item: CircleHotBean) {
        getItemPosition(item)
        holder.getView<TextView>(R.id.tvCircleShowName).text = item.topicName
        holder.getView<TextView>(R.id.tvActivityPeopleNumber).text = "${item.topicArticleCounts}条动态"
        val circleIntroduceImage = holder.getView<View>(R.id.ivCircleIntroduceImage)
        // A null topicIcon skips the load and leaves whatever the view already shows.
        item.topicIcon?.let {
            // The cast requires that ivCircleIntroduceImage is an ImageView in the layout.
            GlideImageLoader.loadRoundedImage(context, it, circleIntroduceImage as ImageView)
        }
        holder.getView<ConstraintLayout>(R.id.clItemCircle).setOnClickListener {
            clickAction(item)
        }
    }

    // Replaces the action invoked when an item is clicked
    fun setItemClickAction(inputCollectAction: (CircleHotBean) -> Unit) {
        clickAction = inputCollectAction
    }
}
