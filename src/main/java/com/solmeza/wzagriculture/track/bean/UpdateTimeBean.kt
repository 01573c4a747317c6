package com.solmeza.wzagriculture.track.bean

/**
 * SourceFile：更新时长
 */
data class UpdateTimeBean(
    var time: Long, //分钟
)
