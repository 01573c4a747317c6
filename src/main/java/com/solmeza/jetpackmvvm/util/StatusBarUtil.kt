/*
 * Adjusts the status bar colour, icon shade and layout flags of an activity window. The functions
 * OR flags into the existing ones, so earlier settings stay.
 */
package com.solmeza.jetpackmvvm.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/** Status bar colour and icon mode for an activity's window. */
object StatusBarUtil {

    /** Dark status bar icons, for light backgrounds. */
    fun StatusBarLightMode(activity: Activity) {
        setLightMode(activity)
    }

    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        // ORing keeps every system UI flag already set.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Colours the status bar; the content is laid out below it. */
    fun transparencyBar(activity: Activity, color: Int) {
        val window = activity.window
        // Translucent status is cleared so statusBarColor applies; the added flag lets the window
        // paint the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Alpha 0 gives a fully transparent status bar.
     */
    fun setTranslucentForImageViewInFragment(activity: Activity, needOffsetView: View?) {
        setTranslucentForImageViewInFragment(activity, 0, needOffsetView)
    }

    /**
     * Content is drawn under the status bar, which gets a black tint of statusBarAlpha (0..255);
     * needOffsetView, if given, is moved down by the status bar height.
     */
    fun setTranslucentForImageViewInFragment(activity: Activity, statusBarAlpha: Int, needOffsetView: View?) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // E.g. alpha 112 gives black at 112/255, about 44% opacity.
        window.statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
        val decorView = window.decorView
        // These flags let content extend under the status bar while keeping the layout stable when
        // bars show or hide.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (needOffsetView != null) {
            // A view without margin parameters gets no offset, and the function returns early.
            val params = needOffsetView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // Adds to the current margin, so calling this twice on one view moves it down twice.
            params.topMargin += statusBarHeight(activity)
            needOffsetView.layoutParams = params
        }
    }

    private fun statusBarHeight(activity: Activity): Int {
        // Looks up the platform's status_bar_height dimension; an id of 0 means not found, giving
        // a height of 0.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
