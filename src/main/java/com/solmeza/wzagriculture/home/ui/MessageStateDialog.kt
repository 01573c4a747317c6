/*
 * A confirm-or-cancel prompt. Only confirm reports through the callback, with 1. Cancel just
 * closes the dialog.
 */
package com.solmeza.wzagriculture.home.ui

import android.app.Activity
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class MessageStateDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * Defaults to a no-op so confirm works before setRequestStateCallback is called.
     */
    private var requestStateCallback: ((btn: Int) -> Unit)? = { }
    override fun getLayoutId(): Int {
        return R.layout.dialog_message_setting_tip
    }

    override fun initViews() {
        findViewById<TextView>(R.id.cancel_view)!!.setOnClickListener {
            // Cancel deliberately notifies no one.
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_view)!!.setOnClickListener {
            requestStateCallback?.invoke(1)
            dismiss()
        }
    }

    override fun getDialogType(): Int =-1
    /**
     * Replaces the no-op default. The latest call wins.
     */
    fun setRequestStateCallback(requestStates: (btn: Int) -> Unit) {
        this.requestStateCallback = requestStates
    }

}
