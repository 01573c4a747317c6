/*
 * Shows and hides the soft keyboard for a view through the system InputMethodManager, and makes a
 * view measure and draw again after its content changed.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun showSoftInput(view: View) {
        // The input method opens only for the focused view, so focus is taken first.
        view.requestFocus()
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(view: View) {
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) = showSoftInput(view)

    fun hideKeyboard(view: View) = hideSoftInput(view)
}

object ViewUtils {
    /** Lays the view out and draws it again after its content changed. */
    fun update(view: View) {
        view.requestLayout()
        view.invalidate()
    }
}
