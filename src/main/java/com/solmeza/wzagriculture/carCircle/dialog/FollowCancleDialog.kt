/*
 * Shows a dialog with one action row and a cancel row. The action row reports code 0 to the
 * caller's handler, and cancel only dismisses.
 */
package com.solmeza.wzagriculture.carCircle.dialog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class FollowCancleDialog(activity: Activity) : BaseDialog(activity) {

    var activity2: Activity? = activity

    private var clickAction: ((Int) -> Unit) = {}

    fun setClickAction(action: (Int) -> Unit) {
        clickAction = action
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_follow_cancle_layout
    }

    override fun initViews() {
        findViewById<View>(R.id.ll_item)
        findViewById<LinearLayout>(R.id.ll_item)!!.apply {
            // Unlike cancel, this tap does not dismiss, so the handler decides whether to close
            // the dialog.
            setOnClickListener {
                clickAction.invoke(0)
            }
        }

        findViewById<TextView>(R.id.tv_cancle)!!.setOnClickListener {
            dismiss()
        }
    }
    override fun getDialogType(): Int {
        return 1
    }
}
