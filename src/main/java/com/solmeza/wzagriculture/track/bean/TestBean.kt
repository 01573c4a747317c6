/*
 * Holds a reassignable MutableList of TripBean; it is not a data class, so equality is by
 * reference.
 */
package com.solmeza.wzagriculture.track.bean

class TestBean (
    var hh: MutableList<TripBean>
)
