/*
 * Looks up the page's ll_content once, when the holder is made; the !! throws if the layout has no
 * such view.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.wzagriculture.R

/** A page of the watermark banner; ll_content is the watermark block it resizes. */
class WaterMarkBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var ll_content: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_content)!!
}
