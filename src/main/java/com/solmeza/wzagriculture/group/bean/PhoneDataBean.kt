/*
 * Holds model, system version and brand as three mutable strings, compared by value.
 */
package com.solmeza.wzagriculture.group.bean

data class PhoneDataBean(
    var model: String,
    var systemVersion: String,
    var brand: String
)
