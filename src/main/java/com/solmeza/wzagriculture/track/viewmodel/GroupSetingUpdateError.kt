/*
 * Reports a failed group settings update by logging the exception and showing its error message to
 * the user in a short toast.
 */
package com.solmeza.wzagriculture.track.viewmodel

import android.widget.Toast
import com.solmeza.jetpackmvvm.network.AppException
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication

/**
 * The object implements (AppException) -> Unit, so callers can pass it directly as the failure
 * callback.
 */
object GroupSetingUpdateError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo("getConnectData:${it}")
        Toast.makeText(
            WzApplication.getContext(),
            it.errorMsg.toString(),
            Toast.LENGTH_SHORT
        ).show()
    }
}
