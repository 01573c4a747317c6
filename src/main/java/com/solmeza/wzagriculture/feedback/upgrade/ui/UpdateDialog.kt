/*
 * Shows an app-update dialog that switches between a prompt state with action buttons and a
 * downloading state with a progress bar. initViews looks up the views and wires both buttons to
 * the UpdateCallback given through setCallback. Confirm only forwards to onConfirm, while cancel
 * forwards to onCancel and then closes the dialog. showUpdatePrompt and showDownloading each call
 * show before changing visibility, and setProgress may be called from any thread because it posts
 * the change to the activity's UI thread.
 */
package com.solmeza.wzagriculture.feedback.upgrade.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.CustomProgressView

class UpdateDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * These stay null until initViews assigns them, and every use goes through ?., so calls made
     * before that change nothing.
     */
    var titleView: TextView? = null
    var confirmButton: TextView? = null
    var cancelButton: TextView? = null
    var buttonLayout: LinearLayout? = null
    var progressView: CustomProgressView? = null
    var versionView: TextView? = null
    private var callback: UpdateCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_app
    }

    override fun getDialogType(): Int {
        return 0
    }

    override fun initViews() {
        confirmButton = findViewById<TextView>(R.id.confirm)
        cancelButton = findViewById<TextView>(R.id.cancel)
        titleView = findViewById<TextView>(R.id.tv_title)
        buttonLayout = findViewById<LinearLayout>(R.id.button_layout)
        progressView = findViewById<CustomProgressView>(R.id.progress)
        versionView = findViewById<TextView>(R.id.txtversion)

        // The dialog stays open on confirm, so the callback must switch to showDownloading or
        // close it.
        confirmButton?.setOnClickListener { 
            callback?.onConfirm()
        }

        cancelButton?.setOnClickListener { 
            callback?.onCancel()
            dismiss()
        }
    }

    fun setCallback(callback: UpdateCallback?) {
        this.callback = callback
    }

    /**
     * A null or empty value blanks the field instead of leaving older text, and a version of 2.1
     * is shown as "V 2.1".
     */
    fun setVersionInfo(title: String?, version: String?) {
        if (StringUtils.isNotEmpty(title)) {
            titleView?.text = title
        } else {
            titleView?.text = ""
        }
        if (StringUtils.isNotEmpty(version)) {
            versionView?.text = "V $version"
        } else {
            versionView?.text = ""
        }
    }

    fun setProgress(progress: Int) {
        LogUtils.debugInfo("setProgress:$progress")
        // Posting through runOnUiThread lets code on a background thread report progress, because
        // the view is only touched on the main thread.
        activity.runOnUiThread {
            progressView?.setProgress(progress)
        }
    }

    fun showUpdatePrompt() {
        show()
        // Cancel is hidden in the prompt state, so only the other buttons inside buttonLayout
        // remain visible.
        cancelButton?.visibility = View.GONE
        buttonLayout?.visibility = View.VISIBLE
        progressView?.visibility = View.GONE
    }

    fun showDownloading() {
        show()
        buttonLayout?.visibility = View.GONE
        progressView?.visibility = View.VISIBLE
    }

    fun dismissAndReset() {
        progressView?.onProgressChanged()
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
    }

    interface UpdateCallback {
        fun onConfirm()
        fun onCancel()
    }
}
