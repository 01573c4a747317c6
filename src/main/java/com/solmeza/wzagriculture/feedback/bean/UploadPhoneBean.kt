/*
 * Value holder for an uploaded photo's key, url and imageUrl.
 */
package com.solmeza.wzagriculture.feedback.bean

data class UploadPhoneBean(var key: String, var url: String,var imageUrl: String)
