/*
 * Mutable holder filled from the reply; the string fields start null and appForceUpdate starts at
 * 0.
 */
package com.solmeza.wzagriculture.feedback.upgrade.bean

/**
 * The newest published version, as the update check returns it (null data: no update).
 * appForceUpdate 0 means the update may be skipped.
 */
class InfoDataNew {
    var appVersion: String? = null
    var appDownUrl: String? = null
    var appName: String? = null
    var appUpdateIntro: String? = null
    var appForceUpdate: Int = 0
}
