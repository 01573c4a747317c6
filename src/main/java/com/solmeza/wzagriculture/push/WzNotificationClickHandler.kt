/*
 * Handles taps on Umeng push notifications. openActivity reads msgType and otherId from the
 * message extras. When the target activity name refers to MessageDetaileActivity, it hands them to
 * openMessageDetaile, which packs them into a Bundle for ActivityNavigator; any other target falls
 * back to the base behavior. launchApp and openUrl only delegate, and dealWithCustomAction only
 * shows toasts and logs the extras.
 */
package com.solmeza.wzagriculture.push

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.track.ui.MessageDetaileActivity
import com.solmeza.wzagriculture.util.StringUtil
import navigation.ActivityNavigator

class WzNotificationClickHandler : UmengNotificationClickHandler() {

    var TAG = "WzNotificationClickHandler"

    override fun launchApp(context: Context, msg: UMessage) {
        super.launchApp(context, msg)
    }

    override fun openUrl(context: Context, msg: UMessage) {
        super.openUrl(context, msg)
    }

    override fun openActivity(context: Context, msg: UMessage) {

        LogUtils.debugInfo(TAG, "umsg.toString 77777")
        LogUtils.debugInfo(TAG, "umsg.toString 7:" + msg.activity)
        LogUtils.debugInfo(TAG, "umsg.toString 7:" + msg.custom)
        LogUtils.debugInfo(TAG, "umsg.toString 7 1:" + msg.display_type)
        LogUtils.debugInfo(TAG, "umsg.toString 7 2:" + msg.extra)

        LogUtils.debugInfo(TAG, "umsg.toString 7 333:" + MessageDetaileActivity().javaClass.toString())

        val extra = msg.extra

        // A missing extras map or missing key yields an empty string, so the check below treats it
        // like an absent value.
        val msgType = extra?.get("msgType") ?: ""

        val otherId = extra?.get("otherId") ?: ""

        // Both tests must pass: with extras {msgType: "2"} and an activity name ending in
        // MessageDetaileActivity, navigation goes through openMessageDetaile, while an empty
        // msgType sends the tap to the default handler.
        if (StringUtil.isNotEmpty(msgType) && StringUtil.isNotEmpty(msg.activity) &&
            msg.activity.contains("MessageDetaileActivity")
        ) {
            openMessageDetaile(context, msgType, otherId, msg.activity)
        } else {
            super.openActivity(context, msg)

        }
    }

    fun openMessageDetaile(context: Context, msgType: String, otherId: String, clazzName: String) {
        val bundle = Bundle()
        bundle.putString("msg_type", msgType)
        // The other ID is added only when present, so the target sees no message_other_id key
        // rather than an empty one.
        if (StringUtil.isNotEmpty(otherId)) {
            bundle.putString("message_other_id", otherId)
        }
        ActivityNavigator.navigate(context, bundle, clazzName)
    }

    override fun dealWithCustomAction(context: Context, msg: UMessage) {
        Toast.makeText(context, "9999:" + msg.custom, Toast.LENGTH_LONG).show()

        LogUtils.debugInfo(TAG, "umsg.toString0000000")
        LogUtils.debugInfo(TAG, "umsg.toString$msg")
        LogUtils.debugInfo(TAG, "umsg.toString" + msg.custom)
        LogUtils.debugInfo(TAG, "umsg.toString" + msg.display_type)
        LogUtils.debugInfo(TAG, "umsg.toString" + msg.extra)


        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show()

        val map = msg.extra
        if (map != null) {
            for ((key, value) in map) {
                LogUtils.debugInfo(TAG, "umsg.toString kkey:$key,vvalue:$value")
            }
        }

    }
}
