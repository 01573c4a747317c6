/*
 * Estimates the distance covered between two speed readings, measures the great-circle distance
 * between two coordinates, and reports whether a location fix carries a new timestamp. The speed
 * estimate ramps at the constant rate a from the previous speed up to a peak, then back down to
 * the current speed. When that peak would pass vmax, it is capped at vmax, with a constant-speed
 * stretch in between.
 */
package com.solmeza.wzagriculture.util

import com.amap.api.location.AMapLocation
import com.solmeza.jetpackmvvm.util.LogUtils
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUseState {
    private const val EARTH_RADIUS: Double = 6378138.0 //地球半径
    var a = 2.77 // 加速度：m/s2

    var vmax = 22// 最大速度：km/h
    var vmax80 = 22// 最大速度：km/h

    /**
     * The peak v2 follows from requiring ramp-up time plus ramp-down time to equal time, that is
     * (v2-v0)/a + (v2-v1)/a = time. For example, time 10 with speeds 0 and 0 gives v2 = 13.85, t1
     * = t2 = 5 and s = 34.625 + 34.625 = 69.25.
     */
    fun mutilSpeedDistance_kmh(
        time: Long,
        lastSpeed: Float = 0.0f,
        curentSpeed: Float = 0.0f
    ): Double {
        LogUtils.debugInfo("mutilSpeedDistance_kmh time：" + time + " v0:" + lastSpeed + ",,v1:" + curentSpeed)
        var lastSpeed_new = lastSpeed;
        var curentSpeed_new = curentSpeed;
        // Negative speeds are used by their magnitude.
        if (lastSpeed < 0) {
            lastSpeed_new = -lastSpeed
        }
        if (curentSpeed < 0) {
            curentSpeed_new = -curentSpeed
        }
        var v2 = (a * time + lastSpeed_new + curentSpeed_new) / 2.0 // 最大速度：km/h
        var s: Double = 0.0
        LogUtils.debugInfo("mutilSpeedDistance_kmh::" + v2 + ",,time:" + time + ",,v0:" + lastSpeed_new + ",,v1::" + curentSpeed_new)
        // Above the cap, the profile ramps to vmax, cruises for the remaining time, then ramps
        // down. For example, time 20 from 0 to 0 gives t1 = t2 ≈ 7.94, s1 = s2 ≈ 87.4 and s3 ≈
        // 90.5, for a total of about 265.
        if (v2 > vmax) {

            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max:" + v2 + ",,time:" + time + ",,v0:" + lastSpeed_new + ",,v1::" + curentSpeed_new)

            var t1 = (vmax - lastSpeed_new) / a //时间：s
            var s1 = lastSpeed_new * t1 + a * t1 * t1 / 2

            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max t1:" + t1 + ",,s1:" + s1)

            var t2 = (vmax - curentSpeed_new) / a //时间：s
            var s2 = curentSpeed_new * t2 + a * t2 * t2 / 2

            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max t2:" + t2 + ",,s2:" + s2)

            var s3 = vmax * (time - t1 - t2)

            LogUtils.debugInfo("mutilSpeedDistance_kmh:v2_max: sss:" + (s3 + s1 + s2))

            s = s3 + s1 + s2

        } else {

            var t1 = (v2 - lastSpeed_new) / a //时间：s
            var s1 = lastSpeed_new * t1 + a * t1 * t1 / 2.0
            LogUtils.debugInfo("mutilSpeedDistance_kmh:t1:" + t1 + ",,v0:" + lastSpeed_new + ",,v1:" + curentSpeed_new)

            var t2 = (v2 - curentSpeed_new) / a //时间：s
            var s2 = curentSpeed_new * t2 + a * t2 * t2 / 2.0
            LogUtils.debugInfo("mutilSpeedDistance_kmh:t2:" + t2)

            s = s1 + s2

            LogUtils.debugInfo("mutilSpeedDistance_kmh: s:" + s)
        }

        return s
    }

    /**
     * Applies the haversine formula on a sphere of radius EARTH_RADIUS; one degree of latitude
     * along a meridian comes to about 111320.
     */
    fun getDistance(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double
    ): Double {
        val radLat1 = Math.toRadians(latitude1)
        val radLat2 = Math.toRadians(latitude2)
        val radLng1 = Math.toRadians(longitude1)
        val radLng2 = Math.toRadians(longitude2)
        // This local a is the latitude difference and hides the acceleration field inside this
        // method.
        val a = radLat1 - radLat2
        val b = radLng1 - radLng2
        var s: Double = 2 * Math.asin(
            sqrt(
                sin(a / 2).pow(2) +
                        cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2)
            )
        )
        s *= EARTH_RADIUS //输出米
        return s
    }

    /**
     * Returns "0" when both fixes share the same time value, and "1" otherwise, including when
     * there is no previous fix.
     */
    fun locationUpdateState(
        location: AMapLocation,
        lastbdLocationCurentss: AMapLocation?
    ): String {
        if (lastbdLocationCurentss != null) {
            LogUtils.debugInfo("locationUpdateState:time::" + location.time + ",,,last:" + lastbdLocationCurentss.time)
            if (location.time == lastbdLocationCurentss.time) {
                return "0"
            }
        }
        return "1"
    }
}
