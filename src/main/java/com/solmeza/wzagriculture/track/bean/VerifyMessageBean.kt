package com.solmeza.wzagriculture.track.bean

/**
 * SourceFile：确认消息接口
 */
data class VerifyMessageBean(
    var msg: String, //返回描述
    var invitationStatus: String  //确认状态
)
