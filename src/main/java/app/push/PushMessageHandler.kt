/*
 * Receives Umeng push messages. Custom messages are logged and then shown as a Toast on the main
 * thread. Delivered notifications are displayed by the SDK and announced on the receive_message
 * channel of LiveDataBus. showMessageToast also reports the message to UTrack as clicked.
 */
package app.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils

class PushMessageHandler : UmengMessageHandler() {

    var TAG = "WzMessageHandler"
    /**
     * Bound to the main looper, so the Toast posted from dealWithCustomMessage runs on the UI
     * thread whichever thread the SDK calls from.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 自定义消息的回调方法
     */
    override fun dealWithCustomMessage(context: Context, msg: UMessage) {
        LogUtils.debugInfo(
            TAG,
            "dealWithCustomMessage 00," +
                "custom:," +
                msg.custom + "," +
                "builder_id:," +
                msg.builder_id + "," +
                "content," +
                msg.content
        )
        mainHandler.post { showMessageToast(msg, context) }
    }

    companion object {

        /**
         * 上报消息点击并以 Toast 显示自定义内容
         */
        fun showMessageToast(msg: UMessage, context: Context) {
            // Runs before the Toast, so every message shown this way is counted as clicked.
            UTrack.getInstance().trackMsgClick(msg)
            Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 通知的回调方法（通知送达时会回调）
     */
    override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
        //调用super，会展示通知，不调用super，则不展示通知。
        super.dealWithNotificationMessage(context, msg)

        LogUtils.debugInfo(
            TAG,
            "dealWithNotificationMessage 00:," +
                "custom:," +
                msg.custom + "," +
                "builder_id:," +
                msg.builder_id + "," +
                "content:" +
                msg.content
        )
        // Posts the fixed value "1" as a signal, so listeners learn that a message arrived but not
        // which one.
        val eventStr = "1"
        LiveDataBus.with("receive_message").postStickyData(eventStr)
    }

    override fun getNotificationDefaults(context: Context, msg: UMessage): Int {
        LogUtils.debugInfo(
            TAG,
            "getNotificationDefaults 00:" +
                "custom:," +
                msg.custom + "," + //自定义消息的内容
                "builder_id:," +
                msg.builder_id + "," + //通知栏样式ID
                "content," +
                msg.content
        )
        // Only logs the message; the defaults returned are whatever the SDK base class picks.
        return super.getNotificationDefaults(context, msg)
    }
}
