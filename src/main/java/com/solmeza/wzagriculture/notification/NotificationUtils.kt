/*
 * Registers one notification channel for the app and builds notifications bound to it.
 * Constructing the wrapper runs createChannels from the init block, so the channel is registered
 * before getAndroidChannelNotification returns a builder that names its ID. The
 * NotificationManager is looked up lazily through getManager.
 */
package com.solmeza.wzagriculture.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R

class NotificationUtils(base: Context) : ContextWrapper(base) {

    companion object {
        const val ANDROID_CHANNEL_ID = "com.solmeza.wzagriculture"
        const val ANDROID_CHANNEL_NAME = "AGRICULTURE_WZ"

    }

    init {
        createChannels()
    }

    private var mManager: NotificationManager? = null

    fun createChannels() {
        LogUtils.debugInfo("NotificationUtils createChannels ")
        val androidChannel = NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME,
            // 通知的重要程度.
            NotificationManager.IMPORTANCE_DEFAULT)
        // 是否开启指示灯
        androidChannel.enableLights(true)
        // 指示灯颜色
        androidChannel.lightColor = Color.GREEN
        // 是否允许震动
        androidChannel.enableVibration(false)
        // Private visibility keeps the notification's content hidden on a secure lock screen.
        androidChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        getManager().createNotificationChannel(androidChannel)
    }

    /**
     * Fetches the system service on first use and caches it in mManager for later calls.
     */
    private fun getManager(): NotificationManager {
        if (mManager == null) {
            mManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return mManager!!
    }

    /**
     * For the notifications
     */
    fun getAndroidChannelNotification(title: String, body: String): Notification.Builder {
        // Returns an unbuilt builder so the caller can set more fields and post it; auto cancel
        // removes the notification once it is tapped.
        return Notification.Builder(applicationContext, ANDROID_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
    }
}
