/*
 * Failure callback that only logs the exception's errorMsg at debug level, showing nothing to the
 * user.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.AppException
import com.solmeza.jetpackmvvm.util.LogUtils

object UploadFileImageErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo("getVerificationCode ${it.errorMsg}")
    }
}
