/*
 * Binds group rows with a name and member count, a team ID and a circular avatar, and keeps one
 * row selected through each item's selectState together with selectedPosition. A click flips the
 * old and new items and stores the new position. The listener fires only when the clicked row
 * differs from the current one. When a row's name matches defaultSelect during binding, that row
 * is selected once and the default is cleared.
 */
package com.solmeza.wzagriculture.group.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import app.glide.GlideImageLoader

class GroupSelectAdapter : BaseQuickAdapter<GroupDataBean, BaseViewHolder>(R.layout.group_select_item) {

    private var itemSelectListener: (GroupDataBean) -> Unit = {}
    var selectedPosition = -1

    /**
     * Matched against item.name, not the team ID, and consumed by the first row it matches.
     */
    var defaultSelect = ""
    var selectable = true

    override fun convert(holder: BaseViewHolder, item: GroupDataBean) {
        holder.getView<TextView>(R.id.name).text = item.name+"("+item.totalUserNum+")"
        holder.getView<TextView>(R.id.team_id).text = "团队ID：" + item.teamNo
        val selectIcon = holder.getView<ImageView>(R.id.select_icon)
        val parentLayout = holder.getView<ConstraintLayout>(R.id.parent)
        GlideImageLoader.loadCircleImageWithError(
            context,
            item.teamAvatar ?: "",
            holder.getView<ImageView>(R.id.group_img),
            1,
            R.drawable.group_icon
        )

        // notifyDataSetChanged only requests a rebind that runs after this handler, so rows redraw
        // with the new selectState. Example: with row 2 selected, clicking row 5 flips row 2 off,
        // calls the listener with row 5, flips row 5 on and stores 5. Clicking row 5 again flips
        // it off and back on with no listener call, so it stays selected.
        parentLayout.setOnClickListener {
            notifyDataSetChanged()
            LogUtils.debugInfo("lastPosition00 :$selectedPosition")
            if (selectedPosition!=-1)
            data[selectedPosition].selectState = !data[selectedPosition].selectState
            if (selectedPosition != getItemPosition(item))
                itemSelectListener(item)
            item.selectState = !item.selectState
            selectedPosition = getItemPosition(item)
        }
        // This unbraced if governs the whole if/else below, so no background or icon is set until
        // some row is selected.
        if (selectedPosition!=-1)
        if (item.selectState) {
            parentLayout.setBackgroundColor(context.resources.getColor(R.color.maincolor_light))
            Glide.with(context).load(R.drawable.select_icon).into(selectIcon)
        }else {
            parentLayout.setBackgroundColor(context.resources.getColor(R.color.white))
            Glide.with(context).load(R.drawable.unselect_icon).into(selectIcon)

        }

        if(item.name == defaultSelect) {
            if(selectedPosition!=-1)
                data[selectedPosition].selectState = !data[selectedPosition].selectState
            parentLayout.setBackgroundColor(context.resources.getColor(R.color.maincolor_light))
            Glide.with(context).load(R.drawable.select_icon).into(selectIcon)
            // The matched row becomes selectedPosition, and flipping its state marks it as the
            // selected item for later binds.
            selectedPosition = getItemPosition(item)
            item.selectState = !item.selectState
            defaultSelect = ""

        }

    }

    fun setOnItemSelectClick(item: (GroupDataBean) -> Unit) {
        itemSelectListener = item
    }


}
