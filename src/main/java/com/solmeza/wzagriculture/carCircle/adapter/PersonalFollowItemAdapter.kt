/*
 * Binds each FansBean into a compact follow row with only the nickname, a status-styled follow
 * button and, when present, a rounded avatar loaded through GlideImageLoader. Button taps go to
 * the handler set with setActionClick, carrying the item and its bind-time position. Once the host
 * changes that item's status, refreshItem rebinds the row so the button is restyled.
 * LoadMoreModule brings the library's paging support.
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

class PersonalFollowItemAdapter(list: MutableList<FansBean>) :
        BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.personal_follow_item_view, list),
        LoadMoreModule {
    /**
     * Non-null, and a no-op until setActionClick replaces it.
     */
    private var clickAction: (FansBean, Int) -> Unit = { _, _ -> }

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: FansBean) {
        val itemPosition = getItemPosition(item)
        holder.getView<TextView>(R.id.name_tv).text = item.clientNickname
        holder.getView<TextView>(R.id.operation_tv).run {
            // Status "0" gets the white-on-orange style; "1" and "2" share the grey style and
            // differ only in label; any other value keeps the recycled view's previous look.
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
            // Captures the bind-time itemPosition, so the row must be rebound for the callback to
            // see a changed index.
            setOnClickListener { clickAction.invoke(item, itemPosition) }
        }
        holder.getView<ImageView>(R.id.avatar_image).apply {
            item.clientAvatar?.let { GlideImageLoader.loadRoundedImage(this@PersonalFollowItemAdapter.context, it, this) }
        }
    }

    fun setActionClick(inputCollectAction: (FansBean, Int) -> Unit) {
        clickAction = inputCollectAction
    }
}
