/*
 * Pairs a message type with its new text. Both fields are mutable and required.
 */
package com.solmeza.wzagriculture.track.bean

data class GroupChangeMessageBean(
    var type: String,
    var newMessage: String,

    )
