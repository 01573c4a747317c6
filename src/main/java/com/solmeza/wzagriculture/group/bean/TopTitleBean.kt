/*
 * Mutable holder for a name, type and order type, each defaulting to empty.
 */
package com.solmeza.wzagriculture.group.bean

data class TopTitleBean(
    var name : String = "",
    var type : String = "",
    var orderType : String = ""
)
