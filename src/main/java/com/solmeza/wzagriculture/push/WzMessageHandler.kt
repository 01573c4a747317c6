/*
 * Handles incoming Umeng push messages by logging them and reacting to each kind. Notification
 * messages go to the base handler first and then signal listeners through LiveDataBus. Custom
 * messages are recorded as clicks and shown as a toast on the main thread. Notification defaults
 * are passed through unchanged.
 */
package com.solmeza.wzagriculture.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils

class WzMessageHandler : UmengMessageHandler() {

    var TAG = "WzMessageHandler"

    /**
     * Bound to the main looper so posted work runs on the UI thread, where a Toast can be shown.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
        super.dealWithNotificationMessage(context, msg)
        LogUtils.debugInfo(TAG,
            "dealWithNotificationMessage 00:,custom:," + msg.custom + ",builder_id:," + msg.builder_id + ",content:" + msg.getContent())

        // Signals the receive_message key with the marker "1" as sticky data, after the base
        // handler has run.
        LiveDataBus.with("receive_message").postStickyData("1")
    }


    override fun dealWithCustomMessage(context: Context, msg: UMessage) {
        // 对于自定义消息，PushSDK默认只统计送达。若开发者需要统计点击和忽略，则需手动调用统计方法。

        LogUtils.debugInfo(TAG,
            "dealWithCustomMessage 00,custom:," + msg.custom + ",builder_id:," + msg.builder_id + ",content," + msg.getContent())

        //消息打开统计，在主线程中统计点击并弹出提示
        handler.post {
            UTrack.getInstance().trackMsgClick(msg)
            Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show()
        }
    }


    override fun getNotificationDefaults(context: Context, msg: UMessage): Int {
        LogUtils.debugInfo(TAG,
            "getNotificationDefaults 00:custom:," + msg.custom + ",builder_id:," + msg.builder_id + ",content,"
                    + msg.getContent())
        return super.getNotificationDefaults(context, msg)
    }

}
