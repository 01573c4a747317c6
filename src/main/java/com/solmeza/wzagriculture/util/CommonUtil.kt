/*
 * Small string and toast helpers over CommonExt, plus a resolver that turns a resource id into
 * either text or an android.resource URI.
 */
package com.solmeza.wzagriculture.util

import android.content.ContentResolver
import android.content.Context
import android.widget.Toast
import com.solmeza.wzagriculture.base.WzApplication

object CommonUtil {

    /** A short toast; the caller shows it. */
    fun makeToast(context: Context, message: String): Toast = CommonExt.CustomToast(context, message)

    fun getString(res: Int): String = CommonExt.getResourceString(res)

    /**
     * A string resource gives its text; any other resource (an image) gives its
     * android.resource:// address, which the image loaders load.
     */
    fun getString2(res: Int): String {
        // getResourceTypeName throws Resources.NotFoundException for an id that does not exist.
        val resources = WzApplication.getContext().resources
        if (resources.getResourceTypeName(res) == "string") {
            return getString(res)
        }
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(res) + "/" + res
    }

    fun isLocationEnabled(context: Context): Boolean = CommonExt.isLocServiceEnable(context)
}

object ToastUtil {
    /** A short toast; the caller shows it (as CommonUtil's). */
    fun makeToast(context: Context, message: String): Toast = CommonUtil.makeToast(context, message)
}
