/*
 * Holds one topic's id, name, icon, remark, provider type, article count and timestamps.
 */
package com.solmeza.wzagriculture.carCircle.bean

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
data class ConversionBean(
    var createTime: String? = "",
    var creater: String? = "",
    var topicArticleCounts:Int?=0,
    var topicIcon: String? = "",
    var topicId: String? = "",
    var topicName: String? = "",
    var topicProviderType: Int?=0,
    var topicRemark: String? = "",
    var updateTime: String? = ""
)
