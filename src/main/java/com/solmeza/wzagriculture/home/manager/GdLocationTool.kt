/*
 * Wraps one AMap location client behind a lazily created shared instance, plus two coordinate
 * conversion helpers. initLocationTool must run first: it creates the client with fixed options,
 * attaches the caller's listener, and builds the notification that background mode needs.
 * startLocation and stopLocation then turn continuous updates on and off, optionally in background
 * mode. destoryLocation releases the client and clears the client, option and listener fields, so
 * initLocation must run again before the next start. Every client call goes through a safe call,
 * so start and stop do nothing before init or after destroy, while bdEncrypt and bd_decrypt are
 * pure math on latitude and longitude.
 */
package com.solmeza.wzagriculture.home.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class GdLocationTool {

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    var TAG:String = "GdLocationTool"
    var myLocationListener: GaodeLocationListener? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Set once the channel is registered, so later buildNotification calls on this instance skip
     * creating it again.
     */
    var isCreateChannel = false
    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"
    private var mNotification: Notification? = null
    fun getNotifaction(): Notification? {
        return mNotification
    }
    companion object{
        var mLocationTool:GdLocationTool?=null
        /**
         * Creates the instance on the first call, or again after mLocationTool has been set to
         * null, and otherwise returns the stored one.
         */
        fun getInstance():GdLocationTool?{
            if (mLocationTool==null){
                mLocationTool=GdLocationTool();
            }
            return mLocationTool
        }
    }

    /**
     * Call this before startLocation, because the notification built here is the one background
     * mode passes to enableBackgroundLocation.
     */
    fun initLocationTool(activity:Context,listener: GaodeLocationListener){

        LogUtils.debugInfo(TAG,"initLocationTool")
        initLocation(activity,listener)
        buildNotification(activity)
    }

    fun initLocation(context: Context, listener: GaodeLocationListener) {
        // Any exception here is only printed, and locationClient keeps its earlier value, so later
        // start and stop calls may silently do nothing.
        try {
            //初始化client
            locationClient = AMapLocationClient(context)
            locationOption = getDefaultOption()
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            myLocationListener = listener
            //设置定位监听
            locationClient?.setLocationListener(myLocationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //开始定位
    fun startLocation(backGround: Boolean=false) {
        try {
            LogUtils.debugInfo(TAG,"startLocation:0000")
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            //启动定位
            locationClient?.startLocation()
            // Background mode starts only after updates have started, and it uses the notification
            // from buildNotification.
            if (backGround){
                //后台运行
                locationClient?.enableBackgroundLocation(2001, mNotification)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //停止定位
    fun stopLocation(backGround:Boolean=false) {
        try {
            LogUtils.debugInfo(TAG,"stopLocation:0000")
            // Background mode is turned off before updates stop, which reverses the order used in
            // startLocation.
            if (backGround){
                //停止后台运行
                locationClient?.disableBackgroundLocation(true)
            }
            //停止定位
            locationClient?.stopLocation()
            if (locationClient!=null){
                LogUtils.debugInfo(TAG,"stopLocation:0000 !=null")
            }else{
                LogUtils.debugInfo(TAG,"stopLocation:0000 == null")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.debugInfo(TAG,"stopLocation:"+e)
        }

    }

    //销毁定位
    fun destoryLocation() {
        // The listener is unregistered before the client is destroyed, and then all references are
        // dropped; a second call finds locationClient null and does nothing.
        if (locationClient!=null){
            LogUtils.debugInfo(TAG,"stopLocation:1111")
            locationClient?.unRegisterLocationListener(myLocationListener)
            locationClient?.onDestroy()
            myLocationListener = null
            locationClient = null
            locationOption = null
        }

    }

    private fun buildNotification(mContext: Context?) {
        var builder: Notification.Builder
        // From API 26 the builder needs a channel id, so a channel is created under the package
        // name; older versions use the builder without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager =
                    mContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            }
            var channelId = mContext?.packageName ?: "1000"
            if (!isCreateChannel) {
                val notificationChannel = NotificationChannel(
                    channelId,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.enableLights(true) //开启通知指示灯
                notificationChannel.lightColor = Color.BLUE //指示灯颜色
                notificationChannel.setShowBadge(true) //在桌面图标上显示角标
                notificationManager!!.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            builder = Notification.Builder(mContext?.applicationContext, channelId)
        } else {
            builder = Notification.Builder(mContext?.applicationContext)
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("田禾助手")
            .setContentText("正在后台运行")
            .setWhen(System.currentTimeMillis())
        // build() exists from API 16 onward; older devices read the deprecated notification field.
        if (Build.VERSION.SDK_INT >= 16) {
            mNotification = builder.build()
        } else {
            mNotification = builder.notification
        }
    }

    //默认的定位参数
    private fun getDefaultOption(): AMapLocationClientOption {
        // The options request continuous, high-accuracy, GPS-first fixes every 10 seconds, with
        // address lookup, a 30 second network timeout and no cached fixes; setLocationProtocol is
        // set on the class rather than on mOption.
        val mOption = AMapLocationClientOption()

        //可选，设置定位模式为高精度
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        //可选，设置是否gps优先
        mOption.isGpsFirst = true

        //可选，设置网络请求超时时间
        mOption.httpTimeOut = 30000

        //可选，设置定位间隔
        mOption.interval = 10000

        //可选，设置是否返回逆地理地址信息
        mOption.isNeedAddress = true

        //可选，设置是否单次定位
        mOption.isOnceLocation = false

        //可选，设置是否等待设备wifi刷新
        mOption.isOnceLocationLatest = false

        //可选， 设置网络请求的协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)

        //可选，设置是否使用传感器
        mOption.isSensorEnable = false

        //可选，设置是否开启wifi扫描
        mOption.isWifiScan = true
        //可选，设置是否使用缓存定位
        mOption.isLocationCacheEnable = false
        return mOption
    }

    /**
     * This is pi times 3000/180, and it drives the small sine and cosine corrections in both
     * converters.
     */
    var x_pi =
        3.14159265358979324 * 3000.0 / 180.0

    //高德转百度
    fun bdEncrypt(gg_lat: Double, gg_lon: Double): Map<String, Double>{
        // Treats the point in polar form, adds small corrections to its radius and angle, and then
        // adds fixed offsets; the result is returned under the keys lon and lat.
        var data: MutableMap<String, Double> = HashMap()
        var x = gg_lon;
        var y = gg_lat;
        var z = sqrt(x * x + y * y) + 0.00002 * sin(y * x_pi);
        var theta = atan2(y, x) + 0.000003 * cos(x * x_pi);
        var bd_lon = z * cos(theta) + 0.0065;
        var bd_lat = z * sin(theta) + 0.006;
        data?.put("lon",DecimalFormat("#.000000", DecimalFormatSymbols(Locale.US)).format(bd_lon).toDouble())
        data?.put("lat",DecimalFormat("#.000000", DecimalFormatSymbols(Locale.US)).format(bd_lat).toDouble())

        return  data
    }

    //百度转高德
    fun bd_decrypt(bd_lat: Double, bd_lon: Double): Map<String, Double> {
        // Removes the offsets that bdEncrypt adds and applies the corrections with the opposite
        // sign; unlike bdEncrypt, this method does not round its results.
        var x = bd_lon - 0.0065;
        var y = bd_lat - 0.006;
        var z = sqrt(x * x + y * y) - 0.00002 * sin(y * x_pi);
        var theta = atan2(y, x) - 0.000003 * cos(x * x_pi);
        var gg_lng = z * cos(theta);
        var gg_lat = z * sin(theta);
        var data: MutableMap<String, Double> = HashMap()
        data?.put("lon",gg_lng)
        data?.put("lat",gg_lat)
        return data
    }
}
