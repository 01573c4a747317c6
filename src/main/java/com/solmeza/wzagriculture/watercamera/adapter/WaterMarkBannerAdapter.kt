/*
 * Supplies inflated item views for a list of WaterMarkBean, passing each bound holder's ll_content
 * to ViewUtils.update. setDatas replaces the list and rebinds everything. The adapter keeps the
 * last inflated view and the last attached holder. setRotation resizes only that last inflated
 * view.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.util.ViewUtils
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkBean

class WaterMarkBannerAdapter(context: Context)  : RecyclerView.Adapter<WaterMarkBannerViewHolder>(){

     var list : List<WaterMarkBean> = arrayListOf()
     var context: Context
     init { this.context = context }



    /**
     * Overwritten by each onCreateViewHolder, so it refers to the most recently created item view
     * only.
     */
    var inflate: View? = null
    /**
     * Holder of the most recently attached item, replaced on every attach.
     */
    var holder: WaterMarkBannerViewHolder?= null
    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: WaterMarkBannerViewHolder, position: Int) {

            val waterMarkBean = list[position]
            // Every bind refreshes the content view whatever the position.
            ViewUtils.update(holder.ll_content)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterMarkBannerViewHolder{

        inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_water, parent, false)

        return WaterMarkBannerViewHolder(inflate!!)
    }
     /**
      * Does nothing before the first view is inflated, because inflate is still null. Example:
      * setRotation(1080, 1920) gives the last created view a width of 1080 and a height of 1920.
      */
     public fun setRotation(width: Int, height: Int) {
         var layoutParams = inflate?.layoutParams
         layoutParams?.height = height;
         layoutParams?.width = width;
         // Assigning the params back makes the view request a new layout with the new size.
         inflate?.layoutParams = layoutParams;
     }

     override fun onViewAttachedToWindow(holder: WaterMarkBannerViewHolder) {
         super.onViewAttachedToWindow(holder)
         this.holder = holder
     }

     var clickBack: ClickBack? = null;

     interface ClickBack{
         fun onClick();
     }


     public fun setDatas(datas :  List<WaterMarkBean>){
         this.list = datas;
         // Every row is rebound, since the whole list may differ.
         notifyDataSetChanged()

     }


}
