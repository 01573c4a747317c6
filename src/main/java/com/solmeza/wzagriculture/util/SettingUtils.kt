/*
 * Opens the system app-details screen. The "package" URI built from this app's package name tells
 * Settings which app to show.
 */
package com.solmeza.wzagriculture.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object SettingUtils {
    /** Opens the system page of this app, where auto start and battery use are set. */
    fun openSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
