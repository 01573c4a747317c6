/*
 * Immutable record of one topic's fields, with equality, hashing and copy generated by the data
 * class.
 */
package com.solmeza.wzagriculture.carCircle.bean

data class CircleHotBean(
        val isDeleted: Int,
        val topicIcon: String,
        val topicId: String,
        val topicName: String,
        val topicProviderType: Int,
        val topicRemark: String,
        val topicTagColor: String,
        val topicArticleCounts: Int
)
