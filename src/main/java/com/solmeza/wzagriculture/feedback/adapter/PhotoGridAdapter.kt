/*
 * Shows feedback photos in a grid. The item whose photoKey is default_add shows the add icon, and
 * every other item loads its photoUrl center-cropped with rounded borders. The last position in
 * the list gets the add click when adapterType is 0 and hides its delete icon, while the other
 * positions show a delete icon. Callers register the add and delete callbacks through the two
 * setters. Bound photos are tagged on their itemView, so attach and detach can add or remove their
 * ImageView in the page_main ImageViewCache, keyed by bigImageId.
 */
package com.solmeza.wzagriculture.feedback.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.feedback.bean.BaseImageBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackPhoneBean
import com.solmeza.wzagriculture.util.CornerBorderTransform
import com.solmeza.wzagriculture.util.ImageViewCache

/**
 * 照片
 */
class PhotoGridAdapter(
    layoutResId: Int,
    data: MutableList<FeedBackPhoneBean>,
    type: Int? = 0
) :
    BaseQuickAdapter<FeedBackPhoneBean, RepairePhotoViewHolder>(layoutResId, data) {

    var TAG = "PhotoGridAdapter"
    /**
     * Both callbacks are lateinit and checked with isInitialized before use, so clicks do nothing
     * until a setter has run.
     */
    lateinit var addPhoto: (FeedBackPhoneBean) -> Unit  //点击添加的监听
    lateinit var deletePhoto: (FeedBackPhoneBean) -> Unit  //点击删除的监听
    /**
     * A null type becomes 0; 0 enables the add click on the last item, and 1 hides every delete
     * icon.
     */
    var adapterType = type ?:0
    override fun convert(holder: RepairePhotoViewHolder, item: FeedBackPhoneBean) {
        //设置图片
        LogUtils.debugInfo(TAG, "00000")
        //确定加图标的位置
        val repairePhoto = item
        // The placeholder is never tagged here; only real photos set the tag that the attach and
        // detach hooks read.
        if ("default_add" == repairePhoto.photoKey) {
            Glide.with(context).load(R.mipmap.add_img).into(holder.repaire_photo_imageview!!)
        } else {
            holder.itemView.setTag(repairePhoto)
            holder.image_rl?.setVisibility(View.VISIBLE)
            Glide.with(context).load(repairePhoto.photoUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            CornerBorderTransform(context, 10f)
                        )
                    )
                )
                .into(holder.getView<ImageView>(R.id.repaire_photo_imageview))
        }
        //获取图片的位置
        val repairePhotoPos = getItemPosition(repairePhoto)
        //set点击添加监听器
        if (repairePhotoPos == getDefItemCount() - 1) {
            // The last position is treated as the add slot; for example, with 3 items, position 2
            // hides its delete icon and gets the add click if adapterType is 0.
            holder.repaire_photo_del?.setVisibility(View.GONE)
            LogUtils.debugInfo(TAG, "1111 itemPosition:$repairePhotoPos")
            if (adapterType==0){
                LogUtils.debugInfo(TAG, "2222")
                holder.repaire_photo_imageview?.setOnClickListener(View.OnClickListener {
                    LogUtils.debugInfo(TAG, "3333")
                    if (::addPhoto.isInitialized) {
                        addPhoto.invoke(item)
                    }
                })
            }
        } else {
            LogUtils.debugInfo(TAG, "444")
            //让删除图标显示
            holder.repaire_photo_del?.setVisibility(View.VISIBLE)
            holder.repaire_photo_imageview?.setClickable(false)
        }
        //set点击删除监听器
        holder.repaire_photo_del?.setOnClickListener(View.OnClickListener {
            // The delete callback receives the item bound at the time this listener was set.
            if (::deletePhoto.isInitialized) {
                deletePhoto.invoke(item)
            }
        })
        //控制增加图片的显示隐藏
        if (getDefItemCount() > 0) {
            // convert only runs for an existing item, so this branch hides repaire_phone_add
            // whenever any row is bound.
            holder.repaire_phone_add?.setVisibility(View.GONE)
        } else {
            holder.repaire_phone_add?.setVisibility(View.VISIBLE)
        }
        // This runs after the position-based visibility steps, so in type 1 the delete icon stays
        // hidden even on rows that made it visible above.
        if (adapterType==1){
            holder.repaire_photo_del?.setVisibility(View.GONE)
        }

    }

         /**
          * Only rows whose tag is a BaseImageBean are registered, so the untagged add placeholder
          * is skipped.
          */
         override fun onViewAttachedToWindow(holder: RepairePhotoViewHolder) {
             super.onViewAttachedToWindow(holder)
             val imageView = holder.getView<ImageView>(R.id.repaire_photo_imageview)
             val bean = holder.itemView.tag
             if (bean is BaseImageBean) {
                 ImageViewCache.getImageArray("page_main").put(bean.bigImageId, imageView)
             }
         }

         /**
          * Mirrors the attach hook, dropping the view from the cache once its row leaves the
          * window.
          */
         override fun onViewDetachedFromWindow(holder: RepairePhotoViewHolder) {
             super.onViewDetachedFromWindow(holder)
             val bean = holder.itemView.tag
             if (bean is BaseImageBean) {
                 ImageViewCache.getImageArray("page_main").remove(bean.bigImageId)
             }
         }
    //提供setter方法用户设置多个回调监听
    fun setOnItemAddClick(item: (FeedBackPhoneBean) -> Unit) {
        // Each call replaces the previous add callback; only one is kept.
        this.addPhoto = item
    }
    //提供setter方法用户设置多个回调监听
    fun setOnItemDelClick(dele: (FeedBackPhoneBean) -> Unit) {
        this.deletePhoto = dele
    }
}
