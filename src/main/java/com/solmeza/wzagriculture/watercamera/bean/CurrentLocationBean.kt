/*
 * Holds one nearby-place row. The text fields start empty and the coordinates at 0.0 until filled;
 * only isSecected is set at construction.
 */
package com.solmeza.wzagriculture.watercamera.bean

/** A place of the nearby list on the location screen; isSecected marks the row the user tapped. */
class CurrentLocationBean(var isSecected: Boolean) {
    var title: String = ""
    var snippet: String = ""
    var address: String = ""
    var area: String = ""
    var cityName: String = ""
    var subLoc: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
