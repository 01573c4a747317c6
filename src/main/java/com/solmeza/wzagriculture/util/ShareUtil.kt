/*
 * Sharing goes through CommonShareUtil. share2 binds a ShareAction to one platform and hands it to
 * the caller's ShareListener. The caller then attaches content with one of the share* helpers, and
 * the result comes back through the same listener.
 */
package com.solmeza.wzagriculture.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Sharing as the share dialogs call it; the work is CommonShareUtil's.
 */
object ShareUtil {

    /** Receives the action bound to the chosen platform; attach the content with the share* helpers. */
    interface ShareListener {
        fun onShareActionReady(shareAction: ShareAction)
        /** status: 1 shared, 2 cancelled or failed. */
        fun onShareStatus(status: Int, platform: SHARE_MEDIA) {}
    }

    /**
     * Adapts CommonShareUtil's callbacks to ShareListener. When the result names no platform, the
     * requested platform is passed on instead. onShareStatus has an empty default, so a listener
     * may ignore results.
     */
    fun share2(activity: Activity, media: SHARE_MEDIA, listener: ShareListener) {
        CommonShareUtil.shareContext(activity, media, object : CommonShareUtil.ShareListener {
            override fun setShareContext(shareAction: ShareAction) {
                listener.onShareActionReady(shareAction)
            }

            override fun result(type: Int, shareMedia: SHARE_MEDIA?) {
                listener.onShareStatus(type, shareMedia ?: media)
            }
        })
    }

    /**
     * Arguments arrive as desc then title, but go on to CommonShareUtil as title then desc. The
     * three web helpers differ only in the thumbnail source: a resource id, a bitmap or an image
     * URL.
     */
    fun shareWebWithResId(activity: Activity, shareAction: ShareAction, desc: String?, title: String?, url: String?, resId: Int?) {
        CommonShareUtil.shareUrlWithImg(activity, shareAction, title, desc, url, resId)
    }

    fun shareWebWithBitmap(activity: Activity, shareAction: ShareAction, desc: String?, title: String?, url: String?, bitmap: Bitmap?) {
        CommonShareUtil.shareUrlWithImg(activity, shareAction, title, desc, url, bitmap)
    }

    fun shareWebWithUrl(activity: Activity, shareAction: ShareAction, desc: String?, title: String?, url: String?, imgUrl: String?) {
        CommonShareUtil.shareUrlWithImg(activity, shareAction, title, desc, url, imgUrl)
    }

    fun shareImage(activity: Activity, shareAction: ShareAction, bitmap: Bitmap?) {
        CommonShareUtil.shareImageLocal(activity, shareAction, bitmap)
    }

    /** Hands the images to the system share sheet. */
    fun share(context: Context, uris: ArrayList<Uri>) {
        CommonShareUtil.sharewithSystem(context, uris)
    }

    /** The whole content of a scrolling container as one bitmap. */
    fun captureScrollView(view: ViewGroup): Bitmap = CommonShareUtil.getBitmapByScrollView(view)
}
