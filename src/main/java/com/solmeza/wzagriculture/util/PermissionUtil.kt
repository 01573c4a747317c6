/*
 * Builds XXPermissions requests for the camera and for storage, sends each one through
 * PermissionInterceptor and runs the caller's action only when every permission is granted. The
 * location-service check is passed on to CommonExt.
 */
package com.solmeza.wzagriculture.util

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * The permission requests the screens share. A request runs its action only when every
 * permission asked for is granted.
 */
object PermissionUtil {

    /** Camera and storage, as the photo pickers and the camera pages need; the caller calls request. */
    fun buildPermissionRequest(activity: Activity): XXPermissions =
        XXPermissions.with(activity)
            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
            .interceptor(PermissionInterceptor())

    fun isLocationEnabled(context: Context): Boolean = CommonExt.isLocServiceEnable(context)

    fun requestCameraPermission(activity: Activity, onGranted: () -> Unit) {
        request(XXPermissions.with(activity).permission(Permission.CAMERA), onGranted)
    }

    fun requestCameraAndStoragePermission(activity: Activity, onGranted: () -> Unit) {
        request(buildPermissionRequest(activity), onGranted)
    }

    /**
     * The interceptor is attached here as well, so every request goes through
     * PermissionInterceptor, whichever builder made it.
     */
    private fun request(permissions: XXPermissions, onGranted: () -> Unit) {
        permissions.interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // all is false when only some permissions were granted, and then nothing runs. A
                // denial also runs nothing, because this callback overrides only onGranted.
                if (all) onGranted()
            }
        })
    }
}
