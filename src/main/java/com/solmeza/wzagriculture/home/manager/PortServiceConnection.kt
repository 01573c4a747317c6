package com.solmeza.wzagriculture.home.manager

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.solmeza.jetpackmvvm.util.LogUtils

/**
 * A shared ServiceConnection that holds the PortServices.LocalBinder while the service is bound.
 */
class PortServiceConnection : ServiceConnection {
    companion object PortServiceConnectionCompanion {
        private var instance: PortServiceConnection? = null

        /**
         * Unlike the other factories this returns non-null, since the instance is assigned just
         * before.
         */
        fun getOrCreate(): PortServiceConnection {
            if (getInstance() == null) setInstance(PortServiceConnection())

            return getInstance()!!
        }

        /**
         * The screens take the connection when they are made, which can be before the service is
         * bound, so it is made here too; its binder arrives with onServiceConnected.
         */
        fun getInstance(): PortServiceConnection? {
            if (instance == null) instance = PortServiceConnection()
            return instance
        }

        private fun setInstance(newInstance: PortServiceConnection) {
            instance = newInstance
            // 实现单例
        }
    }

    var tag = "PortServiceConnection"

    var binder: PortServices.LocalBinder? = null

    override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
        LogUtils.debugInfo(tag, "onServiceConnected:$name")
        // A binder of any other type is ignored and the previous value is kept.
        if (binder is PortServices.LocalBinder) {
            this.binder = binder
        }

    }

    override fun onServiceDisconnected(name: ComponentName) {
        LogUtils.debugInfo(tag, "onServiceDisconnected:$name")
        // The binder is cleared so that binder reads null until the service connects again.
        this.binder = null
    }
}
