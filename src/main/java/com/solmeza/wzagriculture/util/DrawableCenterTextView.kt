/*
 * Keeps compound drawables next to centered text instead of at the view's edges. After the normal
 * draw, it measures the text and, when gravity is exactly centered, shifts each drawable's bounds
 * inward by the free space left over on its axis.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * One Rect reused for text measurement on every draw, avoiding an allocation per frame.
     */
    private val rect by lazy { Rect() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only exactly CENTER_HORIZONTAL or CENTER_VERTICAL passes; any other gravity keeps the
        // default placement.
        if (gravity != (Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)) return

        val textWidth =
            paint.getTextBounds(text.toString(), 0, text.toString().length, rect)
                .let { rect.width() }
        val textHeight = rect.height()
        val drawables = compoundDrawables
        val left = drawables[0]
        val top = drawables[1]
        val right = drawables[2]
        val bottom = drawables[3]

        // Half the spare horizontal space, less the drawable padding. E.g. width 200, left icon
        // 24, no right icon, no padding, text 80, drawable padding 8: (200 - 24 - 80) / 2 - 8 =
        // 40.
        val horizontalOffset = ((width - (left?.intrinsicWidth ?: 0) -
                (right?.intrinsicWidth ?: 0) - paddingLeft - paddingRight - textWidth) / 2) -
                compoundDrawablePadding

        val verticalOffset = ((height - (top?.intrinsicHeight ?: 0) -
                (bottom?.intrinsicHeight ?: 0) - paddingTop - paddingBottom - textHeight) / 2) -
                compoundDrawablePadding

        left?.setBounds(horizontalOffset, 0,
            horizontalOffset + left.intrinsicWidth, left.intrinsicHeight)

        // The right drawable takes the negated offset, so it moves left by the same amount the
        // left drawable moves right.
        right?.setBounds(-horizontalOffset, 0,
            -horizontalOffset + right.intrinsicWidth, right.intrinsicHeight)

        top?.setBounds(0, verticalOffset,
            top.intrinsicWidth, verticalOffset + top.intrinsicHeight)

        // The bottom drawable takes the negated vertical offset, so it moves up toward the text.
        bottom?.setBounds(0, -verticalOffset,
            bottom.intrinsicWidth, -verticalOffset + bottom.intrinsicHeight)
    }
}
