/*
 * Shows each HomeBannerDataBean as an image with a check mark and treats one row at a time as
 * selected, tracked by position. The click listener set in convert flips the flags of the previous
 * and the clicked item, then records the clicked position in lastPosition. The callback fires only
 * when the selection moves to a different row. setDefaultSelect stores an id, and the next bind of
 * a row with that id selects it once. setSelectItemClick must be called before the first click,
 * because selectItem is lateinit.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean

/**
 * @Description:添加广告item
 */
class AdItemAdapter(data: MutableList<HomeBannerDataBean>?,layoutResId:Int): BaseQuickAdapter<HomeBannerDataBean, BaseViewHolder>(layoutResId, data)  {


    /**
     * Position of the row last selected, or -1 before any click or default selection; later clicks
     * use it to turn that row's flag back off.
     */
    var lastPosition =-1
    lateinit var selectItem:(HomeBannerDataBean)-> Unit
    /**
     * Pending default-selection id; it is cleared as soon as a bound row matches it.
     */
    var advertId = ""
    override fun convert(holder: BaseViewHolder, item: HomeBannerDataBean) {
        val ivLogo = holder.getView<ImageView>(R.id.adv_image)
        val iv_check_state = holder.getView<ImageView>(R.id.select_state)
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener{
            // Asks for every row to be rebound; the binds that follow read the flags changed
            // below.
            notifyDataSetChanged()
            LogUtils.debugInfo("lastPosition00 :"+lastPosition)
            // Example: lastPosition is 2 and row 5 is clicked, so row 2 flips to false, the
            // callback gets row 5, row 5 flips to true and lastPosition becomes 5. Clicking row 5
            // again flips it twice, so it stays selected and no callback fires.
            if(lastPosition != -1){
                data[lastPosition].selectItem=!data[lastPosition].selectItem
            }
            if(lastPosition !=getItemPosition(item)){
                selectItem.invoke(item)
            }
            item.selectItem=!item.selectItem
            lastPosition = getItemPosition(item)
        }
        // Until something is selected, the check mark keeps whatever visibility the layout gives
        // it.
        if(lastPosition != -1){
            if(item.selectItem){
                iv_check_state.visibility = View.VISIBLE
            }else{
                iv_check_state.visibility = View.INVISIBLE
            }
        }
        if(item.advertId.equals(advertId)){

            if(lastPosition != -1){
                data[lastPosition].selectItem=!data[lastPosition].selectItem
            }
            val i = getItemPosition(item)
            item.selectItem=!item.selectItem
            lastPosition=i
            // Clearing the id keeps later binds of the same row from toggling it again.
            advertId=""
            // Set here as well, because the visibility update above ran before this bind's toggle.
            iv_check_state.visibility = if(item.selectItem) View.VISIBLE else View.INVISIBLE
        }
        GlideImageLoader.loadSizedImage(
            context,item.advertPictureUrl?:"",ivLogo,  0)
    }

    /**
     * 选中某一项监听器
     */
    public fun setSelectItemClick(data: (HomeBannerDataBean)-> Unit){
        selectItem =data
    }

    public fun setDefaultSelect(advertId: String = ""){
        this.advertId = advertId
    }
}
