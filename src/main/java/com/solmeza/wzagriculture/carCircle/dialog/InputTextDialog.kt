/*
 * Shows a bottom text-input dialog that opens the soft keyboard and restyles its confirm button as
 * the field becomes empty or non-empty. On confirm, it hands non-empty text to selectItem. dismiss
 * is overridden to hide the keyboard first and then drop the stored Activity reference.
 */
package com.solmeza.wzagriculture.carCircle.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.util.KeyboardUtils
import com.solmeza.wzagriculture.util.StringUtils

class InputTextDialog(activity: Activity) : BaseDialog(activity, R.style.MyDialogBottom) {

    var activity3: Activity? = activity

    fun getActivity2(): Activity? {
        return activity3
    }

    var selectItem: ((String) -> Unit) = {}

    fun setSelectItemListener(listener: (String) -> Unit) {
        selectItem = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_input
    }

    override fun initViews() {
        val editText = findViewById<EditText>(R.id.edittext)!!
        val confirmView = findViewById<TextView>(R.id.input_confirm)!!
        KeyboardUtils.showSoftInput(editText)

        confirmView.setOnClickListener {
            val text = editText.text.toString()
            // Empty input is ignored and the dialog stays open; otherwise the text is delivered,
            // the field is cleared and the keyboard is hidden before dismiss.
            if (StringUtils.isNotEmpty(text)) {
                selectItem?.invoke(text)
                editText?.setText("")
                KeyboardUtils.hideSoftInput(editText)
                dismiss()
            }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A length above zero gives the active background and white text, and zero gives
                // grey; for example, deleting the last character switches the button back to grey.
                if (editText.length() > 0) {
                    confirmView.setBackgroundResource(R.drawable.rect_bg_enture2)
                    // Once dismiss has cleared activity3, the lookup yields null and return skips
                    // the color change, leaving only the background updated.
                    confirmView.setTextColor(getActivity2()?.resources?.getColor(R.color.white) ?: return)
                } else {
                    confirmView.setBackgroundResource(R.drawable.rect_bg_grey)
                    confirmView.setTextColor(getActivity2()?.resources?.getColor(R.color.color_grey_656575) ?: return)
                }
            }
        })
    }
    override fun getDialogType(): Int {
        return 1
    }

    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
        // Clearing activity3 after super.dismiss means getActivity2 returns null from then on.
        if (activity3 != null){
            activity3 = null
        }
    }

    fun hideKeyboard(){
        val editText = findViewById<EditText>(R.id.edittext)!!
        KeyboardUtils.hideSoftInput(editText)
    }

    override fun show() {
        super.show()
    }
}
