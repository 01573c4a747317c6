/*
 * Shows a message with positive, negative and close controls and reports the choice through a
 * callback. Positive sends 1 and negative sends 2, each followed by dismiss, while the close area
 * only dismisses. All three views are looked up with !!, so the layout must contain each. The
 * callback stays a no-op until setRequestState replaces it.
 */
package com.solmeza.wzagriculture.track.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class InterviewMessageDialog(mActivity: Activity): BaseDialog(mActivity) {

    private var requestState: ((result: Int) -> Unit)? = {}
    override fun getLayoutId() = R.layout.dialog_interview_msg

    override fun initViews() {
        findViewById<TextView>(R.id.tv_dim_negative)!!.let {
            it.setOnClickListener {
                onNegativeClick(it)
            }
        }
        findViewById<TextView>(R.id.tv_dim_positive)!!.let {
            it.setOnClickListener {
                onPositiveClick(it)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_dim_dismiss)!!.let {
            it.setOnClickListener {
                onDismissClick(it)
            }
        }

    }

    override fun getDialogType() = -1

    private fun onNegativeClick(view: View) {
        requestState?.invoke(2)
        dismiss()
    }

    private fun onPositiveClick(view: View) {
        requestState?.invoke(1)
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    fun setRequestState(requestStates: (state: Int) -> Unit) {
        requestState = requestStates
    }
}
