/*
 * Mutable comment record: Int fields default to 0 and String fields to empty, so a no-argument
 * instance has every field set.
 */
package com.solmeza.wzagriculture.carCircle.bean

class CommentaryBackBean {
    var articleStatus: Int = 0
    var isDeleted: Int = 0
    var articleId: String = ""
    var commentUserFace: String = ""
    var commentUserId: String = ""
    var commentUserNickname: String = ""
    var commentsId: String = ""
    var content: String = ""
    var createTime: String = ""
    var fatherId: String = ""
    var updateTime: String = ""


}
