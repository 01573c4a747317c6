/*
 * Shows the GPS state layout with two buttons and passes the choice to one listener, 1 for confirm
 * and 2 for cancel, before dismissing. The listener given to setRequestStateListener replaces the
 * default, which ignores the value.
 */
package com.solmeza.wzagriculture.home.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class GpsStateDialog(activity: Activity) : BaseDialog(activity) {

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

    override fun getLayoutId() = R.layout.dialog_gpsstate

    override fun initViews() {
        findViewById<TextView>(R.id.btnCancel)!!.setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.btnConfirm)!!.setOnClickListener { onConfirmClick(it)  }
    }

    fun setRequestStateListener(requestStates: (state: Int) -> Unit) {
        this.requestState = requestStates
    }
}
