package com.solmeza.wzagriculture.carCircle.bean

/**
 * 个人消息通知
 *  loginType  0 = 一般游客, 1 = 微信登录, 2 = 手机号登录
 */
class ReadNoticeReqBean constructor(
    var clientId: String? = "",//用户ID
    var loginType: String? = ""
)
