/*
 * Pairs a numeric value with an optional TripDataBean, which defaults to null.
 */
package com.solmeza.wzagriculture.group.bean

data class StaticLLineYBean(
    var valueNum: Number,
    var data: TripDataBean? = null
)
