/*
 * Lists location results with a title and snippet, and each row toggles its own selected state on
 * click. The adapter does not clear the previous selection itself. It reports the earlier position
 * through the callback, and the caller clears that row with refreshItem.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.watercamera.bean.CurrentLocationBean

/**
 * @Description: 当前位置列表
 */
class CurentLocationAdapter(data: MutableList<CurrentLocationBean>?, layoutResId:Int): BaseQuickAdapter<CurrentLocationBean, BaseViewHolder>(layoutResId, data)  {

    private var lastPosition =-1
    /**
     * Defaults to a no-op, so clicks before setActionClick only toggle the row.
     */
    private var clickAction : (CurrentLocationBean, Int)->Unit={t, i ->   }
    override fun convert(holder: BaseViewHolder, item: CurrentLocationBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSubtitle = holder.getView<TextView>(R.id.tv_subtitle)
        val viewId = holder.getView<RelativeLayout>(R.id.clTitle)
        tvTitle.text = item.title
        tvSubtitle.text =item.snippet
      // Restores the stored state, because recycled views keep the previous row's selection.
      viewId.isSelected = item.isSecected
        // Every bind gets a listener for its own item.
        viewId.setOnClickListener{
            viewId.isSelected=!viewId.isSelected
            item.isSecected = viewId.isSelected
            LogUtils.debugInfo("adap.setActionClick :"+(item.snippet))
            // Passes the previously clicked position, or -1 on the first click or when it is this row,
            // so the caller can clear it through refreshItem.
            clickAction.invoke(item, if (lastPosition == getItemPosition(item)) -1 else lastPosition)
            // Example: clicking row 1 and then row 3 hands the callback row 1. Clicking row 3
            // again hands it -1 and toggles row 3 off. refreshItem never resets this value.
            lastPosition = getItemPosition(item)
        }

   }

   fun refreshItem(pos :Int){
       // Ignores -1, so the caller can pass the callback's value straight through.
       if(pos > -1){
        getItem(pos).isSecected =false
        // Rebinds only that row, which reads the cleared flag through the bind above.
        notifyItemRangeChanged(pos,1)
       }
   }
    fun setActionClick(inputCollectAction: (CurrentLocationBean, Int) -> Unit) {
        clickAction=inputCollectAction
    }

}
