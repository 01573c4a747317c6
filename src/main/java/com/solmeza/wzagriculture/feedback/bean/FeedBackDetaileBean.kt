/*
 * One feedback record's details, including its photos and dealContent; the numeric fields default
 * to 0 and the text fields start empty.
 */
package com.solmeza.wzagriculture.feedback.bean

class FeedBackDetaileBean {
    var dealStatus: Int = 0
    var feedbackClass: Int = 0
    var feedbackId: String = ""
    var clientId: String = ""
    var content: String = ""
    var type: String = ""
    var phone: String = ""
    var createTime: String = ""
    var photos: List<FeedBackPhoneBean> = mutableListOf()
    var dealContent: String = ""
}
