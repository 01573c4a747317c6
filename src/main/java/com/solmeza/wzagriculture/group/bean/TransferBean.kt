/*
 * Plain mutable holder pairing one left string with a list of entries for the right side.
 */
package com.solmeza.wzagriculture.group.bean

class TransferBean {

    var leftData : String = ""

    var rightData : MutableList<TransferEditBean> = mutableListOf()

    var userId : String = ""

    var phoneNum : String = ""

}
