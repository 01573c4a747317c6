/*
 * A two-button prompt. Cancel reports 2 and confirm reports 1 through the callback, and each
 * button closes the dialog after reporting.
 */
package com.solmeza.wzagriculture.home.ui

import android.app.Activity
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class LastTripTipDialog(activity: Activity) : BaseDialog(activity) {
    private var titleView: TextView? = null

    /**
     * Starts as a no-op, so a button tap before setRequestStateCallback is harmless.
     */
    private var requestStateCallback: ((btn: Int) -> Unit)? = { }
    override fun getLayoutId(): Int {
        return R.layout.dialog_monitor_last_travel_tip

    }

    override fun initViews() {
        titleView = findViewById(R.id.title_view)

        findViewById<TextView>(R.id.cancel_view)!!.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // showing.
            requestStateCallback?.invoke(2)
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_view)!!.setOnClickListener {
            requestStateCallback?.invoke(1)
            dismiss()
        }
    }

    override fun getDialogType(): Int =-1
    /**
     * Replaces the callback. Pass it before the user can tap, or the taps are lost.
     */
    fun setRequestStateCallback(requestStates: (btn: Int) -> Unit) {
        this.requestStateCallback = requestStates
    }
}
