/*
 * Immutable holder for one circle category's fields: categoryProviderType and isDeleted are Ints,
 * and every other field is a non-null String.
 */
package com.solmeza.wzagriculture.carCircle.bean

data class CircleTitleBean(
    val acategoryIcon: String,
    val categoryId: String,
    val categoryName: String,
    val categoryProviderType: Int,
    val categoryRemark: String,
    val categoryTagColor: String,
    val createTime: String,
    val creater: String,
    val isDeleted: Int,
    val modifier: String
)
