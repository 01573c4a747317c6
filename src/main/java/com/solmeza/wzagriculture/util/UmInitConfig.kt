/*
 * Starts Umeng analytics and push in one call. UMinit initializes the common SDK and turns off
 * crash reporting. It then registers for push through initUpush before enabling multi-process
 * events and automatic page collection. On successful registration the device token is stored in
 * MMKV under umeng_message_token, and when sendNotice is true a sticky event announces it on
 * LiveDataBus. Both success and failure send the UPDATE_STATUS_ACTION broadcast.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.push.WzMessageHandler
import com.solmeza.wzagriculture.push.WzNotificationClickHandler

class UmInitConfig {
    private val TAG = WzApplication::class.java.name
    val UPDATE_STATUS_ACTION = "com.solmeza.wzagriculture.action.UPDATE_STATUS"
    /**
     * sendNotice is passed through to the registration callback and only decides whether the
     * sticky LiveDataBus event is posted.
     */
    fun UMinit(context: Context,sendNotice:Boolean = false){
        UMConfigure.init(
            context, "YOUR_UMENG_APPKEY",
            "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        MobclickAgent.setCatchUncaughtExceptions(false) //友盟在APP运行中异常时是否上传
        initUpush(context,sendNotice)
        UMConfigure.setProcessEvent(true) //支持多进程打点

        //自动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
    private var handler: Handler? = null

    /**
     * 功能描述：友盟推送初始化
     */
    private fun initUpush(context: Context,sendNotice:Boolean = false) {
        // Incoming messages are routed to WzMessageHandler and notification taps to
        // WzNotificationClickHandler before registration starts.
        val mPushAgent = PushAgent.getInstance(context)
        handler = Handler(Looper.getMainLooper())

        //通知声音模式
        mPushAgent.setNotificationPlaySound(2)

        //使用完全自定义处理
        mPushAgent.setMessageHandler(WzMessageHandler())

        //处理通知消息
        mPushAgent.setNotificationClickHandler(WzNotificationClickHandler())

        //通知栏显示的通知数量
        mPushAgent.setDisplayNotificationNumber(10)

        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {

                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                LogUtils.debugInfo(TAG, "device token: $deviceToken")
                context.sendBroadcast(Intent(UPDATE_STATUS_ACTION))
                // The token is stored under the same key that names the LiveDataBus channel. The
                // posted payload is that key string, not the token, so listeners read the token
                // from MMKV.
                MmkvUtil.encode("umeng_message_token",deviceToken)
                if(sendNotice){
                    LogUtils.debugInfo(TAG, "device token: sendNotice")
                    LiveDataBus.with("umeng_message_token").postStickyData("umeng_message_token")
                }

            }

            override fun onFailure(s: String, s1: String) {
                LogUtils.debugInfo(
                    TAG, "register failed: $s $s1")
                // Failure sends the same broadcast but stores nothing, so a receiver cannot assume
                // a token is present in MMKV.
                context.sendBroadcast(Intent(UPDATE_STATUS_ACTION))
            }
        })
    }


}
