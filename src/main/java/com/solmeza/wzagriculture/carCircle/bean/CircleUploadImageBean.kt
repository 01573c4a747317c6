/*
 * Mutable photoKey and photoUrl pair, usable wherever a BaseImageBean is expected.
 */
package com.solmeza.wzagriculture.carCircle.bean

import com.solmeza.wzagriculture.feedback.bean.BaseImageBean

data class CircleUploadImageBean(
    var photoKey: String,
    var photoUrl: String

) : BaseImageBean()
