/*
 * Shows three option rows and reports which one the user tapped through a callback, then closes.
 * initViews gives each row its own state drawable, built from one color passed twice, and wires
 * its tap. Each option handler invokes the stored callback with 1, 2 or 3 and then dismisses. The
 * close area dismisses without calling back.
 */
package com.solmeza.wzagriculture.track.ui.dialog

import android.app.Activity
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.RelativeLayout
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.util.DrawableUtils

class GroupInterviewDialog(mActivity: Activity): BaseDialog(mActivity) {
    var optionOneBackground: StateListDrawable = DrawableUtils.createStateDrawable(100, mActivity.resources.getColor(R.color.color_E6FF74), mActivity.resources.getColor(R.color.color_E6FF74), 2)
    var optionTwoBackground: StateListDrawable = DrawableUtils.createStateDrawable(100, mActivity.resources.getColor(R.color.color_96BBFF), mActivity.resources.getColor(R.color.color_96BBFF), 2)
    var optionThreeBackground: StateListDrawable = DrawableUtils.createStateDrawable(100, mActivity.resources.getColor(R.color.color_E5E7F9), mActivity.resources.getColor(R.color.color_E5E7F9), 2)


    /**
     * Starts as a no-op lambda, so a tap before setRequestState reports nothing; setRequestState
     * replaces it.
     */
    private var requestState: ((state: Int) -> Unit)? = {}

    override fun getLayoutId() = R.layout.dialog_group_interview

    override fun initViews() {
        // A missing option row is skipped by the safe call, but the close row below is looked up
        // with !!, so the layout must contain it.
        findViewById<RelativeLayout>(R.id.rl_dgi_option_one)?.let {
            it.background = optionOneBackground
            it.setOnClickListener {
                onOptionOneClick(it)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_dgi_option_two)?.let {
            it.background=optionTwoBackground
            it.setOnClickListener {
                onOptionTwoClick(it)
            }
        }

        findViewById<RelativeLayout>(R.id.rl_dgi_option_three)?.let {
            it.background=optionThreeBackground
            it.setOnClickListener {
                onOptionThreeClick(it)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_dim_dismiss)!!.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun getDialogType() = 1

    /**
     * The callback runs first and the dialog is dismissed afterwards; options two and three follow
     * the same order with codes 2 and 3.
     */
    private fun onOptionOneClick(view: View) {
        requestState?.invoke(1)
        dismiss()
    }

    private fun onOptionTwoClick(view: View) {
        requestState?.invoke(2)
        dismiss()
    }

    private fun onOptionThreeClick(view: View) {
        requestState?.invoke(3)
        dismiss()
    }

    /**
     * Dismisses without invoking the callback, so the caller gets no code for this path.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setRequestState(requestStates: (state: Int) -> Unit) {
        requestState = requestStates
    }
}
