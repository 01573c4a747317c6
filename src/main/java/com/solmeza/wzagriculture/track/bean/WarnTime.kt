/*
 * Holds a begin/end time window; only those two times stay mutable.
 */
package com.solmeza.wzagriculture.track.bean

data class WarnTime(
    var beginTime: String = "",
    val createTime: String = "",
    var endTime: String = "",
    val id: String = "",
    val teamId: String = ""
)
