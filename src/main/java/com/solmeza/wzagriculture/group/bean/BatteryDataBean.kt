/*
 * Holds a Double battery capacity beside a Float scale, both mutable.
 */
package com.solmeza.wzagriculture.group.bean

data class BatteryDataBean(
    var batteryCap: Double,
    var scale: Float
)
