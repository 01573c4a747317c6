/*
 * Shows a list of adverts in a dialog and remembers the last one tapped. The adapter's select
 * callback writes picked. The bottom button then passes it to the listener with 1 and dismisses;
 * the close icon passes 0 and null. The list starts empty.
 */
package com.solmeza.wzagriculture.watercamera.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.solmeza.wzagriculture.databinding.DialogWaterAdBinding
import com.solmeza.wzagriculture.watercamera.adapter.AdItemAdapter

/**
 * Picks the advert shown on the camera: confirming tells the listener (view, 1, the picked advert);
 * closing tells it (view, 0, null).
 */
class WaterAdDialog(activity: Activity) : Dialog(activity) {

    private val binding = DialogWaterAdBinding.inflate(activity.layoutInflater)
    private val adapter = AdItemAdapter(mutableListOf(), R.layout.dialog_ad_item)
    /**
     * Stays null until a row is tapped, so confirming without a tap reports 1 with null.
     */
    private var picked: HomeBannerDataBean? = null
    /**
     * Defaults to a no-op, so the buttons work before a listener is set.
     */
    private var onEnter: (View, Int, HomeBannerDataBean?) -> Unit = { _, _, _ -> }

    init {
        setContentView(binding.root)
        binding.adRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.adRecyclerView.adapter = adapter
        // Only the last tap is kept, stored exactly as AdItemAdapter passes it.
        adapter.setSelectItemClick { picked = it }
        binding.bottomLayout.setOnClickListener {
            onEnter(it, 1, picked)
            dismiss()
        }
        binding.closeIcon.setOnClickListener {
            onEnter(it, 0, null)
            dismiss()
        }
    }

    fun setOnEnterClickListener(listener: (View, Int, HomeBannerDataBean?) -> Unit) {
        onEnter = listener
    }
}
