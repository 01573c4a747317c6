/*
 * Pairs a sign-in address with a sign-in sum, both kept as strings.
 */
package com.solmeza.wzagriculture.group.bean

data class CheckinHistoryBean(var signInAddress: String, var signInSum : String)
