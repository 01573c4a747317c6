/*
 * A two-button prompt whose title and button labels the caller can change. Cancel reports 2 and
 * confirm reports 1 through the callback, and each then closes the dialog. The view fields are set
 * only in initViews, so setTitleText and setButtonTexts do nothing if called before the views
 * exist.
 */
package com.solmeza.wzagriculture.home.ui

import android.app.Activity
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class RecoverLastTripDialog(activity: Activity) : BaseDialog(activity) {
    private var titleView: TextView? = null
    private var cancelView: TextView?=null
    private var confirmView: TextView?=null

    /**
     * A no-op default keeps button taps working before setRequestStateCallback is called.
     */
    private var requestStateCallback: ((btn: Int) -> Unit)? = { }
    override fun getLayoutId(): Int {
        return R.layout.dialog_monitor_recover_last_travel

    }

    override fun initViews() {
        titleView = findViewById(R.id.title_view)

        // Kept as fields so setButtonTexts can relabel the buttons later.
        cancelView= findViewById(R.id.cancel_view)
        cancelView?.setOnClickListener {
            // The callback runs before dismiss.
            requestStateCallback?.invoke(2)
            dismiss()
        }
        confirmView= findViewById(R.id.confirm_view)
        confirmView?.setOnClickListener {
            requestStateCallback?.invoke(1)
            dismiss()
        }
    }

    override fun getDialogType(): Int =-1
    fun setRequestStateCallback(requestStates: (btn: Int) -> Unit) {
        this.requestStateCallback = requestStates
    }
    fun setTitleText(text:String){
        // Has no effect while titleView is still null.
        titleView?.apply { setText(text) }
    }


    /**
     * The defaults are the standard cancel and confirm labels. Omitting an argument resets that
     * button to its default.
     */
    fun setButtonTexts(cacel:String="取消",enture:String="确认"){
        cancelView?.apply {
            setText(cacel)
        }
        confirmView?.setText(enture)
    }
}
