/*
 * A feedback photo's key and URL; data class equality compares only these two.
 */
package com.solmeza.wzagriculture.feedback.bean

data class FeedBackPhoneBean(var photoKey: String, var photoUrl: String) : BaseImageBean()
