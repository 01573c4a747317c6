/*
 * Configures Umeng analytics, sharing and push, and reports the push registration result to the
 * rest of the app. init sets the SDK keys, the WeChat platform and the file provider, and turns
 * off Umeng's uncaught-exception capture. It then registers push and finally sets multi-process
 * events and automatic page collection. Registration is asynchronous: its callback broadcasts
 * updateStatusAction on both success and failure. On success it also stores the device token in
 * MMKV and can post a LiveDataBus event.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.push.NotificationClickHandler
import app.push.PushMessageHandler
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.socialize.PlatformConfig
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication

class UmengPushHelper {
    private val appClassName = WzApplication::class.java.name
    /**
     * Action of the broadcast sent after each registration outcome; receivers must match this
     * exact string.
     */
    val updateStatusAction = "com.solmeza.wzagriculture.action.UPDATE_STATUS"
    private var handler: Handler? = null

    fun init(context: Context, sendNotice:Boolean) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET")
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        // 参数一:当前上下文context;
        // 参数二:应用申请的Appkey(需替换);
        // 参数三:渠道名称;
        // 参数四:设备类型，必须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机;
        // 参数五:Push推送业务的secret 填充Umeng Message Secret对应信息(需替换)
        PlatformConfig.setFileProvider("com.solmeza.wzagriculture.fileprovider")

        MobclickAgent.setCatchUncaughtExceptions(false)
        initPush(context,sendNotice)

        UMConfigure.setProcessEvent(true);//支持多进程打点。注意：要在 setPageCollectionModeAUTO之前设置。
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)// 页面统计类型，该场景下可使用自动统计

    }
    /**
     * Can be called on its own. The sound mode, message handler, click handler and notification
     * limit are all set on the PushAgent before register is called.
     */
    fun initPush(context: Context,sendNotice:Boolean) {
        val mPushAgent: PushAgent = PushAgent.getInstance(context)
        handler = Handler(Looper.getMainLooper())
        mPushAgent.notificationPlaySound = 2
        mPushAgent.messageHandler = PushMessageHandler()
        mPushAgent.notificationClickHandler = NotificationClickHandler()
        mPushAgent.displayNotificationNumber = 10//设置消息通知栏最多展示的通知条数
        // 注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                LogUtils.debugInfo(appClassName, "device token: $deviceToken")
                context.sendBroadcast(Intent(updateStatusAction))
                // Stored under umeng_message_token, overwriting any token saved earlier.
                MmkvUtils.put("umeng_message_token",deviceToken)
                if(sendNotice){
                    LogUtils.debugInfo(appClassName, "device token: sendNotice")
                    // The posted payload is the channel name itself, not the device token.
                    LiveDataBus.with("umeng_message_token").postStickyData("umeng_message_token")
                }
            }

            // Failure only logs and broadcasts. Any stored token stays untouched and no
            // LiveDataBus event is posted.
            override fun onFailure(s: String, s1: String) {
                LogUtils.debugInfo(appClassName, "register failed: $s $s1")
                context.sendBroadcast(Intent(updateStatusAction))
            }
        })
    }
}
