/*
 * Holds one team member record with defaults for every field: empty strings, -1 for the integer
 * flags and null trip data.
 */
package com.solmeza.wzagriculture.track.bean

/**
 * Nickname and the last five fields are var, so they can change after construction.
 */
data class GroupMemberBean(
    val createTime: String = "",
    val id: String = "",
    val isDeleted: Int = -1,
    val joinTime: String = "",
    var nickname: String = "",
    val teamId: String = "",
    val userId: String = "",
    val userAvatar: String = "",
    val onlineFlag: Int = -1,
    val updateTime: String = "",
    val creater: String = "",
    var current_type: String = "",
    var invitationStatus: String = "",
    var sharedLocationFlag: String = "",
    var collected: String = "",
    var assistantTrip: AssistantTripData? = null
)
