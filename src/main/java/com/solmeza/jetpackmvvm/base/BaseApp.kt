/*
 * Subclasses that override onCreate must call super.onCreate, or Ktx is never installed.
 */
package com.solmeza.jetpackmvvm.base

import android.app.Application

/** Application base: sets up Ktx (app context, activity stack) first thing in onCreate. */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        Ktx.install(this)
    }
}
