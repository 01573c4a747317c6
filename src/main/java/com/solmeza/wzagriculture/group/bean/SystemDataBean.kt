/*
 * Holds memory, battery and phone readings together, and all three must be given.
 */
package com.solmeza.wzagriculture.group.bean

data class SystemDataBean(
    var memeryData : MemeryDataBean,
    var batteryData : BatteryDataBean,
    var phoneInfo : PhoneDataBean
)
