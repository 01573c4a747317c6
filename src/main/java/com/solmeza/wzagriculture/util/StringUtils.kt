/*
 * Emptiness and blankness checks that accept null, under several names that all come down to
 * isNullOrEmpty or isNullOrBlank. Also converts between id lists and comma-joined strings. The
 * top-level functions forward to the object.
 */
package com.solmeza.wzagriculture.util

/**
 * String checks and the comma-joined id lists the team screens pass around ("id1,id2").
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: CharSequence?): Boolean = !isEmpty(s)

    fun isNullOrEmpty(s: CharSequence?): Boolean = isEmpty(s)

    fun isEmptyString(s: CharSequence?): Boolean = isEmpty(s)

    fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank()

    fun isNotBlank(s: CharSequence?): Boolean = !isBlank(s)

    /** Text that holds more than blanks, e.g. an end time or an ad code. */
    fun isValid(s: CharSequence?): Boolean = isNotBlank(s)

    fun hasText(s: CharSequence?): Boolean = isNotBlank(s)

    fun isValidAdCode(adCode: CharSequence?): Boolean = isNotBlank(adCode)

    /** Characters other than blanks. */
    fun countChars(s: String?): Int = s?.count { !it.isWhitespace() } ?: 0

    /**
     * Null and an empty list both give "", and no comma follows the last id.
     */
    fun converToString(list: List<String>?): String = list?.joinToString(",") ?: ""

    fun listToString(list: List<String>?): String = converToString(list)

    fun splitToList(s: String?): List<String> = coverToList(s)

    /**
     * Null or "" gives an empty list. Otherwise split keeps empty parts, so "a," gives ["a", ""].
     * The result is mutable so callers can edit it.
     */
    fun coverToList(s: String?): MutableList<String> =
        if (isEmpty(s)) mutableListOf() else s!!.split(",").toMutableList()

    /** Remembers the article last opened in the web page. */
    fun saveArticleId(id: String?) {
        MmkvUtils.put("articleId", id)
    }
}

typealias StringUtil = StringUtils

fun String?.isNotNullOrEmpty(): Boolean = StringUtils.isNotEmpty(this)

/** true when the string is not empty. */
fun String?.isNoE(): Boolean = StringUtils.isNotEmpty(this)

/** Splits a comma-joined id list. */
fun String?.isImplode(): List<String> = StringUtils.splitToList(this)

fun converToString(list: List<String>?): String = StringUtils.converToString(list)

/**
 * Only ASCII digits count: "12" gives true, while "-1", "1.5" and "" give false.
 */
fun String?.isNumeric(): Boolean = !this.isNullOrEmpty() && this.all { it in '0'..'9' }

/**
 * Removes the prefix at most once and only at the start; null stays null.
 */
fun String?.trimPrefix(prefix: String): String? = this?.removePrefix(prefix)
