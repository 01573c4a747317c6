/*
 * Shows a dialog with a group's photo, name, team ID, validity note and QR bitmap, and hands a
 * snapshot of the QR content area to a caller-supplied callback. initViews wires the buttons and
 * looks up the display views, bindData fills those views, and setRequestState replaces the
 * callback that both buttons call before dismissing.
 */
package com.solmeza.wzagriculture.intercepter

import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.util.ShareUtil
import app.glide.GlideImageLoader

class QRInterviewDialog(mActivity: Activity) : BaseDialog(mActivity) {
    private var groupPhotoView: ImageView? = null
    private var qrCodeView: ImageView? = null
    private var groupNameText: TextView? = null
    private var teamIdText: TextView? = null
    private var noteText: TextView? = null
    /**
     * Defaults to a no-op so the buttons still work when setRequestState is never called; the Int
     * tells which button fired.
     */
    private var requestState: ((Int, Bitmap) -> Unit)? = { i: Int, s: Bitmap -> }
    override fun initViews() {
        val qrCon = findViewById<ViewGroup>(R.id.qr_content_con)!!
        val qrCancel = findViewById<TextView>(R.id.share_qr_cancel)!!
        val qrSaveText = findViewById<TextView>(R.id.share_qr_save)!!
        val dialogLayout = findViewById<RelativeLayout>(R.id.dialog_layout)!!
        // Cancel reports code 2 and save reports code 1, each with a bitmap captured from qrCon,
        // and the callback runs before the dialog closes.
        qrCancel.setOnClickListener {
            if (requestState != null) {
                requestState!!.invoke(2, ShareUtil.captureScrollView(qrCon))
            }
            dismiss()
        }
        qrSaveText.setOnClickListener {
            if (requestState != null) {
                requestState!!.invoke(1, ShareUtil.captureScrollView(qrCon))
            }
            dismiss()
        }
        // Tapping the outer layout dismisses without calling the callback.
        dialogLayout.setOnClickListener { dismiss() }
        groupPhotoView = findViewById(R.id.group_image)
        qrCodeView = findViewById(R.id.group_qr_code)
        groupNameText = findViewById(R.id.group_name)
        teamIdText = findViewById(R.id.group_number)
        noteText = findViewById(R.id.group_note)
    }

    override fun getLayoutId(): Int {
        return R.layout.qr_dialog
    }

    override fun getDialogType(): Int {
        return -1
    }

    fun setRequestState(requestStates: (Int, Bitmap) -> Unit) {
        requestState = requestStates
    }

    /**
     * Each view field stays null until initViews has run, so any view not yet looked up is skipped
     * rather than failing.
     */
    fun bindData(
        groupName: String,
        groupPhoto: String,
        teamNum: String,
        time: String,
        bit: Bitmap
    ) {
        if (groupNameText != null) {
            groupNameText!!.text = groupName
        }
        if (teamIdText != null) {
            teamIdText!!.text = "团队ID：$teamNum"
        }
        if (noteText != null) {
            // Drops the last 9 characters of time, so a 19-character value shows its first 10; a
            // time shorter than 9 characters makes subSequence throw.
            noteText!!.text = "注：该二维码7日内（" + time.subSequence(0, time.length - 9) + "前)" + "有效"
        }
        if (qrCodeView != null) {
            qrCodeView!!.setImageBitmap(bit)
        }
        if (groupPhotoView != null) {
            GlideImageLoader.loadCircleImage(
                activity,
                groupPhoto,
                groupPhotoView!!
            )
        }
    }
}
