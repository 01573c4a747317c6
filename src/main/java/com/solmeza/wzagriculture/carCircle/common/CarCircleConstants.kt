package com.solmeza.wzagriculture.carCircle.common

/**
 * 申明一些常量
 * @property COMMENT 评论
 * @property FOLLOW 关注
 * @property FAVORITE 收藏/取消收藏
 * @property NOTIFICATION 关于通知
 */
object CarCircleConstants {

    const val COMMENT: String = "comment"

    const val FOLLOW: String = "follow"

    const val SHARE: String = "share"

    const val FAVORITE: String = "favorite"

    const val NOTIFICATION: String = "Notification"
}
