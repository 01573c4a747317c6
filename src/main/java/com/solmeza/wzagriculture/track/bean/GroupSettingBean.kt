/*
 * Holds a group's settings as read-only fields, with -1 for numbers and empty strings for text
 * when no value is passed.
 */
package com.solmeza.wzagriculture.track.bean

/**
 * curTeamUserInfo has no default, so every construction must pass it.
 */
data class GroupSettingBean(
    val captainId: String = "",
    val createTime: String = "",
    val id: String = "",
    val isDeleted: Int = -1,
    val name: String = "",
    val noReadTotal: Int = -1,
    val totalUserNum: Int = -1,
    val nickname: String = "",
    val teamAvatar: String = "",
    val warnFlag: Int = -1,
    val warnOverTime: Int = -1,
    val warnTimeList: MutableList<WarnTime> = ArrayList(),
    val curTeamUserInfo: GroupMemberBean,
    val teamNo:String = "",
    val joinAuditFlag:Int = -1
)
