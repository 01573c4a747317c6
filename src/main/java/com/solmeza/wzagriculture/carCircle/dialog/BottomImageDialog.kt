/*
 * Shows a dialog with two action rows and a cancel row. Callers register one listener for each
 * action row. Every row closes the dialog before any listener runs, and a null listener leaves its
 * row only dismissing.
 */
package com.solmeza.wzagriculture.carCircle.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class BottomImageDialog(activity: Activity) : BaseDialog(activity) {

    private var firstClickListener: View.OnClickListener? = null
    private var secondClickListener: View.OnClickListener? = null

    fun setFirstClickListener(listener: View.OnClickListener?) {
        firstClickListener = listener
    }

    fun setSecondClickListener(listener: View.OnClickListener?) {
        secondClickListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_image_layout
    }

    override fun initViews() {
        // Dismissing first means the listener runs with the dialog already closing, and a null
        // firstClickListener makes this row act like cancel.
        findViewById<TextView>(R.id.tv_take_photo)!!.setOnClickListener {
            dismiss()
            firstClickListener?.onClick(it)
        }

        findViewById<TextView>(R.id.dialog_choose_second_tv)!!.setOnClickListener {
            dismiss()
            secondClickListener?.onClick(it)
        }
        findViewById<TextView>(R.id.dialog_cancel_tv)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogType(): Int {
        return 1
    }
}
