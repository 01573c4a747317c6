/*
 * Activities join the list when created and leave when destroyed, through the callbacks
 * Ktx.install registers; the finish helpers remove them at once, so the list stops counting them
 * before they are destroyed.
 */
package com.solmeza.jetpackmvvm.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The stack of live activities (oldest first), kept by the lifecycle callbacks Ktx registers. */
object KtxActivityManger {

    private val activities = mutableListOf<Activity>()

    internal val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /** Finishes every open activity of the given class. */
    fun finishActivity(clazz: Class<*>) {
        // Matches the exact class, not subclasses; filter works on a copy, so removal inside the
        // loop is allowed.
        activities.filter { it.javaClass == clazz }.forEach { finishActivity(it) }
    }

    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        // An activity already finishing is not finished again; its later destroy callback finds it
        // already gone.
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
