/*
 * Binds group member rows into a sectioned list that supports load-more. Each row shows a header
 * letter only where its word changes from the row above, followed by the member's avatar, name,
 * last-trip time, trip status badge and today's step count. Taps on the manage text, the collect
 * icon and the avatar all reach the single onItemSelect callback, told apart by an action code:
 * "1" collect, "2" uncollect, "3" avatar, "4" manage. A collect tap changes item.collected before
 * the callback runs, so the host receives the item already in its new state.
 */
package com.solmeza.wzagriculture.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.GroupSortMemberBean
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.DrawableUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.CircleImageView

import app.glide.GlideImageLoader

class GroupMenberSortAdapter(data: MutableList<GroupSortMemberBean>) :
    BaseQuickAdapter<GroupSortMemberBean, BaseViewHolder>(R.layout.item_alone_sort_road, data), LoadMoreModule {

    var logTag = "GroupMenberSortAdapter"
    var selectedPosition: Int = -1
    /**
     * Receives every row tap as (action code, item). It defaults to a no-op, so taps before
     * setOnItemSelectClick do nothing, and setting it to null silences them.
     */
    var onItemSelect: ((String, GroupSortMemberBean) -> Unit)? = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: GroupSortMemberBean) {
         val runTat = context.resources.getColor(R.color.color_DC902D)
        val unTat = context.resources.getColor(R.color.color_007AFF)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        LogUtils.debugInfo("GroupMenberSortAdapter", "word:" + data[holder.layoutPosition].word)
        // The catalog header is shown for the first row and wherever the row's word differs from
        // the row above, so a list sorted by word gets one header per group. For example, words A,
        // A, B show headers at rows 0 and 2 only. Both words are read from data by layoutPosition,
        // not from item.
        if (holder.layoutPosition == 0) {
            holder.getView<View>(R.id.catalog).visibility = View.VISIBLE
        } else {
            val word: String = data[holder.layoutPosition].word
            val lastWord = data[holder.layoutPosition - 1].word
            if (word == lastWord) {
                holder.getView<View>(R.id.catalog).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.catalog).visibility = View.VISIBLE
            }
        }

        holder.setText(R.id.catalog, item.word)

        val tvManager = holder.getView<TextView>(R.id.tvManager)
        val imgCollect = holder.getView<ImageView>(R.id.imgCollect)
        tvManager.setOnClickListener { v -> onActionClick(this, item, v) }

        val imgCall = holder.getView<ImageView>(R.id.call) // 收藏
        imgCall?.setOnClickListener { v -> onCollectClick(item, this, imgCall, v) }

        val imgAvatar = holder.getView<CircleImageView>(R.id.imgAvatar)
        imgAvatar?.setOnClickListener { v -> onAvatarClick(this, item, v) }

        val imgManager = holder.getView<ImageView>(R.id.imgManager)
        // The manager badge depends on whether this member's own userId is in the item's manager
        // id list, whoever is logged in.
        if (item.mamanersIds.contains(item.userId)) {
            imgManager.visibility = View.VISIBLE
        } else {
            imgManager.visibility = View.GONE
        }

        // Collected state is a string flag: only "1" draws the collected icon, and any other
        // value, including null, draws the uncollected one.
        if (item.collected == "1") {
            Glide.with(context).load(R.drawable.tab_user_item_follow_board2).into(imgCall)
        } else {
            Glide.with(context).load(R.drawable.tab_history_item_follow).into(imgCall)
        }
        LogUtils.debugInfo(
            logTag,
            "item?.userAvatar 999:" + item.userAvatar
        )
        GlideImageLoader.loadCircleImage(
            context,
            item.userAvatar ?: "",
            holder.getView<ImageView>(R.id.imgAvatar),
            1
        )

        val tvName = holder.getView<TextView>(R.id.tv_sort)
        if (item.nickname != null) {
            tvName.text = item.nickname
        }
        val tvRecently = holder.getView<View>(R.id.tvUserId)
        // 未加入
        if (item.invitationStatus == "1") {
            (tvRecently as TextView).text = "未加入"
        } else {

            // For joined members the second line shows how long ago the last trip data was
            // recorded, parsed with the yyyyMMddHHmmss pattern. With no trip or no time the text
            // is set to empty, so a recycled row does not keep another member's text.
            val dataTime = item.assistantTrip?.dataTime
            if (dataTime != null) {
                val displayText = DateUtils.formatTimeAgo(
                    dataTime,
                    "yyyyMMddHHmmss"
                )
                (tvRecently as TextView).text = displayText.toString()

            } else {
                (tvRecently as TextView).text = ""
            }
        }

        val appData = AppData.getInstance()
        LogUtils.debugInfo("GroupMenberSortAdapter", "userId:" + appData.userId + ",,,item.mamanersIds:" + item.mamanersIds)

        // invitationStatus 等于1 则是待加入，不显示管理员的操作
        // 0 已加入
        if (item.invitationStatus == "1") {
            // Pending members (invitationStatus "1") show imgCollect and never the manage text.
            // For joined members the manage text appears only when the logged-in user's id from
            // AppData is in the item's manager list.
            imgCollect.visibility = View.VISIBLE
            tvManager.visibility = View.GONE
        } else {
            imgCollect.visibility = View.GONE
            // 是否包含管理员id
            if (item.mamanersIds.contains(appData.userId)) {
                tvManager.visibility = View.VISIBLE
            } else {
                tvManager.visibility = View.GONE
                LogUtils.debugInfo("GroupMenberSortAdapter", "userId: View.GONE")
            }
        }

        // Status codes "1", "2" and "4" share the unTat rounded background and the same label.
        // Code "3" uses runTat with a second label. Any other value, and an empty or null status,
        // hides the badge.
        if (StringUtils.isNotEmpty(item.assistantTrip?.tripStatus)) {
            when (item.assistantTrip?.tripStatus) {
                "1" -> {
                    val downBackground: Drawable =
                        DrawableUtils.createRoundedDrawable(10, unTat, unTat, 5)
                    tvStatus!!.visibility = View.VISIBLE
                    tvStatus.text = "行程中"
                    tvStatus.setBackgroundDrawable(downBackground)
                }

                "2" -> {
                    val upBackground: Drawable =
                        DrawableUtils.createRoundedDrawable(10, unTat, unTat, 5)
                    tvStatus!!.visibility = View.VISIBLE
                    tvStatus.text = "行程中"
                    tvStatus.setBackgroundDrawable(upBackground)
                }

                "3" -> {
                    tvStatus!!.visibility = View.VISIBLE
                    tvStatus.text = "暂停中"
                    val downBackground: Drawable =
                        DrawableUtils.createRoundedDrawable(10, runTat, runTat, 5)
                    tvStatus.setBackgroundDrawable(downBackground)
                }

                "4" -> {
                    val downBackground: Drawable =
                        DrawableUtils.createRoundedDrawable(10, unTat, unTat, 5)
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = "行程中"
                    tvStatus.setBackgroundDrawable(downBackground)
                }

                else -> {
                    tvStatus?.visibility = View.GONE
                }
            }
        } else {
            tvStatus?.visibility = View.GONE
        }

        // A missing trip or step count becomes 0, and a count of zero or below hides the step
        // view.
        val step = item.assistantTrip?.todaySteps ?: 0
        val tvScope = holder.getView<TextView>(R.id.tv_scope)
        if (step > 0) {
            tvScope.visibility = View.VISIBLE
            tvScope.text = step.toString()
        } else {
            tvScope.visibility = View.GONE
        }

    }

    private fun onActionClick(
        adapter: GroupMenberSortAdapter,
        item: GroupSortMemberBean,
        view: View
    ) {
        adapter.onItemSelect?.invoke("4", item)

    }

    /**
     * Flips the local collected flag and swaps the icon at once, without a rebind. It then reports
     * "2" when uncollecting and "1" when collecting, passing the already-updated item.
     */
    private fun onCollectClick(
        item: GroupSortMemberBean,
        adapter: GroupMenberSortAdapter,
        collectIv: ImageView,
        view: View
    ) {
        // 收藏取消收藏
        if (item.collected == "1") {
            item.collected = "0"
            Glide.with(adapter.context).load(R.drawable.tab_history_item_follow).into(collectIv)
            adapter.onItemSelect?.invoke("2", item)
        } else {
            item.collected = "1"
            Glide.with(adapter.context).load(R.drawable.tab_user_item_follow_board2).into(collectIv)
            adapter.onItemSelect?.invoke("1", item)
        }
    }

    private fun onAvatarClick(
        adapter: GroupMenberSortAdapter,
        item: GroupSortMemberBean,
        view: View
    ) {
        adapter.onItemSelect?.invoke("3", item)

    }

    /**
     * Replaces the callback used by every row tap.
     */
    fun setOnItemSelectClick(item: (String, GroupSortMemberBean) -> Unit) {
        this.onItemSelect = item
    }
}
