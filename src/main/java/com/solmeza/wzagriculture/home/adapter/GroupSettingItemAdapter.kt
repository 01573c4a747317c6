/*
 * Binds group settings tiles. Rows whose current_type is "add" or "remove" show the add or reduce
 * action icon; any other row shows the member's circular avatar. Every icon tap goes to
 * itemClickListener with the row's current_type, the item and its adapter position, so the host
 * tells action tiles from members by that string.
 */
package com.solmeza.wzagriculture.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.track.bean.GroupMemberBean

import app.glide.GlideImageLoader

class GroupSettingItemAdapter : BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_member_setting) {
    

    var itemClickListener: ((String, GroupMemberBean, Int) -> Unit)? = { _,_,_ -> }
    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        holder.getView<TextView>(R.id.tvName).text = item.nickname ?: ""

        val imgIcon = holder.getView<ImageView>(R.id.imgIcon)
        
        imgIcon.setOnClickListener {
            onMemberIconClick(this, item, it)
        }

        when (item.current_type) {
            "add" -> {
                GlideImageLoader.loadResourceImage(context, R.drawable.user_details_icon_add, imgIcon, 1)
            }
            "remove" -> {
                GlideImageLoader.loadResourceImage(context, R.drawable.user_details_icon_reduce, imgIcon, 1)
            }
            else -> {
                GlideImageLoader.loadCircleImage(
                    context,
                    item.userAvatar ?: "",
                    holder.getView<ImageView>(R.id.imgIcon),
                    1
                )
            }
        }
        val tvAdmin = holder.getView<ImageView>(R.id.tvAdmin)
        // The tvAdmin image is visible only when invitationStatus is exactly "1" and hidden for
        // every other value, including null.
        tvAdmin.setVisibility(if("1" == item.invitationStatus) View.VISIBLE else View.GONE)
    }
    
    private fun onMemberIconClick(
        adapter: GroupSettingItemAdapter,
        item: GroupMemberBean,
        view: View
    ) {
        // The position is found by looking the item up in data when the tap happens, so it
        // reflects the list at that moment rather than at bind time.
        adapter.itemClickListener?.invoke(item.current_type, item, adapter.getItemPosition(item))
        
    }
    
    //item的监听事件
    fun setOnItemClick(item: (String, GroupMemberBean, Int)->Unit ) {
        this.itemClickListener = item
    }
}
