/*
 * Immutable team message record carrying text fields and Int counters; unlike TeamLastTripBean, it
 * does not implement Serializable.
 */
package com.solmeza.wzagriculture.track.bean

data class TeamMsg(
    val content: String,
    val createTime: String,
    val id: String,
    val isDeleted: Int,
    val lookFlag: Int,
    val msgType: String,
    val msgTypeAlias: String,
    val noReadTotal: Int,
    val otherId: String,
    val title: String,
    val teamName: String,
    val teamAvatar: String,
    val userId: String
)
