/*
 * Helpers for location fixes: the great-circle distance between two coordinates, a check whether a
 * fix has the same timestamp as the one before it, and an estimate of the distance covered in a
 * time gap from the start and end speeds under a fixed acceleration and a speed cap. The three
 * vars are mutable globals that calculateSpeedDistance reads on every call.
 */
package com.solmeza.wzagriculture.util

import com.amap.api.location.AMapLocation
import com.solmeza.jetpackmvvm.util.LogUtils
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object LocationCalc {
    var maxSpeedKmh = 22
    var defaultSpeedKmh = 22
    // 加速度系数 2.78 = 10KM/小时(2.78米/秒) ,1 = 3.6KM/小时(1米/秒)
    var accelerationFactor: Double = 2.77

    /**
     * 计算地球表面上两点之间的距离(米)
     *
     * @param lat1 第一个点的纬度（以度数表示）
     * @param lon1 第一个点的经度（以度数表示）
     * @param lat2 第二个点的纬度（以度数表示）
     * @param lon2 第二个点的经度（以度数表示）
     * @return 两点之间的距离
     *
     * 计算基于地球的球形模型。
     */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // 将纬度和经度转换为弧度
        val lat1Rad = Math.toRadians(lat1)
        val lat2Rad = Math.toRadians(lat2)
        val lon1Rad = Math.toRadians(lon1)
        val lon2Rad = Math.toRadians(lon2)

        // 使用哈弗辛公式计算两点之间的距离
        val dLat = lat1Rad - lat2Rad
        val dLon = lon1Rad - lon2Rad
        val a = sin(dLat / 2).pow(2) + cos(lat1Rad) * cos(lat2Rad) * sin(dLon / 2).pow(2)
        // The haversine term a lies in [0,1]; c is the central angle in radians, and the return
        // multiplies it by the radius 6378138 to get metres. Two points one degree of latitude
        // apart give c ≈ 0.017453, about 111,320 m.
        val c = 2 * asin(sqrt(a))

        // 距离的计算结果为地球半径乘以两点之间的弧度
        return c * 6378138
    }

    //判断生成的坐标是否是真实坐标
    //通过比较两次定位的时间
    fun compareLocationTime(location: AMapLocation, lastLocation: AMapLocation?): String {
        if (lastLocation != null) {
            LogUtils.debugInfo("locationUpdateState:time::${location.time},,,last:${lastLocation.time}")
            // "0" marks a fix whose time equals the previous fix's time; "1" covers every other
            // case, including no previous fix.
            return if (location.time == lastLocation.time) {
                "0"
            } else {
                "1"//有效坐标
            }
        } else {
            return "1"//有效坐标
        }
    }

    /**
     *
     * 根据时间，以千米计算两侧间的距离
     * 平均速度超过最大速度时，先加速到最大速度再按最大速度匀速计算
     */
    fun calculateSpeedDistance(time: Long, v0: Float, v1: Float): Double {
        LogUtils.debugInfo("mutilSpeedDistance_kmh time：$time v0:$v0,,v1:$v1")
        // Only the magnitudes of the speeds are used.
        val v0d = if (v0 < 0) v0 * -1 else v0
        val v1d = if (v1 < 0) v1 * -1 else v1
        /**
         * 加速度系数 2.78 = 10KM/小时(2.78米/秒) ,1 = 3.6KM/小时(1米/秒)
         */
        //以秒为单位
        val v2: Double = (accelerationFactor * time + v0d + v1d) / 2
        LogUtils.debugInfo("mutilSpeedDistance_kmh::$v2,,time:$time,,v0:$v0d,,v1::$v1d")
        val logPrefix: String
        // Above the cap, each end ramps to maxSpeedKmh and the remaining time is cruised at the
        // cap. With time 20, v0 = v1 = 0: t1 = t2 = 7.942, s1 = s2 = 87.36, cruise 22 × 4.116 =
        // 90.55, total about 265.3.
        var sss: Double = if (v2 > maxSpeedKmh) {
            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max:$v2,,time:$time,,v0:$v0d,,v1::$v1d")
            val t1 = ((maxSpeedKmh - v0d) / accelerationFactor)
            val s1 = v0d * t1 + accelerationFactor * t1 * t1 / 2
            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max t1:$t1,,s1:$s1")
            val t2 = ((maxSpeedKmh - v1d) / accelerationFactor)
            val s2 = v1d * t2 + accelerationFactor * t2 * t2 / 2
            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max t2:$t2,,s2:$s2")
            logPrefix = "mutilSpeedDistance_kmh:v2_max: sss:"
            maxSpeedKmh * (time - t1 - t2) + s1 + s2
        } else {
            // Under the cap, t1 + t2 equals time exactly. For the 4 / 1 / 2 example: t1 = 2.1805,
            // t2 = 1.8195, giving 8.766 + 8.224 ≈ 16.99.
            val t1 = (v2 - v0d) / accelerationFactor
            LogUtils.debugInfo("mutilSpeedDistance_kmh:t1:$t1,,v0:$v0d,,v1:$v1d")
            val t2 = (v2 - v1d) / accelerationFactor
            LogUtils.debugInfo("mutilSpeedDistance_kmh:t2:$t2")
            logPrefix = "mutilSpeedDistance_kmh: s:"
            v0d * t1 + accelerationFactor * t1 * t1 / 2 + (v1d * t2 + accelerationFactor * t2 * t2 / 2)
        }
        LogUtils.debugInfo("$logPrefix$sss")
        return sss
    }
}
