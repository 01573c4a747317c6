/*
 * Feedback submission payload; sourceCode, platform and appVersion have fixed defaults, while the
 * other fields start empty for the caller to fill.
 */
package com.solmeza.wzagriculture.feedback.bean

class BusinessFeedbackVO {
    var clientId: String = ""

    var content: String = ""

    var type: String = ""


    var phone: String = ""

    var sourceCode: String = "wzzs"

    var clientName: String = ""

    var platform: String = "android"

    var appVersion: String = "1.4.7"

    var photos: MutableList<FeedBackPhoneBean> = mutableListOf()
}
