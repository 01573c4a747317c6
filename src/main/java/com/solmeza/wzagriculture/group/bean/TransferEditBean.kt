/*
 * Holds one entry whose data must be given, while the other fields have defaults.
 */
package com.solmeza.wzagriculture.group.bean

data class TransferEditBean(
    var canEdit: Boolean = false,
    var data: String,
    var dataType : Int = -1,
    var id: String = "",
)
