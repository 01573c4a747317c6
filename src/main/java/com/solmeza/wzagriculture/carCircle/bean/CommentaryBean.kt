/*
 * Serializable, mutable comment payload of articleId, commentUserId, content and fatherId, each
 * defaulting to empty.
 */
package com.solmeza.wzagriculture.carCircle.bean

import java.io.Serializable

class CommentaryBean : Serializable {

    var articleId: String = ""
    var commentUserId: String = ""
    var content: String = ""
    var fatherId: String = ""
}
