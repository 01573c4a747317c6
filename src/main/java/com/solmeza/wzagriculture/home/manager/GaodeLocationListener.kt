/*
 * Receives location fixes from the AMap SDK, passes each successful fix to an optional
 * OnOrientationListener, and logs a multi-line report of the fix's fields. One shared instance
 * lives in the companion object. Callers get it through getInstance, register it with the SDK, and
 * attach the orientation listener before fixes arrive.
 */
package com.solmeza.wzagriculture.home.manager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.solmeza.jetpackmvvm.util.LogUtils

class GaodeLocationListener: AMapLocationListener {
    private var tag = "GaodeAMapLocationListener"
    private var orientationListener:OnOrientationListener?=null

    companion object{
        /**
         * Null until getInstance or setInstance stores a listener; setInstance(null) clears it, so
         * the next getInstance builds a new one.
         */
        private var instance:GaodeLocationListener? = null
        fun getInstanceOrNull():GaodeLocationListener?{
            return instance
        }
        fun setInstance(l:GaodeLocationListener?){
            instance = l
        }
        /**
         * Creates and stores a listener only when none is stored, so repeated calls return the
         * same object.
         */
        fun getInstance(): GaodeLocationListener? {
            getInstanceOrNull()?:also {
                setInstance(GaodeLocationListener())
            }
            return getInstanceOrNull()
        }
    }

    fun setOnOrientationListener(mOnOrientationListener:OnOrientationListener){
        this.orientationListener =  mOnOrientationListener
    }
    override fun onLocationChanged(location: AMapLocation) { // 在定位结束后在回调函数中解析定位结果
        LogUtils.debugInfo(tag,"onLocationChanged  ")
        val sb = StringBuffer()
        // An errorCode of 0 marks a successful fix; for any other code the orientation listener is
        // not called and only the report header below is logged.
        if (location.errorCode == 0) {
            this.orientationListener?.let {
                // The track index passed here is always 0.
                orientationListener?.onOrientationChanged(location,0)
            }
            sb.append("定位成功" + "\n")
            sb.append("""
    定位类型: ${location.locationType}

    """.trimIndent())
            sb.append("""
    经    度    : ${location.longitude}

    """.trimIndent())
            sb.append("""
    纬    度    : ${location.latitude}

    """.trimIndent())
            sb.append("""
    精    度    : ${location.accuracy}米

    """.trimIndent())
            sb.append("""
    提供者    : ${location.provider}

    """.trimIndent())
            sb.append("""
    速    度    : ${location.speed}米/秒

    """.trimIndent())
            sb.append("""
    角    度    : ${location.bearing}

    """.trimIndent())
            // 获取当前提供定位服务的卫星个数
            sb.append("""
        星    数    : ${location.satellites}

        """.trimIndent())
            sb.append("""
    国    家    : ${location.country}

    """.trimIndent())
            sb.append("""
    省            : ${location.province}

    """.trimIndent())
            sb.append("""
    市            : ${location.city}

    """.trimIndent())
            sb.append("""
    城市编码 : ${location.cityCode}

    """.trimIndent())
            sb.append("""
    区            : ${location.district}

    """.trimIndent())
            sb.append("""
    区域 码   : ${location.adCode}

    """.trimIndent())
            sb.append("""
    地    址    : ${location.address}

    """.trimIndent())
            sb.append("""
    地    址    : ${location.description}

    """.trimIndent())
            sb.append("""
    兴趣点    : ${location.poiName}

    """.trimIndent())
        }
        // This is appended on both paths, so a failed fix logs a report holding just this header.
        sb.append("***定位质量报告***").append("\n")

        LogUtils.debugInfo(tag,"onLocationChanged result:" + sb.toString())



    }

    interface OnOrientationListener{
        fun onOrientationChanged(amapLocation: AMapLocation, trackLocationIndex:Int)

    }
}
