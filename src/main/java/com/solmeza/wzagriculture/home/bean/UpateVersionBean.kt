/*
 * Holds an app version's release details, each starting as an empty string.
 */
package com.solmeza.wzagriculture.home.bean

class UpateVersionBean() {
    var appUpdateIntro: String = ""
    var updateTime: String = ""
    var appVersion: String = ""
}
