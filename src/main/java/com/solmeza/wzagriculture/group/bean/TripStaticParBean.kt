/*
 * Mutable query holder for team, search text, time range, sort and paging, defaulting to page 1
 * with 10 rows.
 */
package com.solmeza.wzagriculture.group.bean

data class TripStaticParBean(
    var teamId: String="",
    var searchKey: String="",
    var userId: String="",
    var beginTime: String="",
    var endTime: String="",
    var orderField: String="",
    var orderType: String = "",
    var page:Int=1,
    var limit:Int=10,
    var queryType:String="1"
)
