/*
 * Shows a two-button confirm dialog whose handlers are supplied through setButtons; each button
 * runs its handler and then dismisses.
 */
package com.solmeza.wzagriculture.carCircle.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class TweetSaveDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * setButtons must set both lateinit handlers before a button is tapped, otherwise invoke
     * throws UninitializedPropertyAccessException.
     */
    lateinit var entureButton: ((View) -> Unit)

    lateinit var cancelButton: ((View) -> Unit)

    override fun getLayoutId(): Int {
        return R.layout.dialog_tweet_save
    }

    override fun initViews() {
        findViewById<TextView>(R.id.dialog_enture)!!.setOnClickListener {
            entureButton.invoke(it)
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_tweet_cancel)!!.setOnClickListener {
            cancelButton.invoke(it)
            dismiss()
        }
        // takePhotoView is assigned only here, so reading it before initViews runs throws for an
        // uninitialized lateinit.
        takePhotoView = findViewById(R.id.tv_take_photo)!!

    }

    override fun getDialogType(): Int {
        return 0
    }

    fun setButtons(item: ((View) -> Unit),canceltiem: ((View) -> Unit)) {
        entureButton = item
        cancelButton = canceltiem
    }
    lateinit var takePhotoView: TextView
}
