/*
 * Offers remarks in a dialog. The list of earlier remarks is reloaded from MMKV on every show.
 * Tapping a row, or confirming typed text, passes one string to the listener and closes. The hint
 * text only closes, with no callback.
 */
package com.solmeza.wzagriculture.watercamera.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.databinding.DialogWaterproLayoutBinding
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.watercamera.adapter.WatermarkRecycleAdapter

/** Picks the watermark remark: one of the remarks used before (MMKV "OLDMARK"), or a typed one. */
class WaterMarkDialog(activity: Activity) : Dialog(activity) {

    private val binding = DialogWaterproLayoutBinding.inflate(activity.layoutInflater)
    private val adapter = WatermarkRecycleAdapter(mutableListOf(), R.layout.item_watermark_recycle)
    private var onItemSelect: (String) -> Unit = {}

    init {
        setContentView(binding.root)
        binding.listView.layoutManager = LinearLayoutManager(activity)
        binding.listView.adapter = adapter
        // The adapter's boolean is ignored; any tap counts as a pick.
        adapter.setOnItemSelectClick { remark, _ ->
            onItemSelect(remark)
            dismiss()
        }
        binding.hintText.setOnClickListener { dismiss() }
        binding.waterTextCopy.setOnClickListener {
            // The text is trimmed, and blank input keeps the dialog open and calls nothing.
            val text = binding.inputEdit.text.toString().trim()
            if (!TextUtils.isEmpty(text)) {
                onItemSelect(text)
                dismiss()
            }
        }
    }

    override fun show() {
        val used = MmkvUtils.getString("OLDMARK") ?: ""
        // The remarks are stored as one comma-joined string, and empty pieces are dropped: "a,,b,"
        // gives [a, b], and an unset key gives an empty list. A remark that contains a comma comes
        // back as two.
        adapter.setList(used.split(",").filter { it.isNotEmpty() })
        super.show()
    }

    fun setOnItemSelect(listener: (String) -> Unit) {
        onItemSelect = listener
    }
}
