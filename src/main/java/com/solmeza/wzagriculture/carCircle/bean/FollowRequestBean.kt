package com.solmeza.wzagriculture.carCircle.bean

import java.io.Serializable

/**
 * 描述: 关注和反关注
 */
class FollowRequestBean constructor(
    var toUserId: String = "",
    var fromUserId: String = ""
) : Serializable
