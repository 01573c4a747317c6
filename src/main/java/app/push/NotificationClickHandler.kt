/*
 * Handles taps on Umeng push notifications. openActivity reads msgType and otherId from the
 * message extras and routes to a detail screen through openTargetActivity, which packs them into a
 * Bundle for ActivityNavigator. Messages it does not route get the SDK's default handling.
 */
package app.push

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.track.ui.MessageDetaileActivity
import com.solmeza.wzagriculture.util.StringUtils
import navigation.ActivityNavigator

class NotificationClickHandler : UmengNotificationClickHandler() {

    private var TAG = "WzNotificationClickHandler"

    /**
     * msg_type is always set, but message_other_id is set only when otherId is non-empty, so a
     * blank id leaves that key out of the Bundle rather than storing an empty value.
     */
    fun openTargetActivity(context: Context, msgType: String, otherId: String, clazzName: String) {
        var bundle: Bundle? = Bundle()
        bundle!!.putString("msg_type", msgType)
        if (StringUtils.isNotEmpty(otherId)) {
            bundle.putString("message_other_id", otherId)
        }
        ActivityNavigator.navigate(context,bundle, clazzName)
    }

    override fun dealWithCustomAction(context: Context, msg: UMessage) {
        Toast.makeText(context, "9999:" + msg.custom, Toast.LENGTH_LONG).show()

        LogUtils.debugInfo(TAG, "umsg.toString0000000")
        LogUtils.debugInfo(TAG, "umsg.toString" + msg)
        LogUtils.debugInfo(TAG, "umsg.toString" + msg.custom)
        LogUtils.debugInfo(TAG, "umsg.toString" + msg.display_type)
        LogUtils.debugInfo(TAG, "umsg.toString" + msg.extra)
        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show()
        if (msg.extra != null) {
            val map: MutableSet<MutableMap.MutableEntry<String, String>> = msg.extra.entries
            for ((kkey, vvalue) in map) {
                LogUtils.debugInfo(TAG, "umsg.toString kkey:$kkey,vvalue:$vvalue")

            }
        }

    }

    /**
     * 启动应用的回调方法
     */
    override fun launchApp(context: Context, msg: UMessage) {
        super.launchApp(context, msg)
    }

    /**
     * 打开app的activity的回调方法
     */
    override fun openActivity(context: Context, msg: UMessage) {
        LogUtils.debugInfo(TAG, "umsg.toString 77777")
        LogUtils.debugInfo(TAG, "umsg.toString 7:" + msg.activity)
        LogUtils.debugInfo(TAG, "umsg.toString 7:" + msg.custom)
        LogUtils.debugInfo(TAG, "umsg.toString 7 1:" + msg.display_type)
        LogUtils.debugInfo(TAG, "umsg.toString 7 2:" + msg.extra)
        LogUtils.debugInfo(TAG, "umsg.toString 7 333:" + MessageDetaileActivity()::class.java)
        // Missing extras or missing keys become an empty string, which skips both routing branches
        // below.
        val bundle = msg.extra

        // 2-任务审核
        var msgType: String = bundle?.get("msgType") ?: ""
        var otherId: String = bundle?.get("otherId") ?: ""
        if (StringUtils.isNotEmpty(msgType)) {
            // Type "2" always opens the verify detail screen and drops otherId, so extras
            // {msgType: "2", otherId: "15"} give a Bundle holding only msg_type "2".
            if (msgType == "2") {
                openTargetActivity(context, msgType, "", "com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity")
                return
            } else if (StringUtils.isNotEmpty(msg.activity) && msg.activity.contains("MessageDetaileActivity")) {
                openTargetActivity(context, msgType, otherId, msg.activity)
                return
            }
        }
        // Reached for an empty msgType or an unmatched activity, so the SDK opens whatever the
        // message specifies.
        super.openActivity(context, msg)
    }

    /**
     * 打开富媒体的回调方法
     */
    override fun openUrl(context: Context, msg: UMessage) {
        super.openUrl(context, msg)
    }


}
