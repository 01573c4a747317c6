/*
 * Handles an AppException by logging it under a groupRemoved label, then showing its errorMsg as a
 * short toast on the application context.
 */
package com.solmeza.wzagriculture.track.viewmodel

import android.widget.Toast
import com.solmeza.jetpackmvvm.network.AppException
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication

private object InviteUsersOnError : Function1<AppException, Unit> by { it: AppException ->

    LogUtils.debugInfo("groupRemoved:$it")

    Toast.makeText(WzApplication.context, "${it.errorMsg}", Toast.LENGTH_SHORT).show()

}
