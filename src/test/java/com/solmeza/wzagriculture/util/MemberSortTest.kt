/*
 * Checks that MemberSortComparator orders members by the first pinyin letter of their nickname,
 * and that each bean fills word, pinyin and jianpin. Latin names sort case-insensitively among the
 * Chinese ones, a Latin name comes before a Chinese one with the same letter, and names with no
 * letter get "#" and sort last.
 */
package com.solmeza.wzagriculture.util

import com.solmeza.wzagriculture.track.bean.GroupSortMemberBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class MemberSortTest {

    @Test
    fun teamMembersSortByPinyinInitialWithHashLast() {
        // As the team member list builds and sorts them (GroupMemberFragment.obtainCacheData).
        val members = arrayListOf("张三", "123", "Bob", "王五", "阿强", "李四", "alice")
            .map { GroupSortMemberBean(nickname = it) }
        Collections.sort(members, MemberSortComparator())

        assertEquals(listOf("alice", "阿强", "Bob", "李四", "王五", "张三", "123"), members.map { it.nickname })
        assertEquals(listOf("A", "A", "B", "L", "W", "Z", "#"), members.map { it.word })
        assertEquals("zhangsan", members[5].pinyin)
        assertEquals("zs", members[5].jianpin)
        assertEquals("Z", PinyinUtils.getFirstLetter("张三"))
    }
}
