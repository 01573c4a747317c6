/*
 * Place details for a weather result; every field is a required string.
 */
package com.solmeza.wzagriculture.home.bean

data class Location(
    val city: String,
    val country: String,
    val id: String,
    val name: String,
    val province: String
)
