package startup

import android.app.Application
import com.tencent.mmkv.MMKV

/** What the application sets up when the process starts and once the main screen is reached. */
object AppInitializer {

    /** At process start: the key-value store every screen reads its settings from. */
    fun initialize(app: Application) {
        MMKV.initialize(app)
    }
}
