/*
 * Builds a share dialog whose two rows send a ShareBean to WeChat chat or WeChat Moments through
 * ShareUtil. The caller sets clickAction and clickWebAction and then calls setupShareButtons,
 * which wires both rows. initViews does nothing, so the rows stay inert until that call. On a tap,
 * a row starts the share, reports the tap to both callbacks and dismisses the dialog.
 */
package com.solmeza.wzagriculture.carCircle.dialog

import android.app.Activity
import android.text.TextUtils
import android.widget.LinearLayout

import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.carCircle.bean.ShareBean
import com.solmeza.wzagriculture.util.ShareUtil

import media.thumbnail.VideoThumbnailExtractor

class CommonShareDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * Receives the code 0 and the article id on every share tap; the default does nothing.
     */
    private var clickAction: ((Int, String) -> Unit) = {_,_ ->  }

    fun setClickAction(action: (Int, String) -> Unit) {
        clickAction = action
    }

    /**
     * Receives the code 1 and the whole ShareBean on every share tap, right after clickAction.
     */
    var clickWebAction: ((Int, ShareBean) -> Unit) = {_,_ ->  }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_online_layout
    }

    override fun initViews() {
    }

    override fun getDialogType(): Int {
        return 1
    }


    /**
     * The !! lookups throw if either row cannot be found, so call this once the dialog's views
     * exist; each call replaces the earlier click listeners.
     */
    fun setupShareButtons(shareBean: ShareBean) {
        findViewById<LinearLayout>(R.id.ll_weixin)!!.apply {
            setOnClickListener {
                ShareUtil.share2((activity), SHARE_MEDIA.WEIXIN, object : ShareUtil.ShareListener{
                    override fun onShareActionReady(
                        shareAction: ShareAction
                    ) {
                        // The preview comes from one of three sources: an empty or null imgUrl
                        // uses the resource id in img, and otherwise isVideo chooses between a
                        // frame extracted from imgUrl and imgUrl itself as a web image.
                        if (TextUtils.isEmpty(shareBean.imgUrl)){
                            ShareUtil.shareWebWithResId(activity, shareAction, shareBean.desc,shareBean.title, shareBean.url, shareBean.img)
                        }else{
                            // isVideo true or null both take the frame path, because only an
                            // explicit false differs; for example, a set imgUrl with isVideo null
                            // yields a bitmap from extractFrame.
                            if(shareBean.isVideo != false) {
                                val bitmap = VideoThumbnailExtractor.extractFrame(shareBean.imgUrl ?: "")
                                ShareUtil.shareWebWithBitmap(activity, shareAction, shareBean.desc,shareBean.title, shareBean.url, bitmap)
                            }else{
                                ShareUtil.shareWebWithUrl(activity, shareAction, shareBean.desc,shareBean.title, shareBean.url, shareBean.imgUrl)
                            }
                        }
                    }

                    override fun onShareStatus(status: Int, platform: SHARE_MEDIA) {
                        LogUtils.debugInfo("WzWebView"," setClickWebAction result:$status")
                        dismiss()
                    }
                })
                // Both callbacks fire right after share2 is called, whatever the share result. The
                // dialog is dismissed here and again in onShareStatus.
                clickAction?.invoke(0,shareBean.articleId)
                clickWebAction?.invoke(1,shareBean)
                dismiss()
            }
        }
        findViewById<LinearLayout>(R.id.ll_weixin_circle)!!.apply {
            setOnClickListener {
                ShareUtil.share2((activity), SHARE_MEDIA.WEIXIN_CIRCLE, object : ShareUtil.ShareListener{
                    override fun onShareActionReady(
                        shareAction: ShareAction
                    ) {
                        if (TextUtils.isEmpty(shareBean.imgUrl)){
                            ShareUtil.shareWebWithResId(activity, shareAction, shareBean.desc,shareBean.title, shareBean.url, shareBean.img)
                        }else{
                            if ( shareBean.isVideo != false){
                                val bitmap = VideoThumbnailExtractor.extractFrame(shareBean.imgUrl ?: "")
                                ShareUtil.shareWebWithBitmap(activity, shareAction, shareBean.desc,shareBean.title, shareBean.url, bitmap)
                            }else{
                                ShareUtil.shareWebWithUrl(activity, shareAction, shareBean.desc,shareBean.title, shareBean.url, shareBean.imgUrl)
                            }
                        }
                    }

                    override fun onShareStatus(status: Int, platform: SHARE_MEDIA) {
                        dismiss()
                    }
                })
                clickAction?.invoke(0,shareBean.articleId)
                clickWebAction?.invoke(1,shareBean)
                dismiss()
            }
        }
    }
}
