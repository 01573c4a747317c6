/*
 * Mutable holder pairing a team id with an integer type that defaults to -1.
 */
package com.solmeza.wzagriculture.group.bean

class UpdateTripBean(
    var teamId: String="",
    var type: Int=-1
)
