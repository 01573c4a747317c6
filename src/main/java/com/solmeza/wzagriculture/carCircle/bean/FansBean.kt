/*
 * Holds one fan entry: avatar, id, nickname, status, time and follow state.
 */
package com.solmeza.wzagriculture.carCircle.bean

data class FansBean(
    var clientAvatar: String? = "",
    var clientId: String? = "",
    var clientNickname: String? = "",
    var status: String? = "",
    var createTime: String? = "",
    var fansStatus: String? = "" //0:关注,1:取关,2:回粉(我关注的)
)
