/*
 * Shows a post's images in a grid, loading each imageUrl as a rounded image; a null URL leaves the
 * view unchanged. Attach and detach add and remove the image view in ImageViewCache under
 * "page_main", keyed by bigImageId, when the row's tag is a BaseImageBean, for large-image
 * preview. convert does not set that tag.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.CircleImageBean
import com.solmeza.wzagriculture.feedback.bean.BaseImageBean
import com.solmeza.wzagriculture.util.ImageViewCache
import app.glide.GlideImageLoader

class CircleItemImageGridAdapter(layoutResId: Int) :
    BaseQuickAdapter<CircleImageBean, BaseViewHolder>(layoutResId) {
        override fun convert(
        holder: BaseViewHolder,
        item: CircleImageBean,
    ) {
        var keyDanger: ImageView = holder.getView(R.id.fifv_item_img)
        item.imageUrl?.let { GlideImageLoader.loadRoundedImage(context, it, keyDanger) }
    }

    /**
     * 当布局滚动到一定位置的时候 OnViewAttachedToWindow就会被调用
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        //大图预览
        //用于大图预览的解耦，这里是需要的，详见ImageViewCache
        val image: ImageView = holder.getView(R.id.fifv_item_img)
        // as? yields null for a missing or non-BaseImageBean tag, and then nothing is registered.
        val baseImageBean = holder.itemView.tag as? BaseImageBean
        if (baseImageBean != null) {
            ImageViewCache.getImageArray("page_main")
                .put(baseImageBean.bigImageId, image)
        }
    }

    /**
     * 移除屏幕的时候 OnViewDetachedFromWindow调用
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Removes the key added on attach, so only on-screen views stay in the cache.
        var baseImageBean = holder.itemView.getTag() as? BaseImageBean
        if (baseImageBean != null) {
            ImageViewCache.getImageArray("page_main")
                .remove(baseImageBean.bigImageId)
        }
    }
}
