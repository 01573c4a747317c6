/*
 * Holds one circle list entry's article text, author, counters and comment text as a data class,
 * whose generated equals, hashCode and copy use every constructor property.
 */
package com.solmeza.wzagriculture.carCircle.bean

import java.util.ArrayList

/**
 * The var properties can be changed in place, which also changes equals and hashCode results.
 */
data class CircleListBean(
    val articleContent: String,
    val articleCover: String,
    val articleId: String,
    val articleIsRecom: Int,
    val articleIsTop: Int,
    val articleLocation: String = "",
    val articleProviderType: Int,
    val articleTitle: String,
    val articleTopicName: List<String>,
    val articleTopicIdList: List<String>,
    val articleType: Int,
    val articleContentType: Int,
    val articleCoverList: List<String>,
    val videoList: List<String>,
    val categoryId: String,
    val clientName: String,
    val clientNickname: String,
    val pictureVideoList: List<String> = ArrayList(),
    val publishTime: String,
    val publishUserId: String,
    val readCounts: Int,
    var favoritesCounts: Int,
    var commentCounts: Int,
    val clientAvatar: String,
    var articleIsFavorites: Int,
    var shareCounts: Int,
    var messageTypeLabel: Int,
    var clientId: String,
    var fansStatus: Int,
    var replyCommentsContent: String,
    var fatherCommentsContent: String,
    var createTime: String
) {
}
