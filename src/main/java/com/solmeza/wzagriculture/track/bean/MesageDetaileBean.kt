/*
 * Plain data holder for one message and its team invitation fields.
 */
package com.solmeza.wzagriculture.track.bean

/**
 * Every property is read-only except invitationStatus, which stays reassignable after
 * construction.
 */
data class MesageDetaileBean(
    val content: String,
    val createTime: String,
    val id: String,
    val isDeleted: Int,
    val lookFlag: Int,
    val msgType: String,
    val otherId: String,
    val userId: String,
    val title: String,
    val teamName: String,
    val userAvatar: String,
    var invitationStatus: String,
    val invitationTeamId: String
)
