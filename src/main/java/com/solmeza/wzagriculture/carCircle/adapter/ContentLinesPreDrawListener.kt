/*
 * Shows the toggle when the TextView has 5 or more lines after layout and hides it below that,
 * checking once.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

class ContentLinesPreDrawListener (
    val view:TextView,
    val toggle:TextView
): ViewTreeObserver.OnPreDrawListener{
    /**
     * Returning false cancels this draw pass, and removing the listener lets the next pass draw.
     */
    override fun onPreDraw(): Boolean {
        when{
            view.lineCount < 5 -> {
                toggle.visibility = View.GONE
            }else ->{
            toggle.visibility = View.VISIBLE
        }
        }
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return false
    }
}
