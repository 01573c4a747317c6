/*
 * Several names forward to the same checks. The dp converters all go to ScreenUtil and ignore
 * their context. The click gates share one timestamp. The upload gates both read the active
 * network.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.SystemClock
import com.solmeza.wzagriculture.base.WzApplication

/**
 * dp conversion plus the small checks screens make before acting: a second tap within a second
 * is refused, uploads need a network.
 */
object DensityUtils {
    private const val CLICK_INTERVAL_MS = 1000L
    /**
     * One value serves every caller on every screen, so a tap on one page blocks a tap on another
     * within the interval; 0 means no tap has been accepted yet.
     */
    private var lastClickTime = 0L

    fun dpToPx(context: Context?, dp: Float): Int = ScreenUtil().dp2px(dp)

    fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

    fun dipToPx(context: Context?, dp: Float): Int = dpToPx(context, dp)

    fun isEmpty(s: CharSequence?): Boolean = StringUtils.isEmpty(s)

    fun isNull(value: Any?): Boolean = value == null

    fun isContentUri(path: String?): Boolean = path?.startsWith("content://") == true

    fun isContentPath(path: String?): Boolean = isContentUri(path)

    fun isNetworkAvailable(): Boolean {
        val cm = WzApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, and that counts as unavailable.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** true when this tap may act: the last accepted tap was at least a second ago. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: a tap accepted at 5000 ms means a tap at 5600 is refused without moving the
        // timestamp. A tap at 6000 is accepted and becomes the new reference.
        if (lastClickTime != 0L && now - lastClickTime < CLICK_INTERVAL_MS) {
            return false
        }
        lastClickTime = now
        return true
    }

    fun canClick(): Boolean = isFastClick()

    fun canUpload(): Boolean = isNetworkAvailable()

    fun isUploadEnabled(): Boolean = isNetworkAvailable()

    /**
     * FEATURE_CAMERA_ANY is true for a camera facing either way or an external one.
     */
    fun isCameraSupported(): Boolean =
        WzApplication.getContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}

/** Gate before opening a page from a tap (see DensityUtils.isFastClick). */
fun isAllowed(): Boolean = DensityUtils.isFastClick()
