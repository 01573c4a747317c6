/*
 * Wraps one mutable image URL so it can be used wherever a BaseImageBean is expected.
 */
package com.solmeza.wzagriculture.carCircle.bean

import com.solmeza.wzagriculture.feedback.bean.BaseImageBean

data class CircleImageBean(var imageUrl: String) : BaseImageBean() {

}
