/*
 * Wraps a mutable list of member records with a response's result and error fields.
 */
package com.solmeza.wzagriculture.track.bean

data class GroupMemberDataBean(
    var data: MutableList<GroupMemberBean>,
    val errorCode: String = "0",
    val errorMessage: String,
    val result: String,
    val resultType: Int,
    val totalCount: Int = 0,
)
