/*
 * Binds group member tiles, each with a name, an icon, a checkbox and an invitation-status mark.
 * Tiles whose current_type is "add" or "remove" show fixed action icons; any other tile shows the
 * member's avatar. Icon taps and checkbox changes are both reported through the one listener set
 * by setItemClickListener, which gets an event type, the item and its adapter position. Checked
 * state lives in selectedPositions, so it survives view recycling, and convert restores it before
 * reattaching the check listener.
 */
package com.solmeza.wzagriculture.home.adapter

import android.util.SparseBooleanArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import app.glide.GlideImageLoader

class GroupMemberItemAdapter :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_list_group_info) {
    /**
     * Starts as a no-op, so taps and checks do nothing until setItemClickListener replaces it.
     */
    private var itemClickListener: ((itemType: String, it: GroupMemberBean, position: Int) -> Unit)? =
        { itemType: String, it: GroupMemberBean, position: Int -> }
    var logTag = "GroupMemberItemAdapter"
    /**
     * Keyed by adapter position; only checked positions are stored, because unchecking deletes the
     * key.
     */
    val selectedPositions = SparseBooleanArray()

    /**
     * Reports the item's own current_type as the event type, so one callback can tell add and
     * remove tiles apart from member tiles.
     */
    private fun handleItemClick(item: GroupMemberBean, view: View) {
        itemClickListener?.apply {
            this(item.current_type, item, getItemPosition(item))
        }
    }

    private fun handleCheckChanged(
        checkBox2: CheckBox?,
        item: GroupMemberBean,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The tag is the position written in convert, so this key matches the one convert reads
        // back.
        var i: Int = buttonView.tag as Int
        if (isChecked) {
            selectedPositions.put(i, true)
            checkBox2?.setBackgroundResource(R.mipmap.icon_cb_select)
            // Checking reports "select" and unchecking reports "un_select", each with the position
            // looked up again from the item.
            itemClickListener?.let { it("select", item, getItemPosition(item)) }
        } else {
            selectedPositions.delete(i)
            checkBox2?.setBackgroundResource(R.drawable.bg_checkbox_check)
            itemClickListener?.let { it("un_select", item, getItemPosition(item)) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        val userName: TextView = holder.getView(R.id.iv_trip_message_name)
        userName.setText(item.nickname ?: "")

        val icon: ImageView = holder.getView(R.id.iv_group_member)
        icon.setOnClickListener(View.OnClickListener { view -> handleItemClick(item, view) })

        val cbox2: CheckBox = holder.getView(R.id.cb_map_group)
        cbox2.tag = getItemPosition(item)
        // The previous listener is cleared first, so restoring the state here does not call
        // handleCheckChanged.
        cbox2.setOnCheckedChangeListener(null)
        cbox2.setChecked(selectedPositions.get(getItemPosition(item), false))
        cbox2.setBackgroundResource(if (cbox2.isChecked) R.mipmap.icon_cb_select else R.drawable.bg_checkbox_check)
        cbox2.setOnCheckedChangeListener({ buttonView, it ->
            handleCheckChanged(
                cbox2,
                item,
                buttonView,
                it
            )
        })
        selectedPositions.get(getItemPosition(item))
        // Chooses the icon resource: add and remove tiles get their action images, and everything
        // else gets the default user image, which is later replaced by the avatar.
        val re =
            item.current_type.let {
                when (it) {
                    "add" -> {
                        R.mipmap.icon_group_menber_add_heng
                    }

                    "remove" -> {
                        R.mipmap.icon_group_menber_remove_heng
                    }

                    else -> {
                        R.mipmap.icon_default_user
                    }
                }
            }

        GlideImageLoader
            .loadResourceImage(context, re, icon, 1)

        val state: ImageView = holder.getView(R.id.iv_group_catain_state)
        val mult = item.invitationStatus
        // The status mark shows only for an invitationStatus of exactly "1"; null or any other
        // value hides it.
        if ("1" == mult) {
            state.visibility = View.VISIBLE
        } else {
            state.visibility = View.GONE
        }

        // This is the same view as icon, so the avatar load below draws over the default image set
        // above.
        val cicleIcon: ImageView = holder.getView(R.id.iv_group_member)
        // Runs only for member tiles, since add and remove tiles must keep their action images.
        if (re == R.mipmap.icon_default_user) GlideImageLoader
            .loadCircleImage(
                context,
                item.userAvatar ?: "",
                cicleIcon,
                1
            )
    }

    fun setItemClickListener(item: ((itemType: String, it: GroupMemberBean, position: Int) -> Unit)) {
        itemClickListener = item
    }

}
