/*
 * Collects the app's start-up steps into three calls made at different moments: process start,
 * reaching the main screen, and each change of login state.
 */
package startup

import android.app.Application
import android.content.Context
import android.content.Intent
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.home.manager.PortServices
import com.solmeza.wzagriculture.util.UmengPushHelper
import com.tencent.mmkv.MMKV

/** What the application sets up when the process starts and once the main screen is reached. */
object AppInitializer {

    /** At process start: the key-value store every screen reads its settings from. */
    fun initialize(app: Application) {
        // This must run before any MMKV read or write, which otherwise fails.
        MMKV.initialize(app)
    }

    /** Once the main screen is reached: the trip service is bound, its binder kept by PortServiceConnection. */
    fun initAppServices(app: Application) {
        // BIND_AUTO_CREATE starts the service if it is not running and keeps it alive while bound.
        app.bindService(Intent(app, PortServices::class.java), PortServiceConnection.getOrCreate(), Context.BIND_AUTO_CREATE)
    }

    /**
     * A logged-in user's device starts analytics and push; the device token is kept in MMKV and
     * announced, so the main screen uploads it.
     */
    fun updateLoginState(app: Application, loggedIn: Boolean) {
        // A logged-out state does nothing here.
        if (loggedIn) UmengPushHelper().init(app, true)
    }
}
