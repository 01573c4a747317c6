/*
 * Handles an AppException by writing it to the debug log under a groupAdd label, then showing its
 * errorMsg as a short toast.
 */
package com.solmeza.wzagriculture.track.viewmodel

import android.widget.Toast
import com.solmeza.jetpackmvvm.network.AppException
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication

/**
 * Delegating to a lambda makes this object an ordinary function value that can be passed wherever
 * an error handler is expected.
 */
private object AddGroupOnError : Function1<AppException, Unit> by { it: AppException ->

    LogUtils.debugInfo("groupAdd:$it")
    Toast.makeText(WzApplication.context, "${it.errorMsg}", Toast.LENGTH_SHORT).show()

}
