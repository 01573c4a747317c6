/*
 * A plain mutable holder. Every field is nullable and starts null, so receivers must check which
 * fields the sender set for its type.
 */
package com.solmeza.wzagriculture.carCircle.bean

/**
 * "Notification" bus event between car circle screens: type is "follow", "favorite", "comment" or
 * "share"; id the article or user it is about; status the new follow or like state; count the
 * new counter.
 */
class CarCircleNotificationBean {
    var type: String? = null
    var id: String? = null
    var status: Int? = null
    var count: Int? = null
}
