/*
 * Holds one group chat's data, with defaults for every field, and derives search fields from its
 * name through PinyinUtils when built.
 */
package com.solmeza.wzagriculture.home.bean

import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.util.PinyinUtils

/**
 * des 群聊信息
 */
data class GroupDataBean(
    val captainId: String = "",
    val createTime: String = "",
    val creater: Any = "",
    val id: String = "",
    val isDeleted: Int = -1,
    val modifier: Any = "",
    var name: String = "",
    val teamAvatar: String = "",
    val totalUserNum: Int = 0,
    val updateTime: Any = "",
    val warnFlag: Int = -1,
    val warnOverTime: Int = -1,
    val warnTimeList: Any = "",
    var noReadTotal: Int = -1,
    var selectState: Boolean = false,
    var managerIds: MutableList<String> = mutableListOf(),
    val teamNo: String = "",
    val joinAuditFlag: Int = -1,
){
    /**
     * Declared above init, so these defaults are set first and then overwritten by init.
     */
    var allName = ""
    var jianpin = ""
    var word = ""
    var lasttext: String? = ""
    /**
     * Runs only at construction, so reassigning name later leaves allName, word and lasttext
     * unchanged.
     */
    init {
        LogUtils.debugInfo("nickname","nickname55:$name")
        if (name != null) {
           allName = PinyinUtils.getPingYin(name)
            word = PinyinUtils.getAlpha(name)
            lasttext = PinyinUtils.getLastText(name)
        }


    }
}
