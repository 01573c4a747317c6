/*
 * Paged feedback query that starts at page 1 with 10 entries per page.
 */
package com.solmeza.wzagriculture.feedback.bean

class FeedBackAllRequestBean {
    var pageNo: Int = 1 //当前页

    var pageSize: Int = 10 //一页的大小

    var sourceCode: String = "wzzs"

    var clientId: String = ""

}
