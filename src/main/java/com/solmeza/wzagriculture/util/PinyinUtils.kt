/*
 * Turns names into pinyin strings through pinyin4j with one shared output format. Each character
 * goes through pinyinOf and falls back to itself when there is no reading. The full-pinyin,
 * initials and index-letter helpers build on this.
 */
package com.solmeza.wzagriculture.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * Pinyin keys for sorting and searching names: a Chinese character gives its first reading,
 * any other character stays as it is.
 */
object PinyinUtils {

    /**
     * Lower case, no tone numbers, and ü written as v.
     */
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /**
     * A character with several readings takes the first one in the library's array. A null array,
     * as for non-Chinese characters, gives null.
     */
    private fun pinyinOf(c: Char): String? =
        PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()

    /** Full pinyin, lower case: "张三" gives "zhangsan". */
    @JvmStatic
    fun getPingYin(s: String?): String {
        val sb = StringBuilder()
        s?.forEach { sb.append(pinyinOf(it) ?: it.toString()) }
        return sb.toString()
    }

    /** Initial of every character, lower case: "张三" gives "zs". */
    @JvmStatic
    fun getPinYinHeadChar(s: String?): String {
        val sb = StringBuilder()
        // Non-Chinese characters are kept whole, so "A张" gives "Az".
        s?.forEach { sb.append(pinyinOf(it)?.first() ?: it) }
        return sb.toString()
    }

    /** The index letter A-Z of the first character, "#" for anything else. */
    @JvmStatic
    fun getAlpha(s: String?): String {
        // Leading blanks are skipped, and null, empty or blank input gives "#". "张三" gives 'z',
        // which becomes "Z". "1号" gives "#" because '1' is outside A-Z.
        val first = s?.trim()?.firstOrNull() ?: return "#"
        val c = (pinyinOf(first)?.first() ?: first).uppercaseChar()
        return if (c in 'A'..'Z') c.toString() else "#"
    }

    @JvmStatic
    fun getFirstLetter(s: String?): String = getAlpha(s)

    /** The last character of the name, shown in its round avatar. */
    @JvmStatic
    fun getLastText(s: String?): String = s?.trim()?.takeLast(1) ?: ""

    @JvmStatic
    fun getSortText(s: String?): String = getLastText(s)
}
