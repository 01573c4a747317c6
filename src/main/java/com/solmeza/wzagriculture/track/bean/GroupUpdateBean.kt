/*
 * Mutable group fields for an update, where name, nickname, the warning values and warnTimeList
 * have no defaults.
 */
package com.solmeza.wzagriculture.track.bean

class GroupUpdateBean(
    var id: String = "",
    var name: String,
    var warnOverTime: Int,
    var warnFlag: Int,
    var nickname: String,
    var teamAvatar: String = "",
    var warnTimeList: MutableList<WarnTime>,
    val joinAuditFlag: Int = -1
)
