/*
 * Receives AMap location updates and passes each successful fix to one registered callback with
 * status 0. It also writes a multi-line summary of that fix to the debug log. A companion object
 * lazily creates one shared instance in getOrCreate, so setCallback on that instance replaces any
 * callback set by an earlier caller. Fixes with a nonzero errorCode are only logged and never
 * reach the callback.
 */
package com.solmeza.wzagriculture.home.manager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.solmeza.jetpackmvvm.util.LogUtils

class GaodeLocationListener2 : AMapLocationListener {

    companion object GaodeLocationListenerCompanion {
        private var instance: GaodeLocationListener2? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call,
         * so the result is not null even though the type allows it.
         */
        fun getOrCreate(): GaodeLocationListener2? {
            if (getInstance() == null) setInstance(GaodeLocationListener2())

            return getInstance()
        }

        private fun getInstance(): GaodeLocationListener2? {
            return instance
        }

        private fun setInstance(newInstance: GaodeLocationListener2) {
            instance = newInstance
            // 实现单例
        }
    }

    /**
     * 定位回调
     */
    interface GaodeLocationCallback {
        /**
         * When onLocationChanged calls this, status is always 0, because it calls it only for a
         * successful fix.
         */
        fun onLocationResult(location: AMapLocation, status: Int)
    }

    var tag = "GaodeAMapLocationServicesListener"

    /**
     * Null until setCallback is called; while it is null, successful fixes are only logged.
     */
    private var callback: GaodeLocationCallback? = null

    /**
     * Passing null detaches the current callback, and only one callback is held at a time.
     */
    fun setCallback(callback: GaodeLocationCallback?) {
        this.callback = callback
    }

    /**
     * 定位回调
     * @param location: 定位结果
     */
    override fun onLocationChanged(location: AMapLocation) {
        LogUtils.debugInfo(tag, "onLocationChanged  ")
        // Collects the labelled fields of a successful fix; the text is used only for the log line
        // after it is built.
        val sb: StringBuffer = StringBuffer()

        // errorCode and errorInfo are logged before the branch, so failed attempts are recorded
        // with their message here.
        LogUtils.debugInfo(tag, "onLocationChanged 90909 ::${location.errorCode},,${location.errorInfo}")
        // AMap reports success as errorCode 0, and any other value takes the failure branch.
        if (location.errorCode == 0) {
            //定位成功回调信息，设置相关消息
            LogUtils.debugInfo(tag, "onLocationChanged 90909 ::8888888")

            // The callback runs before the summary is built, so a callback that throws stops the
            // summary from being logged.
            callback?.onLocationResult(location, 0)
            // 获取当前定位结果来源，如网络定位结果
            sb.append("定位成功\n")
                .append(
                    """
                            定位类型: ${location.locationType}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            经    度    : ${location.longitude}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            纬    度    : ${location.latitude}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            精    度    : ${location.accuracy}米
                            
                            """.trimIndent()
                )
                .append(
                    """
                            提供者    : ${location.provider}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            速    度    : ${location.speed}米/秒
                            
                            """.trimIndent()
                )
                .append(
                    """
                            角    度    : ${location.bearing}
                            
                            """.trimIndent()
                )
                // 获取当前提供定位服务的卫星个数
                .append(
                    """
        星    数    : ${location.satellites}
        
        """.trimIndent()
                )
                .append(
                    """
                            国    家    : ${location.country}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            省            : ${location.province}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            市            : ${location.city}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            城市编码 : ${location.cityCode}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            区            : ${location.district}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            区域 码   : ${location.adCode}
                            
                            """.trimIndent()
                )// 获取当前的地址信息，全地址
                .append(
                    """
                            地    址    : ${location.address}
                            
                            """.trimIndent()
                )
                .append(
                    """
                            地    址    : ${location.description}
                            
                            """.trimIndent()
                ) //获取当前位置的兴趣点名称
                .append(
                    """
                            兴趣点    : ${location.poiName}
                            
                            """.trimIndent()
                )
                .append("***定位质量报告***")
                .append("\n")
            val result = sb.toString()
            LogUtils.debugInfo(tag, "onLocationChanged result:$result")
        } else {
            // Only the errorCode is logged here and the callback is not invoked, so callers get no
            // result for a failed attempt.
            LogUtils.debugInfo(tag, "onLocationChanged result:定位失败，，，" + location.errorCode)
            //定位失败
        }
    }
}
