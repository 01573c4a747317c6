/*
 * Holds one group member and, when constructed, fills four extra text fields from the nickname
 * through PinyinUtils calls for use alongside the member data.
 */
package com.solmeza.wzagriculture.track.bean

import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.util.PinyinUtils

class GroupSortMemberBean (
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
var current_type:String = "",
var invitationStatus: String = "",
var sharedLocationFlag: String = "",
var assistantTrip: AssistantTripData? = null,
var mamanersIds: String = "",
var collected:String = "0"
) {
    /**
     * These four fields are filled once in init, so a later change to the mutable nickname leaves
     * them stale.
     */
    var pinyin: String = ""
    var jianpin: String = ""
    var word: String = ""
    var lasttext: String? = ""

    /**
     * The blank assignments are overwritten at once by the PinyinUtils results below, and the
     * nickname is written to the debug log first.
     */
    init {
        pinyin = ""
        jianpin = ""
        word = ""
        lasttext = ""
        LogUtils.debugInfo("nickname","nickname55:"+ nickname)
        pinyin = PinyinUtils.getPingYin(nickname)
        word = PinyinUtils.getAlpha(nickname)
        jianpin = PinyinUtils.getPinYinHeadChar(nickname)
        lasttext = PinyinUtils.getLastText(nickname)
    }
}
