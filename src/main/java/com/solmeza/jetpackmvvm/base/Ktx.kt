/*
 * Reading app before install throws, since it is lateinit; install also gives the application
 * KtxActivityManger's callbacks, which then hear of every activity created or destroyed.
 */
package com.solmeza.jetpackmvvm.base

import android.app.Application
import com.solmeza.jetpackmvvm.ext.lifecycle.KtxActivityManger

/**
 * Holds the application for getAppContext() and feeds the activity stack of KtxActivityManger.
 * BaseApp.onCreate calls install(), so both are ready before the app's own start code runs.
 */
object Ktx {
    lateinit var app: Application

    fun install(application: Application) {
        app = application
        application.registerActivityLifecycleCallbacks(KtxActivityManger.lifecycleCallbacks)
    }
}
