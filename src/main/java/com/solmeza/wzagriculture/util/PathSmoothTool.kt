/*
 * Smooths and thins a map track of AMap LatLng points. smoothAndFilter chains three passes: it
 * drops points 10 m or more off the line through their neighbours, pulls each remaining point
 * toward the previous output point, then drops points within 0.3 m of that line. The smoothing
 * state lives in the instance's velocity and factor fields and carries over between calls. The
 * companion hands out one lazily created shared instance, so every user of instance shares that
 * state and smoothLevel.
 */
package com.solmeza.wzagriculture.util

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

class PathSmoothTool {
    /** 起点对应的经度  */
    private var startLng = 0.0

    /** 起点对应的纬度  */
    private var startLat = 0.0

    /** 终点对应的经度  */
    private var endLng = 0.0

    /** 终点对应的纬度  */
    private var endLat = 0.0

    /** 平滑后输出的经度  */
    private var outLng = 0.0

    /** 平滑后输出的纬度  */
    private var outLat = 0.0

    //速度
    /** X轴方向速度  */
    private var velocityX = 0.0

    /** Y轴方向速度  */
    private var velocityY = 0.0

    /** X轴方向平滑速度  */
    private var smoothedVelocityX = 0.0

    /** Y轴方向平滑速度  */
    private var smoothedVelocityY = 0.0

    //其他
    /** X轴方向综合速度  */
    private var speedX = 0.0

    /** Y轴方向综合速度  */
    private var speedY = 0.0

    /** X方向综合速度响应因子[0,1]  */
    private var factorX = 0.0

    /** Y方向综合速度响应因子[0,1]  */
    private var factorY = 0.0


    /**重置状态  */
    private fun reset() {
        // With these values each smoothPoint call gives a factor of about 0.755 and sets the
        // smoothed velocity back to about 0.00057. velocityX and velocityY are assigned only here,
        // so the factor stays near 0.755 on every call.
        this.velocityX = 0.001
        this.velocityY = 0.001
        this.smoothedVelocityX = 0.0005698402909980532
        this.smoothedVelocityY = 0.0005698402909980532
    }

    /**
     * 数据平滑.
     *
     * @param startLng 起点经度
     * @param startLat 起点纬度
     * @param endLng   终点经度
     * @param endLat   终点纬度
     * @return 平滑后的点经纬度
     */
    private fun smoothPoint(startLng: Double, startLat: Double, endLng: Double, endLat: Double): LatLng {
        // Go by the call in smoothIterated, not the parameter names: the first two arguments are
        // the previous and candidate longitudes, and the last two are the previous and candidate
        // latitudes.
        this.startLng = startLng
        this.startLat = startLat
        this.speedX = Math.sqrt(velocityX * velocityX + smoothedVelocityX * smoothedVelocityX) + epsilon
        this.factorX =
            Math.sqrt(
                speedX * speedX / (speedX * speedX + velocityX * velocityX)
            ) + minFactor
        // Moves factorX of the way from the previous longitude to the candidate; for example,
        // going from 120.0 to 120.1 with factor 0.755 gives about 120.0755.
        this.outLng = this.startLng + (this.startLat - this.startLng) * factorX
        this.smoothedVelocityX = Math.sqrt((1 - factorX) * speedX * speedX)

        this.endLng = endLng
        this.endLat = endLat
        this.speedY = Math.sqrt(velocityY * velocityY + smoothedVelocityY * smoothedVelocityY) + epsilon
        this.factorY =
            Math.sqrt(
                speedY * speedY / (speedY * speedY + velocityY * velocityY)
            ) + minFactor
        // Same interpolation on latitude with factorY, from the previous latitude toward the
        // candidate.
        this.outLat = this.endLng + (this.endLat - this.endLng) * factorY
        this.smoothedVelocityY = Math.sqrt((1 - factorY) * speedY * speedY)
        return LatLng(this.outLat, this.outLng)
    }

    /**
     * 数据平滑.
     *
     * @param normalLatLngList 全部轨迹点数据集
     * @param smoothLevel      //平滑程度,取值区间[1,5]
     * @return 平滑后的全部轨迹点数据集合
     */
    fun smoothPath(normalLatLngList: List<LatLng>?, smoothLevel: Int): List<LatLng> {
        val pathpoints: MutableList<LatLng> = ArrayList<LatLng>()

        // Null input and any path of two or fewer points give an empty list, not the input.
        if (normalLatLngList == null || normalLatLngList!!.size <= 2) {
            return pathpoints
        }

        // Restores the starting velocities so that earlier smoothNext calls do not carry into this
        // path.
        reset()

        var first = normalLatLngList!![0]
        pathpoints.add(first)
        val size = normalLatLngList.size
        for (i in 1 until size) {
            // Each raw point is smoothed against the last output point, not the last raw point, so
            // the lag builds up along the path.
            val latLngTemp = smoothIterated(first, normalLatLngList!![i], smoothLevel)
                ?: // 若经纬度点异常则跳过
                continue

            pathpoints.add(latLngTemp)
            first = latLngTemp
        }
        return pathpoints
    }


    /**
     * 计算前一组数据对本组待计算数据的平滑偏移后的新经纬度点，供单组跟新经纬度点平滑使用.
     *
     * @param preLatLng 上一组待计算的数据经纬度点
     * @param curLoc    本组待计算的数据经纬度点
     * @return 计算后的本组待计算的数据经纬度点
     */
    fun smoothNext(preLatLng: com.amap.api.maps.model.LatLng?, curLoc: com.amap.api.maps.model.LatLng): com.amap.api.maps.model.LatLng? {
        // Uses the smoothLevel property (default 3) rather than a level chosen by the caller.
        return smoothIterated(preLatLng, curLoc, smoothLevel)
    }


    /**
     * 计算前一组数据对本组待计算数据的平滑偏移后的新经纬度点，供单组跟新经纬度点平滑使用，包含有smoothLevel平滑程度.
     *
     * @param preLatLng   上一组待计算的数据经纬度点
     * @param curLatLng   本组待计算的数据经纬度点
     * @param smoothLevel      //平滑程度,取值区间[1,5]
     * @return 计算后的本组待计算的数据经纬度点
     */
    fun smoothIterated(
        preLatLng: com.amap.api.maps.model.LatLng?,
        curLatLng: com.amap.api.maps.model.LatLng?,
        smoothLevel: Int
    ): com.amap.api.maps.model.LatLng? {
        //是否需要重置平滑因子
        if(velocityX ==0.0 || velocityY ==0.0){
            reset()
        }
        
        var latLngTemp: com.amap.api.maps.model.LatLng? = null
        if(preLatLng!=null && curLatLng!=null){
            //平滑处理
            val level = if (smoothLevel < 1) 1 else if (smoothLevel > 5) 5 else smoothLevel
            var startLatLng: com.amap.api.maps.model.LatLng? = curLatLng
            // Each pass interpolates from preLatLng toward the previous pass's output, so the step
            // shrinks by the factor once per pass. With factor 0.755, level 1 keeps about 75% of
            // the step from the previous point, level 3 about 43% and level 5 about 25%.
            for (i  in 0 until level) {
                val smoothLatLng = smoothPoint(
                    preLatLng!!.longitude, startLatLng!!.longitude, preLatLng!!.latitude,
                    startLatLng!!.latitude
                )
                latLngTemp = smoothLatLng
                startLatLng = smoothLatLng
            }
        }

        // Null when either point is null; otherwise the output of the last pass.
        return latLngTemp
    }

    /** 平滑程度,取值区间[1,5]  */
    var smoothLevel = 3

    /** 平滑因子  */
    private val epsilon = 0.0

    /** 最小响应因子  */
    private val minFactor = 0.0

    /************************加入过滤近距离点和远距离点算法  */

    /**后过滤距离阈值  */
    private val postFilterThreshold = 0.3f

    /**滤距离阈值  */
    private val preFilterThreshold = 10f


    /**
     * Null input, or input of two or fewer points, ends as an empty list, because smoothPath
     * returns one and filterFarPoints passes short lists through unchanged.
     */
    fun smoothAndFilter(list: List<LatLng>?): List<LatLng>? {
        //prefilterPoints(list)->smoothPath(list)->filterFarPoints(list)
        return filterFarPoints(smoothPath(prefilterPoints(list), smoothLevel), postFilterThreshold)
    }

    /**
     * 过滤掉到相邻线段距离不小于阈值的点.
     *
     * @param mapPathLine 传入点坐标串点(依次相邻)
     * @param threshold   过滤距离阈值
     * @return 经过过滤后的点坐标串
     */
    private fun filterNearPoints(mapPathLine: List<LatLng>?, threshold: Float): List<LatLng>? {
        //不超过两个点直接不处理
        if (mapPathLine == null) {
            return null
        } else if (mapPathLine.size <= 2) {
            return mapPathLine
        }

        val mapPathFilter: MutableList<LatLng> = ArrayList<LatLng>()

        // The first point is always kept, so lastPoint is null only at index 0. Each middle point
        // is measured, in metres, against the segment from the last kept point to the next raw
        // point. It is kept only when under the threshold, so prefiltering drops spikes of 10 m or
        // more.
        for (i in mapPathLine.indices) {
            val lastPoint = lastPoint(mapPathFilter)
            val curPoint = mapPathLine[i]
            //计算距离是否满足阈值
            if (lastPoint != null && i!=mapPathLine.size - 1) {
                //非首点和最后一点,计算此点是否满足距离阈值
                //计算点curPoint到lastPoint和下一点组成线段的距离
                val distance = distanceToSegment(curPoint, lastPoint, mapPathLine[i + 1])
                if (distance < threshold) {
                    //距离小于阈值,记录为有效点
                    mapPathFilter.add(curPoint)
                }
            } else {
                //首点或最后一点
                mapPathFilter.add(curPoint)
            }
        }

        return mapPathFilter
    }

    /**
     * 过滤掉到相邻线段距离不大于阈值的点.
     *
     * @param mapPathLine 传入点坐标串点(依次相邻)
     * @param threshold   过滤距离阈值
     * @return 经过过滤后的点坐标串
     */
    fun filterFarPoints(
        mapPathLine: List<LatLng>?,
        threshold: Float
    ): List<LatLng>? {
        //不超过两个点直接不处理
        if (mapPathLine == null) {
            return null
        } else if (mapPathLine.size <= 2) {
            return mapPathLine
        }

        val mapPathFilter: MutableList<LatLng> = ArrayList<LatLng>()

        // Mirror of filterNearPoints: middle points within threshold metres of that segment,
        // nearly on the line, are dropped, and only points farther off are kept.
        for (i in mapPathLine.indices) {
            val lastPoint = lastPoint(mapPathFilter)
            val curPoint = mapPathLine[i]
            //计算距离是否大于阈值
            if (lastPoint != null && i!=mapPathLine.size - 1) {
                //非首点和最后一点,计算此点是否满足距离阈值
                //计算点curPoint到lastPoint和下一点组成线段的距离
                val distance = distanceToSegment(curPoint, lastPoint, mapPathLine[i + 1])
                if (distance > threshold) {
                    //距离大于阈值,记录为有效点
                    mapPathFilter.add(curPoint)
                }
            } else {
                //首点或最后一点
                mapPathFilter.add(curPoint)
            }
        }

        return mapPathFilter
    }

    /**
     * 预过滤.
     */
    private fun prefilterPoints(list: List<LatLng>?): List<LatLng>? {
        return filterNearPoints(list, preFilterThreshold)
    }

    companion object {
        /**
         * One lazily built instance guarded by a lock; instance and getLazyInstance both return
         * it.
         */
        private val lazyInstance : Lazy<PathSmoothTool> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PathSmoothTool() }

        val instance  by lazyInstance
        fun getLazyInstance() = instance

        /**
         * 求目标点到线段的垂直距离.
         *
         * @param target     目标点
         * @param pointStart 起点
         * @param pointEnd   终点
         * @return 大于0的距离
         */
        private fun distanceToSegment(target: LatLng, pointStart: LatLng, pointEnd: LatLng): Double {
            val px = target.longitude
            var x1 = pointStart.longitude
            val py = target.latitude
            var y1 = pointStart.latitude
            val x2 = pointEnd.longitude
            val y2 = pointEnd.latitude
            val diffx = x2 - x1
            val diffy = y2 - y1

            // Projection parameter of the target onto the segment from start to end, with
            // longitude and latitude treated as plane x and y. Start (0,0), end (2,0) and target
            // (1,1) give 0.5, so the foot is (1,0).
            var result = (diffx * (px - x1) + diffy * (py - y1)) / (diffx * diffx + diffy * diffy)
            // A zero-length segment makes the division above 0/0, which is NaN and fails result <
            // 0, so the equality check is what routes it to the start point.
            if ((result < 0) || (x1 == x2 && y1 == y2)) {
                //夹角为钝角或边界不明,返回线段的端点
                x1 = pointStart.longitude
                y1 = pointStart.latitude
            } else if (result > 1) {
                //另一个边界点
                x1 = pointEnd.longitude
                y1 = pointEnd.latitude
            } else {
                x1 += result * diffx
                y1 += result * diffy
            }
            // The foot is found on plain coordinates, but the returned value is the AMap ground
            // distance in metres from the target to that foot.
            return AMapUtils.calculateLineDistance(target, LatLng(y1, x1)).toDouble()
        }

        /**
         * 获取列表中的最后一个点.
         *
         * @param pathLine 传入的点集合
         * @return 如果点存在返回点, 否则返回null
         */
        private fun lastPoint(pathLine: List<LatLng?>?): LatLng? {
            if (pathLine == null || pathLine.size == 0) {
                return null
            }
            return pathLine[pathLine.size - 1]
        }
    }
}
