/*
 * Holds the views of a history row, each looked up once by id when the holder is built.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R

/**
 * Each field is filled by findViewById on the given view, and is null when the inflated layout
 * lacks that id. The fields are vars, so a caller can swap them, but they are never looked up
 * again.
 */
class WaterHistoryViewHolder(view: View) : BaseViewHolder(view) {
    var water_phone = view.findViewById<ImageView>(R.id.water_phone)
    var task_title = view.findViewById<TextView>(R.id.task_title)
    var item_lineat = view.findViewById<LinearLayout>(R.id.item_lineat)
    var task_title_card = view.findViewById<TextView>(R.id.task_title_card)
    var deal_name = view.findViewById<TextView>(R.id.deal_name)
    var task_title_type = view.findViewById<TextView>(R.id.task_title_type)
    var current_month = view.findViewById<TextView>(R.id.current_month)
    var month_time = view.findViewById<TextView>(R.id.month_time)
    var current_relative = view.findViewById<RelativeLayout>(R.id.current_relative)


}
