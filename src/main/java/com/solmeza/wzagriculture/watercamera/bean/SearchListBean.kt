package com.solmeza.wzagriculture.watercamera.bean

/** One place found by a nearby search: its name, its address line and where it is. */
class SearchListBean(
    var addressName: String = "",
    var snippet: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
