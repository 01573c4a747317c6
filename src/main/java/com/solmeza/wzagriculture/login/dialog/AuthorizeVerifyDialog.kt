/*
 * Shows a two-button confirmation dialog. Each button dismisses the dialog and then reports the
 * choice to an optional listener, and the confirm button gets a state-list background built at
 * construction.
 */
package com.solmeza.wzagriculture.login.dialog

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.util.DrawableUtils

class AuthorizeVerifyDialog(activity: android.app.Activity) : BaseDialog(activity) {
    @JvmField
    var listener: AuthorizeVerifyListener? = null
    @JvmField
    var buttonDrawable: StateListDrawable = DrawableUtils.createStateListDrawable(
        100,
        ContextCompat.getColor(activity, R.color.color_E22E17),
        ContextCompat.getColor(activity, R.color.color_E22E17),
        2
    )

    /**
     * Dismisses first, then notifies; with no listener set, a click only closes the dialog.
     */
    fun onPositiveClick(view: View) {
        dismiss()
        listener?.onConfirm()
    }

    fun onNegativeClick(view: View) {
        dismiss()
        listener?.onCancel()
    }

    override fun getLayoutId() =
        R.layout.app_dialog_user_authorize_verify

    /**
     * A missing confirm button is skipped by ?.apply, but a missing cancel button makes the !!
     * throw.
     */
    override fun initViews() {
        findViewById<TextView>(R.id.btn_confirm)?.apply {
            setOnClickListener { onPositiveClick(it) }
            setBackgroundDrawable(buttonDrawable)
        }
        findViewById<TextView>(R.id.btn_cancel)!!.setOnClickListener {
            onNegativeClick(it)
        }

    }
    
    override fun getDialogType() = 0


    /**
     * Same effect as assigning the public field directly.
     */
    fun setListener(listener: AuthorizeVerifyListener?) {
        this.listener = listener
    }

    interface AuthorizeVerifyListener {

        fun onConfirm()

        fun onCancel()
    }
}
