/*
 * Application class that publishes itself through static companion fields and sets up process and
 * activity lifecycle tracking at startup. attachBaseContext installs MultiDex first. onCreate then
 * configures AutoSize font scaling, assigns the static fields and registers a process-level
 * observer and an activity callback logger. It hands off to AppInitializer last. Both observers
 * forward state to AppStateTracker: the process observer reports going to the background, and the
 * activity logger reports created or resumed activities by class name.
 */
package com.solmeza.wzagriculture.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import config.AppStateTracker
import com.solmeza.jetpackmvvm.base.BaseApp
import com.solmeza.jetpackmvvm.util.LogUtils
import me.jessyan.autosize.AutoSizeConfig
import startup.AppInitializer

class WzApplication : BaseApp() {
    var tag: String = "WzApplication"

    companion object {
        /**
         * Both fields are lateinit and are assigned only in onCreate. Reading either one earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var application: WzApplication
        lateinit var context: Context

        // Java-style accessors the callers use; the JVM names keep them apart from the getters
        // of the two fields above.
        @JvmName("contextValue")
        fun getContext(): Context = context

        @JvmName("applicationValue")
        fun getApplication(): WzApplication = application

        @JvmName("instanceValue")
        fun getInstance(): WzApplication = application

        /**
         * Kotlin allows this property and the instance() function to share a name. Both, like
         * getInstance() and getApplication(), return the same application object.
         */
        val instance: WzApplication
            get() = application

        fun instance(): WzApplication = application

        /**
         * Unlike context, which holds baseContext, this returns the application context.
         */
        fun getAppContext(): Context = application.applicationContext
    }

    fun registerAppStateListener() {
        //获取ProcessLifecycleOwner. 整个应用程序生命周期的所有者.
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(AppStateListener())
    }

    private class AppStateListener : LifecycleObserver {
        @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
        private fun onForeground() {
            LogUtils.debugInfo("LifecycleListener", "onForeground 00")
        }

        /**
         * ProcessLifecycleOwner sends ON_STOP once for the whole app after its last activity
         * stops, not once per activity. Only this event passes false to AppStateTracker.
         */
        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        private fun onBackground() {
            LogUtils.debugInfo("LifecycleListener", "onBackground 00 89")
            AppStateTracker.updateState(
                application.applicationContext,
                false
            )
        }
    }

    private class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
        var tag: String = "LifecycleListener"

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            LogUtils.debugInfo(tag, "onActivityCreated:" + activity.localClassName)
            // Creation and resume both report true with the activity's local class name. No
            // callback in this class reports false.
            AppStateTracker.updateActivity(true, activity.getLocalClassName())
        }

        override fun onActivityStarted(activity: Activity) {
            LogUtils.debugInfo(tag, "onActivityStarted:" + activity.localClassName)
        }

        override fun onActivityResumed(activity: Activity) {
            LogUtils.debugInfo(tag, "onActivityResumed:" + activity.localClassName)
            AppStateTracker.updateActivity(true, activity.getLocalClassName())
        }

        override fun onActivityPaused(activity: Activity) {
            LogUtils.debugInfo(tag, "onActivityPaused:" + activity.localClassName)
        }

        override fun onActivityStopped(activity: Activity) {
            LogUtils.debugInfo(tag, "onActivityStopped:" + activity.localClassName)
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            LogUtils.debugInfo(tag, "onActivitySaveInstanceState:" + activity.localClassName)
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogUtils.debugInfo(tag, "onActivityDestroyed:" + activity.localClassName)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes kept in secondary dex files can be loaded by the
        // startup code that follows.
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        // Tells AutoSize to ignore the system font scale setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        AutoSizeConfig.getInstance().setPrivateFontScale(0f)
        // Assigned before registerAppStateListener and AppInitializer.initialize, so that
        // AppStateListener and anything AppInitializer triggers can read them. NetworkApi, for
        // example, reads context when it builds its client.
        application = this
        context = this.baseContext
        registerAppStateListener()
        application.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        LogUtils.debugInfo("WzApplication", "onCreate")
        AppInitializer.initialize(this)
    }
}
