/*
 * Holds app-wide flags that only updateState and updateActivity can change. Until those run, both
 * flags are false and the name is empty. updateState sets only the foreground flag.
 */
package config

import android.content.Context

/** Whether the app is in the foreground, and the activity last created or resumed. */
object AppStateTracker {

    var isForeground = false
        private set

    var isActivityActive = false
        private set

    var activityName = ""
        private set

    fun updateState(context: Context, foreground: Boolean) {
        isForeground = foreground
    }

    fun updateActivity(active: Boolean, name: String) {
        isActivityActive = active
        activityName = name
    }
}
