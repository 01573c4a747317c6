/*
 * Shows colour swatches from SelectBean items and treats one at a time as selected, tracked by
 * mSelectedPos. Clicks and the default selection from setDefaultSelect both flip the old and new
 * flags and move mSelectedPos. The matching default is applied before the check mark is updated,
 * so the matched row shows it in the same bind.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.watercamera.bean.SelectBean

/**
 * 颜色选择
 */
class ColorSelectAdapter(data: MutableList<SelectBean>, layoutResId:Int): BaseQuickAdapter<SelectBean, BaseViewHolder>(layoutResId, data)  {

    var mSelectedPos = -1
    /**
     * Defaults to a no-op, so clicks before setOnItemSelectClick change selection without
     * notifying anyone.
     */
    private var selectItem:(SelectBean)-> Unit={}
    var selectBund = ""
    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        val check = holder.getView<ImageView>(R.id.tv_check)
        val bgColor = holder.getView<RelativeLayout>(R.id.v_select_color)
        bgColor.setOnClickListener{
            notifyDataSetChanged()
            LogUtils.debugInfo("lastPosition00 :"+mSelectedPos)
            if(mSelectedPos != -1){
                data[mSelectedPos].selectState=!data[mSelectedPos].selectState
            }
            // Re-clicking the selected swatch flips its flag twice, leaving it selected, and skips
            // the callback.
            if(mSelectedPos != getItemPosition(item)){
               selectItem.invoke(item)
            }
            item.selectState=!item.selectState
            mSelectedPos = getItemPosition(item)
        }

      // Matches on text; selectBund is then emptied so only the first matching bind selects.
      if(item.text == selectBund){
          if(mSelectedPos != -1){
              data[mSelectedPos].selectState=!data[mSelectedPos].selectState
          }
          val i = getItemPosition(item)
          item.selectState=!item.selectState
          mSelectedPos=i
          selectBund=""
      }

      if(mSelectedPos != -1){
            // GONE rather than INVISIBLE, so an unchecked row gives up the icon's space.
            check.visibility =if(item.selectState) View.VISIBLE else View.GONE
      }
        // text must be a hex colour without the hash, e.g. "FF0000" becomes "#FF0000";
        // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
        bgColor.setBackgroundColor(Color.parseColor("#${item.text}"))

    }

    /**
    *@Description: 默认选中某个
    */
    fun setDefaultSelect(selectBund: String=""){
        this.selectBund = selectBund
    }


    fun setOnItemSelectClick(item:(SelectBean)-> Unit){
        selectItem = item
    }

}
