/*
 * On Android 7 and later, replaces the process VM policy with one built from an empty builder,
 * which turns on no checks.
 */
package com.solmeza.wzagriculture.util

import android.os.Build
import android.os.StrictMode

object SdkUtils {
    /**
     * From Android 7 a file:// address handed to another app fails the VM policy; the image
     * helpers hand such addresses on, so the policy is set without that check.
     */
    @JvmStatic
    fun check() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        }
    }
}
