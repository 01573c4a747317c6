// Stand-in for XXPermissions (not served): the hooks a request passes through; by default they
// hand the outcome to the callback.
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface IPermissionInterceptor {
    default void grantedPermissionRequest(@Nullable Activity activity, @NonNull List<String> allPermissions,
            @NonNull List<String> grantedPermissions, boolean allGranted, @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    default void deniedPermissionRequest(@Nullable Activity activity, @NonNull List<String> allPermissions,
            @NonNull List<String> deniedPermissions, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }

    default void finishPermissionRequest(@Nullable Activity activity, @NonNull List<String> allPermissions,
            boolean skipRequest, @Nullable OnPermissionCallback callback) {
    }
}
