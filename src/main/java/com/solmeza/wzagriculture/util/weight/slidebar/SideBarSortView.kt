/*
 * Draws a vertical column of index letters, each centred in an equal-height slot, and maps touches
 * back to those slots. The letters are DEFAULT_LETTERS unless setOutsourceValide(true) switches to
 * listData. selectedIndex is the one piece of shared state. Touches set it and report the letter
 * through onLetterTouched. onItemScrollUpdateText sets it without reporting. onDraw reads it to
 * choose the colour and size of each letter.
 */
package com.solmeza.wzagriculture.util.weight.slidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The column of index letters beside a sorted list: A-Z and "#", or the list given in listData
 * once setOutsourceValide(true). Touching a letter selects it and reports it; the selected letter
 * is drawn in the select colour and size.
 */
class SideBarSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The setter redraws at once, but the new list only shows while outsourceValid is true.
     */
    var listData: List<String> = DEFAULT_LETTERS
        set(value) {
            field = value
            invalidate()
        }
    private var outsourceValid = false

    var selectTextColor = Color.parseColor("#3D7EFF")
    var unselectTextColor = Color.GRAY
    var selectTextSize = sp(14f)
    var unselectTextSize = sp(12f)

    /** Called with the touched letter; touching is false when the finger lifts. */
    var onLetterTouched: ((letter: String, touching: Boolean) -> Unit)? = null

    /**
     * -1 matches no slot, so every letter draws unselected until a touch or a scroll update sets
     * it.
     */
    private var selectedIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * This is read fresh on every draw and touch, so switching the source takes effect at the next
     * event.
     */
    private val letters: List<String> get() = if (outsourceValid) listData else DEFAULT_LETTERS

    fun setOutsourceValide(valid: Boolean) {
        outsourceValid = valid
        invalidate()
    }

    /** Marks word as the selected letter without reporting it (the list scrolled there). */
    fun onItemScrollUpdateText(word: String?) {
        // A null word or a word that is not in the list gives -1 and leaves the selection as it
        // was.
        val index = letters.indexOf(word)
        if (index != -1 && index != selectedIndex) {
            selectedIndex = index
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val items = letters
        if (items.isEmpty()) return
        // For example, 810 px of height with the 27 default letters gives slots of 30 px.
        val itemHeight = height.toFloat() / items.size
        items.forEachIndexed { i, letter ->
            val selected = i == selectedIndex
            paint.color = if (selected) selectTextColor else unselectTextColor
            paint.textSize = if (selected) selectTextSize else unselectTextSize
            // Ascent is negative and descent positive, so subtracting their half-sum from the slot
            // centre puts the glyph's middle on that centre; slot 0 of 30 px is centred at 15 px.
            val baseline = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val items = letters
        // A height of 0 would divide by zero below; returning false also leaves the touch
        // unconsumed.
        if (items.isEmpty() || height == 0) return false
        // The fraction of the height times the count, truncated: y = 100 in 810 px with 27 letters
        // gives 3.33, so index 3 ("D"). The clamp keeps a finger dragged above or below the view
        // on the first or last letter.
        val index = (event.y / height * items.size).toInt().coerceIn(0, items.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // MOVE reports only when the slot changes; DOWN always reports, even on the letter
                // already selected.
                if (index != selectedIndex || event.action == MotionEvent.ACTION_DOWN) {
                    selectedIndex = index
                    invalidate()
                    onLetterTouched?.invoke(items[index], true)
                }
            }
            // The lift reports the selected letter, not the one under the finger; the clamp covers
            // -1 and an index past the end of a list that has since shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onLetterTouched?.invoke(items[selectedIndex.coerceIn(0, items.size - 1)], false)
        }
        return true
    }

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    companion object {
        // Gives 27 entries: A to Z, then "#".
        val DEFAULT_LETTERS: List<String> = ('A'..'Z').map { it.toString() } + "#"
    }
}
