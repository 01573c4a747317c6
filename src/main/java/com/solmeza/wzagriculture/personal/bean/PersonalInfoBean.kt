/*
 * Profile fields the personal info screen reads and fills; absent values default to empty strings
 * or numbers.
 */
package com.solmeza.wzagriculture.personal.bean

data class PersonalInfoBean(
    var username: String = "",
    var nickname: String = "",
    var userAvatar: String = "",
    var roleType: String = "",
    var msgPushFlag: Int = 1,
    var teamTotal: Int = 0,
    var tripTotal: Int = 0,
    var milesTotal: Double = 0.0
)
