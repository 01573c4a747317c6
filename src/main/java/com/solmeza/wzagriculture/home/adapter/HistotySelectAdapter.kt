/*
 * Binds recorded trips for a bottom drawer list, showing start time, duration, distance, average
 * speed, steps and an end marker, and keeps one row selected. The selection lives in
 * selectedPosition and starts at the first row. A tap moves it, notifies onItemSelectListener only
 * when a different row is chosen, and rebinds every row so each restyles itself from that
 * position. setDefaultSelect names a trip id that takes over the selection once, the next time its
 * row is bound. Styling differs by tripSource: sources 1 and 2 each have their own selected and
 * unselected drawables.
 */
package com.solmeza.wzagriculture.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.util.StringUtils

//历史轨迹底部抽屉，默认选中创建
class HistotySelectAdapter(data: MutableList<TripBean> = arrayListOf()) :
    BaseQuickAdapter<TripBean, BaseViewHolder>(R.layout.item_ts_successfully, data),
    LoadMoreModule {
    // 定义一个变量来保存当前被选中项目的位置
    private var selectedPosition = 0
    /**
     * Trip id to select when its row is next bound; it is cleared after use, so it applies only
     * once.
     */
    private var defaultSelect = ""
    // 定义一个监听器，用于通知被选中的 item
    var onItemSelectListener: (TripBean) -> Unit = { item ->
        // 默认监听器的实现，什么都不做
    }
    private var lastSelectedPosition = -1


    /**
     * The views are read by cast, so the layout must declare these ids with these view classes or
     * the cast fails.
     */
    override fun convert(holder: BaseViewHolder, item: TripBean) {
        val itemlayout = holder.getView<View>(R.id.history_item) as ConstraintLayout
        val selectStart = holder.getView<View>(R.id.selected_start) as ImageView
        val startTimeText = holder.getView<View>(R.id.start_time_text_dr) as TextView
        val stepTx = holder.getView<TextView>(R.id.total_time_tx_dr)
        val sourceIcon= holder.getView<View>(R.id.item_brand_iv) as ImageView
        startTimeText.text = item.startTime
        holder.getView<TextView>(R.id.total_time_dr).text = item.totalTimesFormat
        // Two decimals in the default locale, for example 3.456 becomes "3.46".
        holder.getView<TextView>(R.id.total_miles_dr).text = String.format("%.2f", item.totalMiles)
        holder.getView<ImageView>(R.id.end_icon_dr).apply {
            if (StringUtils.isNotEmpty(item.endTime)){
                this.visibility = View.VISIBLE
            }else{
                this.visibility = View.GONE
            }
        }
        // Base styling by source; the selection blocks below may override it.
        if (item.tripSource == 1) {
            sourceIcon.setBackgroundResource(R.drawable.icon_json_association)
            itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track_bluer))
        } else if (item.tripSource == 2) {
            selectStart.setBackgroundResource(R.drawable.mqtt_association)
            itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track_bluer))
            sourceIcon.setBackgroundResource(R.drawable.icon_mqtt_association)
        }
        holder.getView<TextView>(R.id.avg_speed_tx_dr).text =
            String.format("%.2f", item.avgSpeed)
        // Zero steps are shown blank only for source 2; a source 1 trip with zero steps shows "0".
        if (item.steps == 0 && item.tripSource == 2) {
            stepTx?.text = ""
        } else {
            stepTx?.text = item.steps.toString()
        }
        //设置点击事件
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        val layout = itemlayout

        layout.apply {
            setOnClickListener {
                // The listener fires only when a different row is tapped. Retapping the selected
                // row still restyles the list but does not notify.
                if (selectedPosition != getItemPosition(item)) {
                    onItemSelectListener(item)
                }

                holder.itemView.isSelected = true
                lastSelectedPosition = selectedPosition
                selectedPosition = getItemPosition(item)
                // Rebinds all rows so the previously selected row returns to its unselected
                // styling; the block below styles the tapped row right away.
                notifyDataSetChanged()

                if (holder.itemView.isSelected) {
                    if (item.tripSource == 1) {
                        selectStart.setBackgroundResource(R.drawable.booking_start_end_association)
                        itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track))
                        sourceIcon.setBackgroundResource(R.drawable.icon_json_association)
                    } else if (item.tripSource == 2) {
                        selectStart.setBackgroundResource(R.drawable.mqtt_association_selected)
                        itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track_select))
                        sourceIcon.setBackgroundResource(R.drawable.icon_mqtt_association)
                    }
                } else {
                    selectStart.setBackgroundResource(R.drawable.start_end_association)
                    itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track_bluer))
                    if (item.tripSource == 1) {
                        selectStart.setBackgroundResource(R.drawable.start_end_association)
                        sourceIcon.setBackgroundResource(R.drawable.icon_json_association)
                    } else if (item.tripSource == 2) {
                        selectStart.setBackgroundResource(R.drawable.mqtt_association)
                        sourceIcon.setBackgroundResource(R.drawable.icon_mqtt_association)
                    }
                }
            }
        }

        // 如果当前 item 被选中，设置相应的背景
        if (selectedPosition != -1) {
            if (holder.itemView.isSelected) {
                if (item.tripSource == 1) {
                    selectStart.setBackgroundResource(R.drawable.booking_start_end_association)
                    itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track))
                    sourceIcon.setBackgroundResource(R.drawable.icon_json_association)
                } else if (item.tripSource == 2) {
                    selectStart.setBackgroundResource(R.drawable.mqtt_association_selected)
                    itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track_select))
                    sourceIcon.setBackgroundResource(R.drawable.icon_mqtt_association)
                }
            } else {
                itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track_bluer))
                if (item.tripSource == 1) {
                    selectStart.setBackgroundResource(R.drawable.start_end_association)
                    sourceIcon.setBackgroundResource(R.drawable.icon_json_association)
                } else if (item.tripSource == 2) {
                    selectStart.setBackgroundResource(R.drawable.mqtt_association)
                    sourceIcon.setBackgroundResource(R.drawable.icon_mqtt_association)

                }
            }
        }
        //默认选中
        if (item.id == defaultSelect) {
            if (selectedPosition != -1) {
                data[selectedPosition].selectState = !data[selectedPosition].selectState
            }
            selectStart.setBackgroundResource(R.drawable.booking_start_end_association)
            itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track))
            if (item.tripSource == 1) {
                itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track))
                sourceIcon.setBackgroundResource(R.drawable.icon_json_association)
            } else if (item.tripSource == 2) {
                selectStart.setBackgroundResource(R.drawable.mqtt_association_selected)
                itemlayout.setBackgroundDrawable(context.resources.getDrawable(R.drawable.item_bg_history_track_select))
                sourceIcon.setBackgroundResource(R.drawable.icon_mqtt_association)
            }
            selectedPosition = getItemPosition(item)
            item.selectState = !item.selectState
            defaultSelect = ""
        }
    }

    /**
     * Returns the selection to the first row and drops any pending default. It does not notify, so
     * rows change only when they are next bound.
     */
    fun resetSelection() {
        selectedPosition = 0
        defaultSelect = ""
    }

    /**
     * The id is matched against TripBean.id during convert, so the row must be bound, for example
     * after setting data or notifying, for it to take effect.
     */
    fun setDefaultSelect(selectBund: String) {
        defaultSelect = selectBund
    }

    /**
     * Replaces the default no-op listener; the listener receives the newly chosen trip.
     */
    fun setOnItemSelectClick(item: (TripBean) -> Unit) {
        onItemSelectListener = item
    }
}
