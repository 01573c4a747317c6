/*
 * Carries the same ten fields as CircleTitleBean, but as a separate data class, so instances of
 * the two never compare equal.
 */
package com.solmeza.wzagriculture.carCircle.bean

data class CirecleListDataBean (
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
