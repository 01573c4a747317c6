/*
 * A confirmation dialog with a settable title and message. It reports positive as 1 or negative as
 * 2 through a callback and then dismisses, while the close area dismisses without a code.
 * initViews keeps references to the title and message views so that showTitleAndTip can fill them
 * later.
 */
package com.solmeza.wzagriculture.track.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class OutGroupDialog(mActivity: Activity) : BaseDialog(mActivity) {

    /**
     * Null until initViews runs; showTitleAndTip writes through these two fields.
     */
    var tipView: TextView? = null
    var titleView: TextView? = null


    private var requestState: ((result: Int) -> Unit)? = {}

    override fun getLayoutId() = R.layout.dialog_out_group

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
                onCloseClick(it)
            }
        }
        tipView = findViewById<TextView>(R.id.tv_dim_msg)
        titleView = findViewById<TextView>(R.id.tv_dim_title)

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

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setRequestState(requestStates: (state: Int) -> Unit) {
        requestState = requestStates
    }

    /**
     * Call this after initViews, because before that both view fields are null and the safe calls
     * make it a silent no-op. With no arguments the title falls back to its default string and the
     * message is cleared to empty.
     */
    fun showTitleAndTip(title: String = "提示", contextTip: String = "") {
        titleView?.text = title
        tipView?.text = contextTip
    }
}
