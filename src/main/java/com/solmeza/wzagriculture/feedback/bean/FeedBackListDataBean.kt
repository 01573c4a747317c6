/*
 * One feedback list row, whose text fields FeedBackListAdapter binds into its views.
 */
package com.solmeza.wzagriculture.feedback.bean

class FeedBackListDataBean {

    var content: String = "" // 描述

    var feedbackId: String = ""

    var createTime: String = "" // 创建时间

    var dealStatusLabel: String = "" // 状态
}
