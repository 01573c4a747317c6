/*
 * Shows the toggle once the TextView has 5 or more lines after layout, hides it otherwise, then
 * stops listening.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

class TopicLinesPreDrawListener (
    val view:TextView,
    val toggle:TextView
): ViewTreeObserver.OnPreDrawListener{
    override fun onPreDraw(): Boolean {
        val lineCount = view.lineCount
        when{
            // Example: 4 lines hide the toggle. 5 lines pass the inner check and show it. 6 lines
            // take the else branch. The outcome matches a 5-line threshold.
            lineCount < 6 -> {
                toggle.visibility = View.GONE
                if (lineCount == 5){
                    toggle.visibility = View.VISIBLE
                }
            }else ->{
            toggle.visibility = View.VISIBLE
            }
        }
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return false
    }
}
