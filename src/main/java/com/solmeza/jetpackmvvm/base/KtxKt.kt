/*
 * Provides the Application from Ktx.app, read once on first access and then cached.
 */
package com.solmeza.jetpackmvvm.base

import android.app.Application

@get:JvmName("appContextValue")
private val appContext: Application by lazy { Ktx.app }

fun getAppContext(): Application {
    return appContext
}
