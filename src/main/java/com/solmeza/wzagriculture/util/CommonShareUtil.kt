/*
 * Wraps the Umeng share SDK for WeChat sharing. showShareDialog builds a share board listing
 * WeChat and WeChat Moments and opens it. Choosing a platform builds a fresh ShareAction bound to
 * that platform, with the caller's ShareListener as callback, and hands it back through
 * setShareContext; shareContext does the same without the board. The caller then passes that
 * action to one of the share functions, which attach text or media and send it. Results come back
 * through ShareListener, whose defaults turn them into a numeric result code.
 */
package com.solmeza.wzagriculture.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.ViewGroup
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R

object CommonShareUtil {
    /**
     * Both credentials are registered with PlatformConfig each time a platform action is built.
     */
    const val WX_APPID=""
    const val WX_APPSECRET="" //设置微信关联的应用的密码

    /**
     * Board action from the last showShareDialog call; each call replaces it, and it stays null
     * until the first call.
     */
    private var mShareAction: ShareAction? = null

    private fun initParams(activity: Activity,shareListener: ShareListener){
        // 分享面板（有封装好的模板）
        mShareAction = ShareAction(activity).setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE
        ).setShareboardclickCallback { snsPlatform, share_media ->
            shareListener.setShareContext(getShare(activity,share_media,shareListener))
        }

    }
    private fun getShare(activity: Activity,share_media: SHARE_MEDIA , shareListener: ShareListener):ShareAction {
        // Runs on every build, so the WeChat credentials and file provider authority are
        // configured before the returned action sends anything.
        PlatformConfig.setWeixin(WX_APPID,WX_APPSECRET)
        PlatformConfig.setWXFileProvider("com.solmeza.carowner.fileprovider")

        //构建一个分享对象的类
        val mShareAction = ShareAction(activity).setPlatform(share_media).setCallback(shareListener)
        return mShareAction
    }


    fun showShareDialog(activity: Activity, shareListener: ShareListener) {
        initParams(activity,shareListener)
        val config = ShareBoardConfig()
        //设置分享面板背景阴影
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)//item无阴影 有的设计要求
        // The null check cannot skip here, since initParams has just assigned the action.
        mShareAction?.open(config)
    }

    /**
     * @param share_media   选择分享平台类型
     * @param shareListener    分享平台回调
     */
    fun shareContext(activity: Activity, share_media: SHARE_MEDIA, shareListener: ShareListener) {
        shareListener.setShareContext(getShare(activity,share_media,shareListener))
    }

    fun shareText(shareAction: ShareAction, text: String) {
        shareAction.withText(text).share()//一定要share
    }

    fun shareImageLocal(activity: Activity, shareAction: ShareAction, bitmap: Bitmap?) {
        val image = UMImage(activity, bitmap)//本地文件
        // The image also serves as its own thumbnail.
        image.setThumb(image)
        shareAction.withMedia(image).share()//一定要share
    }


    fun shareImageNet(activity: Activity,shareAction: ShareAction, url: String?) {
        val image = UMImage(activity, url)//网络图片
        image.setThumb(image)
        shareAction.withMedia(image).share()//一定要share
    }

    fun shareUrl(
        activity: Activity,
        shareAction: ShareAction,
        title: String?,
        desc: String?,
        url: String?
    ) {
        //链接
        val web = UMWeb(url)//url
        web.title = title//标题
        // The thumbnail is always the bundled app icon, whatever the link.
        web.setThumb(UMImage(activity, R.mipmap.icon64_wx_logo))  //缩略图
        web.description = desc//描述
        shareAction.withMedia(web).share()
    }

    fun shareUrlWithImg(
        activity: Activity,
        shareAction: ShareAction,
        title: String?,
        desc: String?,
        url: String?,
        img: Int?
    ) {
        //链接
        val web = UMWeb(url)//url
        web.title = title//标题
        // A null img leaves the link without a thumbnail; the three overloads differ only in
        // whether img is a resource id, a URL or path string, or a bitmap.
        web.setThumb( img?.let { UMImage(activity, it)})  //缩略图
        web.description = desc//描述
        shareAction.withMedia(web).share()
    }
    fun shareUrlWithImg(
        activity: Activity,
        shareAction: ShareAction,
        title: String?,
        desc: String?,
        url: String?,
        img: String?
    ) {
        //链接
        val web = UMWeb(url)//url
        web.title = title//标题
        web.setThumb( img?.let { UMImage(activity, it) })  //缩略图
        web.description = desc//描述
        shareAction.withMedia(web).share()
    }
    fun shareUrlWithImg(
        activity: Activity,
        shareAction: ShareAction,
        title: String?,
        desc: String?,
        url: String?,
        img: Bitmap?
    ) {
        //链接
        val web = UMWeb(url)//url
        web.title = title//标题
        web.setThumb( img?.let { UMImage(activity, it) })  //缩略图
        web.description = desc//描述
        shareAction.withMedia(web).share()
    }

    fun shareMusic(
        activity: Activity,
        shareAction: ShareAction,
        title: String?,
        desc: String?,
        url: String?
    ) {
        val music = UMusic(url)
        music.setTitle(title)
        music.setThumb(UMImage(activity, R.mipmap.icon64_wx_logo))
        music.description = desc
        // The same URL is used as both the music source and the link target.
        music.setmTargetUrl(url)
        shareAction.withMedia(music).share()
    }


    /**
     * Default callbacks map cancel and error to result code 2 and success to 1, while onStart only
     * logs. Implementers override result to act on the code and must implement setShareContext,
     * the only abstract member.
     */
    interface ShareListener : UMShareListener {
        override fun onCancel(shareMedia: SHARE_MEDIA?) {
            val error = shareMedia?.toString()
            LogUtils.debugInfo("onCancel:$error")
            result(2, shareMedia)
        }

        override fun onError(shareMedia: SHARE_MEDIA?, throwable: Throwable?) {
            LogUtils.debugInfo("onError:" + throwable?.message)
            result(2, shareMedia)
        }

        override fun onResult(shareMedia: SHARE_MEDIA?) {
            LogUtils.debugInfo("onResult:" + shareMedia?.name)
            result(1, shareMedia)
        }

        override fun onStart(shareMedia: SHARE_MEDIA?) {
            LogUtils.debugInfo("onStart:")
        }

        fun result(type: Int, shareMedia: SHARE_MEDIA?) {
        }

        fun setShareContext(shareAction: ShareAction)
    }
    /**
     *
     * @param scrollView 需要分享截图的scrollview
     * @return bitmap 截取之后的bitmap
     */
    fun getBitmapByScrollView(scrollView: ViewGroup): Bitmap {
        // Bitmap height is the sum of child heights and width is the container's, so two children
        // of 800 and 1200 pixels give a 2000-pixel-tall bitmap; a zero width or zero total height
        // makes createBitmap throw.
        var h = 0
        val bitmap: Bitmap
        // 获取scrollview 的高度
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
        }
        // 创建对应 ScrollView 高度完整的bitmap
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    fun sharewithSystem(context: Context, imageUris: ArrayList<Uri>) {
        // Sends every URI as a stream extra with a wildcard image type, and the chooser lets the
        // user pick the receiving app.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            // 设置intent的数据类型为文件流
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
            type = "image/*"
        }
        context.startActivity(Intent.createChooser(intent, "dlgTitle"))
    }
}
