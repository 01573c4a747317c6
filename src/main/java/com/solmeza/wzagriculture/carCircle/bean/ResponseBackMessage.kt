/*
 * A single nullable field, null until filled from the reply.
 */
package com.solmeza.wzagriculture.carCircle.bean

/**
 * Reply of posting, reporting and sharing: the text to show.
 */
class ResponseBackMessage {
    var message: String? = null
}
