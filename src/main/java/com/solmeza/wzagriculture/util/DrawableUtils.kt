/*
 * Every public builder forwards to createStateDrawable. It puts two GradientDrawables into a
 * StateListDrawable, one for the pressed state and one for all other states, and they differ only
 * in colour.
 */
package com.solmeza.wzagriculture.util

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/**
 * Rounded backgrounds built in code: corner radius in px, fill colour when normal and when
 * pressed, stroke width in px (stroke in the fill colour).
 */
object DrawableUtils {

    fun createStateDrawable(radius: Int, normalColor: Int, pressedColor: Int, strokeWidth: Int): StateListDrawable {
        val drawable = StateListDrawable()
        // StateListDrawable uses the first entry that matches, so the pressed entry must come
        // first; the empty state set after it matches every other state.
        drawable.addState(intArrayOf(android.R.attr.state_pressed), shape(radius, pressedColor, strokeWidth))
        drawable.addState(intArrayOf(), shape(radius, normalColor, strokeWidth))
        return drawable
    }

    private fun shape(radius: Int, color: Int, strokeWidth: Int): GradientDrawable {
        val shape = GradientDrawable()
        // The px radius applies to all four corners.
        shape.cornerRadius = radius.toFloat()
        shape.setColor(color)
        // The stroke uses the fill colour, so it thickens the visible edge without adding a second
        // colour.
        shape.setStroke(strokeWidth, color)
        return shape
    }

    fun createRoundedDrawable(radius: Int, normalColor: Int, pressedColor: Int, strokeWidth: Int) =
        createStateDrawable(radius, normalColor, pressedColor, strokeWidth)

    fun createSelectorDrawable(radius: Int, normalColor: Int, pressedColor: Int, strokeWidth: Int) =
        createStateDrawable(radius, normalColor, pressedColor, strokeWidth)

    fun createStateListDrawable(radius: Int, normalColor: Int, pressedColor: Int, strokeWidth: Int) =
        createStateDrawable(radius, normalColor, pressedColor, strokeWidth)

    fun addDrawable(radius: Int, normalColor: Int, pressedColor: Int, strokeWidth: Int) =
        createStateDrawable(radius, normalColor, pressedColor, strokeWidth)
}
