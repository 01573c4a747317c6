/*
 * Read-only data class for one system message, carrying its unread total and any team invitation
 * state.
 */
package com.solmeza.wzagriculture.track.bean

data class SysMsg(
    val content: String,
    val createTime: String,
    val id: String,
    val isDeleted: Int,
    val lookFlag: Int,
    val msgType: String,
    val msgTypeAlias: String,
    val noReadTotal: Int,
    val title: String,
    val updateTime: String,
    val userId: String,
    val fromId: String,
    val invitationStatus: String,
    val invitationTeamId: String
)
