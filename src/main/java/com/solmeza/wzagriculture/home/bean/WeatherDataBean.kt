/*
 * Weather response holding status, message and a Result; weather and temperature default to empty.
 */
package com.solmeza.wzagriculture.home.bean

data class WeatherDataBean(
    val message: String,
    val result: Result,
    val status: Int,
    val weather: String = "",
    val temperature: String = ""
)
