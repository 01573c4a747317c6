/*
 * Two-button dialog that passes the user's choice to one listener: confirm sends 1 and cancel
 * sends 2, and the dialog is dismissed after the listener returns. The default listener ignores
 * the value.
 */
package com.solmeza.wzagriculture.home.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class CanBackDialog(activity: Activity) : BaseDialog(activity) {
    var titleView: TextView? = null

    private var requestState: ((state: Int) -> Unit)? = {}

    private fun onCancelClick(view: View) {
        requestState?.invoke(2)
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        requestState?.invoke(1)
        dismiss()
    }

    override fun getDialogType() = -1

    override fun getLayoutId() = R.layout.dialog_canback

    override fun initViews() {
        titleView = findViewById(R.id.dialog_title)
        // The layout must contain btnCancel and btnConfirm, or the !! throws.
        findViewById<TextView>(R.id.btnCancel)!!.setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.btnConfirm)!!.setOnClickListener { onConfirmClick(it)  }
    }

    fun setRequestStateListener(requestStates: (state: Int) -> Unit) {
        this.requestState = requestStates
    }
}
