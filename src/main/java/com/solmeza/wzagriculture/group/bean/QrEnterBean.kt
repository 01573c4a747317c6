/*
 * Holds a team id and an integer type, both mutable with defaults.
 */
package com.solmeza.wzagriculture.group.bean

data class QrEnterBean(
    var teamId: String = "",
    var type: Int = -1
)
