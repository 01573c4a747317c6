/*
 * Immutable team-member record holding an AssistantTrip; because it is Serializable, Java
 * serialization succeeds only if AssistantTrip is serializable too.
 */
package com.solmeza.wzagriculture.track.bean

import java.io.Serializable

data class TeamLastTripBean(
    val assistantTrip: AssistantTrip,
    val createTime: String,
    val id: String,
    val isDeleted: Int,
    val joinTime: String,
    val userAvatar: String,
    val nickname: String,
    val teamId: String,
    val updateTime: String,
    val sharedLocationFlag: String,
    val userId: String
): Serializable
