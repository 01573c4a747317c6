/*
 * Groups memory readings: Float PSS and max memory, an Int memory class, Long total, available and
 * threshold values, and a low-memory flag.
 */
package com.solmeza.wzagriculture.group.bean

data class MemeryDataBean(
    var totalPss: Float,
    var maxMemory: Float,
    var memoryClass: Int,
    var mTotalMemory: Long,
    var mAvailMemory: Long,
    var mIsLowMemory: Boolean,
    var mLowMemoryThresold: Long
)
