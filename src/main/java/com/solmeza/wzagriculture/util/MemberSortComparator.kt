/*
 * Compares mixed list items by reading an index letter and a pinyin key from either bean type,
 * then comparing those keys.
 */
package com.solmeza.wzagriculture.util

import com.solmeza.wzagriculture.track.bean.GroupSortMemberBean
import com.solmeza.wzagriculture.track.bean.SortBean

/**
 * Orders team members (GroupSortMemberBean) and contacts (SortBean) as their lists show them:
 * by index letter A-Z with "#" last, then by pinyin.
 */
class MemberSortComparator : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        val (word1, pinyin1) = keys(o1)
        val (word2, pinyin2) = keys(o2)
        // The index letter decides first, and "#" sorts after any letter, so "#" against "B" gives
        // 1. Equal letters fall through to pinyin without case, so "Li" and "li" give 0.
        if (word1 != word2) {
            if (word1 == "#") return 1
            if (word2 == "#") return -1
            return word1.compareTo(word2)
        }
        return pinyin1.compareTo(pinyin2, ignoreCase = true)
    }

    /**
     * Anything that is not a SortBean is cast to GroupSortMemberBean, so any other type throws
     * ClassCastException.
     */
    private fun keys(o: Any): Pair<String, String> = when (o) {
        is SortBean -> o.word to o.pinyin
        else -> (o as GroupSortMemberBean).let { it.word to it.pinyin }
    }
}
