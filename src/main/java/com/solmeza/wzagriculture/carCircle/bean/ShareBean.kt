/*
 * Carries share content for one article: text, link, images, video flag, share count and tags.
 */
package com.solmeza.wzagriculture.carCircle.bean

import com.solmeza.wzagriculture.base.bean.BaseBean

/**
 * The first five parameters have no defaults and must always be passed.
 */
class ShareBean(
    var title: String?,
    var desc: String?,
    var url: String?,
    var img: Int?,
    val articleId: String,
    val imgUrl: String? = "",
    val isVideo: Boolean? = false,
    val shareCounts: Int = 0,
    val action: String = "",
    val h5tag: String = "", //html5
    val uniqueClickTag: String = ""
) : BaseBean()
