/*
 * A check-in time entry whose value defaults to empty, type to -1 and selection to false.
 */
package com.solmeza.wzagriculture.group.bean

data class CheckInTimeBean(
    var name: String,
    var curentvalue : String = "",
    var type : Int = -1,
    var selectState : Boolean = false
)
