/*
 * Shows a success dialog with a caller-supplied message and one button that closes the dialog and
 * then calls the click handler.
 */
package com.solmeza.wzagriculture.carCircle.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class EvaluationSuccessDialog(activity: Activity) : BaseDialog(activity) {

    var click: ((View) -> Unit) = {}

    fun setClickListener(listener: (View) -> Unit) {
        click = listener
    }

    private var text2: String = ""

    fun setText2(text: String) {
        text2 = text
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_evaluation_success
    }

    override fun initViews() {
        findViewById<TextView>(R.id.dialog_evaluation_success_tv)!!.setOnClickListener {
            dismiss()
            click.invoke(it)
        }
        // text2 is copied into the view only here, so setText2 must be called before initViews
        // runs; later calls leave the shown text unchanged.
        findViewById<TextView>(R.id.dialog_evaluation_success_content_tv)!!.text = text2

    }
    override fun getDialogType(): Int {
        return 0
    }

}
