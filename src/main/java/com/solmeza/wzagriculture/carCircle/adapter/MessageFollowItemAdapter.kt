/*
 * Binds each FansBean into a follower-notification row showing the nickname, a fixed message, the
 * creation time, a status-styled follow button and, when present, a rounded avatar loaded through
 * GlideImageLoader. The host registers a button handler with setActionClick. That handler receives
 * the item and the position found at bind time. After the host changes an item's status, it calls
 * refreshItem so convert runs again and restyles the button. LoadMoreModule adds the library's
 * paging support.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.glide.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.FansBean

class MessageFollowItemAdapter(list: MutableList<FansBean>) :
        BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.message_follow_item_view, list),
        LoadMoreModule {
    /**
     * Starts as a no-op, so taps before setActionClick is called do nothing.
     */
    private var clickAction: ((FansBean, Int) -> Unit)? = { _, _ -> }

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: FansBean) {
        // Looked up once per bind and captured by the click listener, so the callback gets the
        // index from the latest bind.
        val itemPosition = getItemPosition(item)
        holder.getView<TextView>(R.id.name_tv).text = item.clientNickname
        holder.getView<TextView>(R.id.message_tv).text = "关注了你，多发布好玩的动态，会赢得更多粉丝哦～"
        holder.getView<TextView>(R.id.time_tv).text = item.createTime
        holder.getView<TextView>(R.id.operation_tv).run {
            setOnClickListener { clickAction?.invoke(item, itemPosition) }
            // With no else branch, any other status leaves the button as the recycled view last
            // showed it.
            when (item.status) {
                "0" -> {
                    text = "+关注"
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundResource(R.drawable.shape_f6b155_corner_14)
                }
                "1" -> {
                    text = "已关注"
                    setTextColor(Color.parseColor("#ff6e748b"))
                    setBackgroundResource(R.drawable.shape_f7f7f7_corner_14)
                }
                "2" -> {
                    text = "相互关注"
                    setTextColor(Color.parseColor("#ff6e748b"))
                    setBackgroundResource(R.drawable.shape_f7f7f7_corner_14)
                }
            }
        }
        holder.getView<ImageView>(R.id.avatar_iv).apply {
            // A null avatar skips loading and keeps whatever image the recycled view held.
            item.clientAvatar?.let { GlideImageLoader.loadRoundedImage(this@MessageFollowItemAdapter.context, it, this) }
        }
    }

    fun setActionClick(inputCollectAction: (FansBean, Int) -> Unit) {
        clickAction = inputCollectAction
    }
}
