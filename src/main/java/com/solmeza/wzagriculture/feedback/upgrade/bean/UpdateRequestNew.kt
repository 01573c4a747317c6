/*
 * Mutable request body whose three fields start null until the caller sets them.
 */
package com.solmeza.wzagriculture.feedback.upgrade.bean

/**
 * Body of the update check: the installed version name and which app it is.
 */
class UpdateRequestNew {
    var appVersion: String? = null
    var appType: String? = null
    var appProviderType: String? = null
}
