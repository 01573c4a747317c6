/*
 * Pairs a location with its current weather readings; both are non-null.
 */
package com.solmeza.wzagriculture.home.bean

data class Result(
    val location: Location,
    val now: Now
)
