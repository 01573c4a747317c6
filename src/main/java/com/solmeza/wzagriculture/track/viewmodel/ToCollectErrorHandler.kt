/*
 * Reports a failed request as a function value: logs the AppException, then shows its errorMsg in
 * a short toast on the application context.
 */
package com.solmeza.wzagriculture.track.viewmodel

import android.widget.Toast
import com.solmeza.jetpackmvvm.network.AppException
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication

object ToCollectErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.debugInfo("groupRemoveUser:$it")
        Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
    }
}
