/*
 * Shows watermark logos as images with a select icon and treats one at a time as selected, tracked
 * by position. Clicks flip the previous and clicked flags, record the new position and call the
 * callback only when the position changes. setDefaultSelect stores an id that the next matching
 * bind selects once. setSelectItemClick must be called before any click, because selectItem is
 * lateinit.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import app.glide.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean

/**
 * @Description:添加水印logo item
 */
class WaterLogoItemAdapter(data: MutableList<WaterMarkPicBean>?,layoutResId:Int): BaseQuickAdapter<WaterMarkPicBean, BaseViewHolder>(layoutResId, data)  {


    /**
     * Position of the row last selected, or -1 before any selection; it is used to flip that row's
     * flag back off.
     */
    var lastPosition =-1
    lateinit var selectItem:(WaterMarkPicBean)-> Unit
    var advertId = ""
    override fun convert(holder: BaseViewHolder, item: WaterMarkPicBean) {
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)
        val iv_check_state = holder.getView<ImageView>(R.id.iv_check_state)
        holder.getView<LinearLayout>(R.id.ivLogoLayout).setOnClickListener{
            // Asks for all rows to be rebound; those binds read the flags changed below.
            notifyDataSetChanged()
            LogUtils.debugInfo("lastPosition00 :"+lastPosition)
            // Example: lastPosition is 0 and row 2 is clicked, so row 0 flips to false, the
            // callback gets row 2, and row 2 becomes selected with lastPosition 2. Re-clicking row
            // 2 flips it twice, leaving it selected, with no callback.
            if(lastPosition != -1){
                data[lastPosition].selectItem=!data[lastPosition].selectItem
            }
            if(lastPosition !=getItemPosition(item)){
                selectItem.invoke(item)
            }
            item.selectItem=!item.selectItem
            lastPosition = getItemPosition(item)
        }
        // The icon is swapped rather than hidden, but only once something is selected. Before
        // that, the layout's own image stays.
        if(lastPosition != -1){
            if(item.selectItem){
                iv_check_state.setImageResource(R.mipmap.icon_select)
            }else{
                iv_check_state.setImageResource(R.mipmap.icon_no_select)
            }
        }
        // The icon was set above, before this toggle, so the matched row shows its new icon only
        // on its next bind.
        if(item.advertId.equals(advertId)){

            if(lastPosition != -1){
                data[lastPosition].selectItem=!data[lastPosition].selectItem
            }
            val i = getItemPosition(item)
            item.selectItem=!item.selectItem
            lastPosition=i
            // Emptied so that the default applies to just the first matching bind.
            advertId=""
        }
        GlideImageLoader.loadSizedImage(
            context,item.advertPictureUrl?:"",ivLogo,  0)
    }

    /**
     * 选中某一项监听器
     */
    public fun setSelectItemClick(data: (WaterMarkPicBean)-> Unit){
        selectItem =data
    }

    public fun setDefaultSelect(advertId: String = ""){
        this.advertId = advertId
    }
}
