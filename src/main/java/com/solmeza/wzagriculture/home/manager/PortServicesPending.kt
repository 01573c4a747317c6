// Placeholder (temporary) for home/manager/PortServices.kt until that file compiles: delete this file when home/manager/PortServices.kt leaves
// build-excludes.txt. Only what the start/login/main code in the build calls.
package com.solmeza.wzagriculture.home.manager

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class PortServices : Service() {
    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun setServiceState(state: String) {}

        fun isPostingState(): Boolean = false
    }
}
