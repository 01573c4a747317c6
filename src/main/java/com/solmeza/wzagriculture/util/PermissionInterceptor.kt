package com.solmeza.wzagriculture.util

import com.hjq.permissions.IPermissionInterceptor

/**
 * The interceptor every permission request of the app passes through; the library's default
 * steps (ask, then report granted and denied permissions to the callback) are kept as they are.
 */
class PermissionInterceptor : IPermissionInterceptor
