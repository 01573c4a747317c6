/*
 * Pairs a mutable AMap LatLng with an integer tag defaulting to zero.
 */
package com.solmeza.wzagriculture.track.bean

import com.amap.api.maps.model.LatLng

class WzAllLatLngBen(var tag: Int = 0, var latlon: LatLng)
