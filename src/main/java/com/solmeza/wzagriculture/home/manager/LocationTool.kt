/*
 * Wraps one AMap location client set up for a single high-accuracy fix with address lookup. Call
 * init before startLocation: init builds the client and its option and attaches the given
 * listener, and startLocation applies the stored option again and starts the client. Both steps
 * catch and print any exception, and every client call uses a safe call, so startLocation before a
 * successful init does nothing. The companion object keeps one shared instance, made on the first
 * getOrCreate.
 */
package com.solmeza.wzagriculture.home.manager

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.solmeza.jetpackmvvm.util.LogUtils

class LocationTool {

    companion object LocationToolCompanion {
        private var instance: LocationTool? = null

        fun getOrCreate(): LocationTool? {
            if (getInstance() == null) setInstance(LocationTool())

            return getInstance()
        }

        private fun getInstance(): LocationTool? {
            return instance
        }

        private fun setInstance(newInstance: LocationTool) {
            instance = newInstance
            // 实现单例
        }
    }

    private var defaultValue = 52.35987755982988
    var tag = "GdLocationTool"

    //    定位客户端
    private var client: AMapLocationClient? = null

    //    定位回调
    private var listener: GaodeLocationListener? = null

    //    定位配置选项
    private var clientOption: AMapLocationClientOption? = null

    private val backgroundName = "BackgroundLocation"

    /**
     * 创建定位选项
     */
    private fun createLocationOption(): AMapLocationClientOption {
        //定位参数
        val clientOption = AMapLocationClientOption()

        //设置定位模式：高精度
        clientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        // 设置是否优先返回GPS定位结果
        clientOption.isGpsFirst = true


        // 设置请求超时时间，单位是毫秒
        clientOption.httpTimeOut = 1000 * 30L

        // 设置定位间隔,单位毫秒
        clientOption.interval = 1000 * 5L

        //设置是否返回地址信息
        clientOption.isNeedAddress = true

        //设置是否单次定位
        clientOption.isOnceLocation = true

        //设置单次定位是否取最新结果
        clientOption.isOnceLocationLatest = false

        //设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)

        //设置是否开启传感器识别。
        clientOption.isSensorEnable = false

        //设置是否开启WIFI主动扫描
        clientOption.isWifiScan = true

        //设置是否开启定位缓存机制
        clientOption.isLocationCacheEnable = false

        // The option asks for one fix, prefers GPS, allows 30000 ms per request and fills in
        // address fields. The protocol is set on the option class itself, not on this instance.
        return clientOption
    }

    private fun initClient(context: Context, listener: GaodeLocationListener) {
        // If the AMapLocationClient constructor throws, client keeps its earlier value (null on a
        // fresh instance) and the listener is not attached.
        try {

            //初始化定位
            client = AMapLocationClient(context)

            //创建定位配置
            clientOption = createLocationOption()

            client?.setLocationOption(clientOption) //初始化定位配置

            this.listener = listener   //接收并处理定位信息

            client?.setLocationListener(this.listener) //设置定位监听,接收并处理定位信息
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(activity: Context, listener: GaodeLocationListener) {
        LogUtils.debugInfo(tag, "initLocationTool")
        initClient(activity, listener)
    }

    fun startLocation(force: Boolean) {
        try {
            LogUtils.debugInfo(tag, "startLocation:0000")
            // Because the option is applied again on each start, each call requests another single
            // fix with the same settings.
            client?.setLocationOption(clientOption)

            client?.startLocation() // 启动定位
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

}
