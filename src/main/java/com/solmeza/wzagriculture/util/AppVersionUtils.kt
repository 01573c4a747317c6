/*
 * Values are read fresh on each call: version name and code from the package manager, screen size
 * from display metrics, and hardware and OS strings from Build. A null context falls back to the
 * application context. DeviceUtils only forwards its two calls here.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.solmeza.wzagriculture.base.WzApplication
import java.util.UUID

/**
 * App version and device facts sent to the server (headers, login report, memory report).
 */
object AppVersionUtils {

    fun getVersionName(context: Context?): String {
        val ctx = context ?: WzApplication.getContext()
        // versionName can be null in PackageInfo, and the empty string is returned in that case.
        return ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
    }

    fun getVersionCode(context: Context?): Long {
        val ctx = context ?: WzApplication.getContext()
        // PackageInfoCompat gives the long version code on every API level.
        return PackageInfoCompat.getLongVersionCode(ctx.packageManager.getPackageInfo(ctx.packageName, 0))
    }

    /**
     * Pixel sizes come from the current display metrics, so width and height swap with
     * orientation.
     */
    fun getScreenWidth(context: Context?): Int =
        (context ?: WzApplication.getContext()).resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context?): Int =
        (context ?: WzApplication.getContext()).resources.displayMetrics.heightPixels

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    fun getDeviceModel(): String = getModel()

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getSystemVersion(): String = Build.VERSION.RELEASE

    /** A new random id; callers store it the first time (key "devices_UUid") and reuse it. */
    fun getDeviceId(): String = UUID.randomUUID().toString()

    /**
     * A case-insensitive match on the manufacturer string only.
     */
    fun isMiui(): Boolean = "Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
}

object DeviceUtils {
    fun getVerName(context: Context?): String = AppVersionUtils.getVersionName(context)

    fun getDeviceId(): String = AppVersionUtils.getDeviceId()
}
