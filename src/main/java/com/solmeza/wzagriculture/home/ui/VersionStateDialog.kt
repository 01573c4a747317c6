/*
 * Shows a two-option dialog. initViews wires the version_first and version_second views to report
 * 1 or 2 through the callback given to setRequestStateCallback, and either choice then dismisses
 * the dialog.
 */
package com.solmeza.wzagriculture.home.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

/**
 * 版本选择dialog
 *
 */
class VersionStateDialog(
    activity: Activity,
) : BaseDialog(activity) {

    /**
     * Starts as a no-op lambda, so a click before any callback is set only dismisses the dialog.
     */
    private var requestStateCallback: ((Int) -> Unit)? = {}

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int = R.layout.base_dialog_version_layout

    /**
     * 初始化页面
     */
    override fun initViews() {
        // The !! throws if the layout lacks either id.
        findViewById<TextView>(R.id.version_second)!!.setOnClickListener {
            onSecondOptionClick(it)
        }
        findViewById<TextView>(R.id.version_first)!!.setOnClickListener {
            onFirstOptionClick(it)
        }
    }

    override fun getDialogType(): Int = -1

    private fun onFirstOptionClick(view: View) {
        requestStateCallback?.invoke(1)
        dismiss()
    }

    private fun onSecondOptionClick(view: View) {
        requestStateCallback?.invoke(2)
        dismiss()
    }

    fun setRequestStateCallback(requestStates: ((Int) -> Unit)) {
        this.requestStateCallback = requestStates
    }

}
