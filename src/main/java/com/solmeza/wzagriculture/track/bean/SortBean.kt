/*
 * Contact entry holding a name, phone and the pinyin-derived keys used to sort or search it.
 */
package com.solmeza.wzagriculture.track.bean

import com.solmeza.wzagriculture.util.PinyinUtils

class SortBean(
    var name: String,
    telephone: String
) {


    var imgUrl: String? = null
    var telephone: String? = telephone
    var pinyin: String
    var word: String
    var jianpin: String
    var lasttext: String? = ""
    var address: String? = ""

    /**
     * These keys are computed only once here, so reassigning name later leaves them out of date.
     */
    init {

        pinyin = PinyinUtils.getPingYin(name)
        word = PinyinUtils.getAlpha(name)
        jianpin = PinyinUtils.getPinYinHeadChar(name)
        lasttext = PinyinUtils.getSortText(name)

    }
}
