/*
 * Adapts a grid of images picked for upload, where an item whose photoKey is "default_add" stands
 * for the add button. convert loads either the placeholder picture or the photo URL with center
 * crop and a rounded border, decides which cells show a delete button and which take add clicks,
 * and hides delete in mode 1. Add and delete clicks go to callbacks set through setOnItemAddClick
 * and setOnItemDelClick, and a callback that was never set is skipped. Attach and detach register
 * each shown image view in ImageViewCache under "page_main", keyed by bigImageId, for large-image
 * preview.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.CircleUploadImageBean
import com.solmeza.wzagriculture.feedback.adapter.RepairePhotoViewHolder
import com.solmeza.wzagriculture.feedback.bean.BaseImageBean
import com.solmeza.wzagriculture.util.CornerBorderTransform
import com.solmeza.wzagriculture.util.ImageViewCache
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * @Description:文件添加列表的数据适配器
 *
 */
class CarCirclePhotoGridAdapter(layoutResId: Int, data: MutableList<CircleUploadImageBean>, mode: Int? = 0) :
    BaseQuickAdapter<CircleUploadImageBean, RepairePhotoViewHolder>(layoutResId, data) {
    private var logTag:String = "PhotoGridAdapter"
    /**
     * lateinit and set through setOnItemAddClick, so callers check isInitialized before invoking
     * it.
     */
    lateinit var addPhoto: (CircleUploadImageBean) -> Unit
    lateinit var deletePhoto: (CircleUploadImageBean) -> Unit
    //0--添加、删除   1--查看
    private var mode: Int = mode ?: 0
    //添加图片
    private fun onAddPhotoClick(item: CircleUploadImageBean, view: View) {
        LogUtils.debugInfo(logTag,"3333")
        // Without this check an unset callback would throw UninitializedPropertyAccessException.
        if (::addPhoto.isInitialized) {
            addPhoto.invoke(item)
        }
    }
    //删除图片
    private fun onDeletePhotoClick(item: CircleUploadImageBean, view: View) {
        if (::deletePhoto.isInitialized) {
            deletePhoto.invoke(item)
        }
    }

    override fun convert(holder: RepairePhotoViewHolder, item: CircleUploadImageBean) {
        LogUtils.debugInfo(logTag,"00000")
        // Calling equals on the literal handles a null photoKey without throwing.
        if ("default_add".equals(item.photoKey)) {
            //添加
            Glide.with(context).load(R.mipmap.default_pic)
                .into(holder.repaire_photo_imageview!!)
        } else {
            //加载图片
            holder.itemView.tag = item
            // The item stored in the tag just above is read back in onViewAttachedToWindow and
            // onViewDetachedFromWindow.
            holder.image_rl?.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.photoUrl)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), CornerBorderTransform(context, 10F))))
                .into(holder.getView<ImageView>(R.id.image_repaire_photo))
        }
        // getItemPosition finds the item's index in the data list.
        var itemPosition =  getItemPosition(item)

        // The add cell only gets its click when it is the last data item; with 3 items the
        // placeholder must be at position 2.
        if(itemPosition == getDefItemCount() - 1 && item.photoKey.equals("default_add")){
            holder.repaire_photo_del?.visibility = View.GONE
            LogUtils.debugInfo(logTag,"1111 itemPosition:$itemPosition")
            //显示添加按钮，处理文件添加事件

            if (this.mode == 0) {
                LogUtils.debugInfo(logTag,"2222")
                holder.repaire_photo_imageview?.setOnClickListener { view ->
                    onAddPhotoClick(
                        item,
                        view
                    )
                }
            }
        } else {
            //无需添加文件事件
            LogUtils.debugInfo(logTag,"444")
            // Real photos show the delete button and their image does not react to taps.
            holder.repaire_photo_del?.visibility = View.VISIBLE
            holder.repaire_photo_imageview?.setClickable(false)
        }
        //删除按钮，处理文件删除事件
        holder.repaire_photo_del?.setOnClickListener { view ->
            onDeletePhotoClick(
                item,
                view
            )
        }

        // The add view shows only when the data list is empty.
        if (this.getDefItemCount() > 0) {
            holder.repaire_phone_add?.visibility = View.GONE
        } else {
            holder.repaire_phone_add?.visibility = View.VISIBLE
        }
        // Mode 1 applies last and hides delete for every cell; add clicks were already skipped,
        // since they need mode 0.
        if (this.mode == 1) {
            //查看模式，不需要添加、删除文件
            holder.repaire_photo_del?.visibility = View.GONE
        }
    }

    /**
     * 当布局滚动到一定位置的时候 OnViewAttachedToWindow就会被调用
     */
    override fun onViewAttachedToWindow(holder: RepairePhotoViewHolder) {
        super.onViewAttachedToWindow(holder)
        //大图预览
        //用于大图预览的解耦，这里是需要的，详见ImageViewCache
        val image: ImageView = holder.getView(R.id.image_repaire_photo)
        // as? yields null when the tag is missing or not a BaseImageBean, and then nothing is
        // registered.
        val baseImageBean = holder.itemView.tag as? BaseImageBean
        if (baseImageBean != null) {
            ImageViewCache.getImageArray("page_main")
                .put(baseImageBean.bigImageId, image)
        }
    }

    /**
     * 移除屏幕的时候 OnViewDetachedFromWindow调用
     */
    override fun onViewDetachedFromWindow(holder: RepairePhotoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Removes the same bigImageId key registered on attach, so the cache holds only views that
        // are on screen.
        var baseImageBean = holder.itemView.getTag() as? BaseImageBean
        if (baseImageBean != null) {
            ImageViewCache.getImageArray("page_main")
                .remove(baseImageBean.bigImageId)
        }
    }

    /**
     * 图片添加：父类监听
     *
     * @param item 图片添加监听
     */
    fun setOnItemAddClick(item: (CircleUploadImageBean) -> Unit) {
        addPhoto = item
    }

    /**
     * 图片删除：父类监听
     *
     * @param dele 图片删除监听
     */
    fun setOnItemDelClick(dele: (CircleUploadImageBean) -> Unit) {
        deletePhoto = dele
    }
}
