/*
 * Mutable, Serializable holder for one report's fields, each defaulting to an empty string or
 * empty list.
 */
package com.solmeza.wzagriculture.carCircle.bean

import java.io.Serializable

class AccusationBean : Serializable {
    var reportContent = ""
    var reportContentId = ""
    var reportPicture: ArrayList<Any> = ArrayList()
    var reportProviderType = ""
    var reportType = ""
}
