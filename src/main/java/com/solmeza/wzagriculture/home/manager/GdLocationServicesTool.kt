/*
 * Wraps one shared AMap location client. initLocationTool builds the client with a fixed option
 * set, registers the caller's listener and then builds a notification. startLocation and
 * stopLocation drive that client and can turn background location on or off using the
 * notification. destroyLocation unregisters the listener and clears the client, option and
 * listener. Every client call uses a safe call, so starting or stopping before initLocationClient
 * has set a client does nothing, and exceptions from the client are printed rather than thrown.
 */
package com.solmeza.wzagriculture.home.manager

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import kotlin.LazyThreadSafetyMode

/**
 *Description: 高德地图定位工具类
 */
class GdLocationServicesTool {

    companion object{
        /**
         * SYNCHRONIZED mode builds the single instance on the first getInstance call, even when
         * callers on several threads race.
         */
        private val instance: Lazy<GdLocationServicesTool> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {GdLocationServicesTool()}

        fun getInstance(): GdLocationServicesTool {
            return instance.value
        }
    }

    /**
     * Kept so that destroyLocation can unregister the same listener that initLocationClient
     * registered. It is set back to null afterwards.
     */
    var listener: GaodeLocationListener2? = null

    var locationClient: AMapLocationClient?= null
    var locationOption: AMapLocationClientOption? = null
    var notificationManager: NotificationManager? = null
    /**
     * Set after the first channel is created, so later setupNotification calls only rebuild the
     * notification. The flag belongs to the instance, not to any one context.
     */
    var channelCreated = false
    private var notification: Notification? = null
    var tag = "GdLocationServicesTool"

    val channelId = "BackgroundLocation"

    var offset = 52.35987755982988

    fun getNotification(): Notification?{
        return notification
    }

    @SuppressLint("NewApi")
    fun setupNotification(context: Context?) {
        // notification
        if (notificationManager == null) {
            // The manager is fetched only on the first call and reused afterwards.
            notificationManager = context?.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager?
        }
        // The package name serves as the channel id, with the literal fallback used when there is
        // no context. The field channelId is passed as the channel's name, not its id.
        val NOTIFICATION_CHANNEL_ID = context?.getPackageName() ?: "1000"
        if (!channelCreated) {
            // Create the NotificationChannel
            val mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                channelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            mChannel.enableLights(true)
            mChannel.setLightColor(Color.BLUE)
            mChannel.setShowBadge(true)
            notificationManager!!.createNotificationChannel(mChannel)
            channelCreated = true
        }
        // The builder is tied to the channel id from above, so the notification is posted on the
        // channel created there.
        val builder: Notification.Builder = Notification.Builder(context?.getApplicationContext(), NOTIFICATION_CHANNEL_ID)
        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("示例助手")
            .setContentText("正在后台运行")
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
        // Stored for startLocation's background mode. Each call replaces the previous
        // notification.
        notification = builder.build()
    }

    /**
     * 销毁定位
     */
    fun destroyLocation(){
        // Acts only while a client exists, so a second call does nothing. After this,
        // initLocationClient must run again before startLocation has any effect.
        if (null != locationClient){
            LogUtils.debugInfo(tag, "destoryLocation:1111")
            locationClient?.unRegisterLocationListener(listener)
            locationClient?.onDestroy()
            listener = null
            locationClient = null
            locationOption = null
        }
    }

    /**
     * 创建高德定位参数
     * @return AMapLocationClientOption
     */
    fun createLocationOption(): AMapLocationClientOption {
        val amapLocationClientOption = AMapLocationClientOption()
        //定位模式 高精度
        amapLocationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //GPS 优先
        amapLocationClientOption.isGpsFirst = true
        //超时设置 30s
        amapLocationClientOption.httpTimeOut = 30000
        //发生间隔 8s 一次定位
        amapLocationClientOption.interval = 8000
        //地址描述
        amapLocationClientOption.isNeedAddress = true
        //非单次定位
        amapLocationClientOption.isOnceLocation = false

        amapLocationClientOption.deviceModeDistanceFilter = 5.0f
        amapLocationClientOption.isOnceLocationLatest = false
        // This setter is static, so the protocol applies to every option object, not only the one
        // built here.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        amapLocationClientOption.isSensorEnable = false
        amapLocationClientOption.isWifiScan = true
        amapLocationClientOption.isLocationCacheEnable = false
        return amapLocationClientOption
    }

    /**
     *  初始化定位的 i相关配置
     * @param context Context
     */
    fun initLocationClient(context: Context,listener:GaodeLocationListener2){
        try {
            // If the constructor throws, the exception is only printed. The option and listener
            // fields then keep their previous values.
            locationClient = AMapLocationClient(context)
            locationOption = createLocationOption()
            locationClient?.setLocationOption(locationOption)
            // Stored before registering so that destroyLocation can later unregister it.
            this.listener = listener
            //注册 定位 回调
            locationClient?.setLocationListener(listener)
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     *  高德地图 相关初始化
     * @param activity Context
     */
    fun initLocationTool(activity: Context,listener:GaodeLocationListener2){
        LogUtils.debugInfo(tag, "initLocationTool")
        // The client is set up before the notification. The notification is only used later, by
        // startLocation(true).
        initLocationClient(activity,listener)
        setupNotification(activity)
    }

    /**
     *  开启定位（是否开启后台定位）
     * @param startBackground Boolean
     */
    fun startLocation(startBackground:Boolean){
        try {
            LogUtils.debugInfo(tag, "startLocation:0000")
            // Re-applies the stored option before every start.
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
            // Passes the notification built by setupNotification, which is still null if that
            // method never ran.
            if (startBackground){
                //开启后台定位
                locationClient?.enableBackgroundLocation(2001,notification)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 停止 定位
     * @param stopBackground Boolean
     */
    fun stopLocation(stopBackground:Boolean){
        try {
            LogUtils.debugInfo(tag, "stopLocation:0000")
            if (stopBackground){
                //停止后台定位
                locationClient?.disableBackgroundLocation(true)
            }
            // The else branch only logs. The background disable above has already run through a
            // safe call either way.
            if (null != locationClient){
                locationClient?.stopLocation()
                LogUtils.debugInfo(tag, "stopLocation:0000 !=null")
            }else{
                LogUtils.debugInfo(tag, "stopLocation:0000 == null")
            }
        }catch (e: Exception){
            e.printStackTrace()
            LogUtils.debugInfo(tag, "stopLocation:${e}")
        }
    }

}
