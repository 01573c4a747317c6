/*
 * Matches StaticLineBean's fields except that it has no trip list and its current value may be
 * null.
 */
package com.solmeza.wzagriculture.group.bean

data class StaticTimeBean(
    var name: String,
    var curentvalue: String?="",
    var type: Int=-1,
    var selectState:Boolean=false
)
