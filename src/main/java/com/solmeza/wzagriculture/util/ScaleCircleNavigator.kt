/*
 * Draws the dot row itself. radii holds one radius per dot. onPageScrolled rewrites it as the
 * pager moves, and onPageSelected moves the selected colour and snaps the sizes. onMeasure and
 * centerX place every dot on the same fixed step.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Dot indicator for a pager: one dot per page in a centred row; the current page's dot is larger
 * and in the selected colour, and the dots grow and shrink as the pager scrolls. A tap on a dot
 * reports its index.
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {
    /**
     * Sizes are dp turned into pixels: at density 2, dots have a radius of 6 px when idle and 8 px
     * when selected, with 16 px gaps.
     */
    private val density = context.resources.displayMetrics.density
    private val minRadius = 3 * density
    private val maxRadius = 4 * density
    private val spacing = 8 * density
    private var circleCount = 0
    private var normalCircleColor = Color.LTGRAY
    private var selectedCircleColor = Color.GRAY
    private var radii = FloatArray(0)
    private var currentIndex = 0
    private var circleClickListener: ((Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCircleCount(count: Int) {
        circleCount = count
        // Rebuilding radii drops any scroll state, and the dot at currentIndex starts large. A new
        // count changes the width, so a layout pass is requested as well as a redraw.
        radii = FloatArray(count) { if (it == currentIndex) maxRadius else minRadius }
        requestLayout()
        invalidate()
    }

    fun setNormalCircleColor(color: Int) {
        normalCircleColor = color
        invalidate()
    }

    fun setSelectedCircleColor(color: Int) {
        selectedCircleColor = color
        invalidate()
    }

    fun setCircleClickListener(listener: (Int) -> Unit) {
        circleClickListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every dot reserves the selected diameter, so the width stays the same while dots grow.
        // At density 2, 5 dots give 5*16 + 4*16 = 144 px plus padding. With no dots, the gap count
        // is held at 0.
        val w = (circleCount * maxRadius * 2 + (circleCount - 1).coerceAtLeast(0) * spacing).toInt() + paddingLeft + paddingRight
        val h = (maxRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    private fun centerX(i: Int): Float {
        val rowWidth = circleCount * maxRadius * 2 + (circleCount - 1) * spacing
        // The row is centred in the view's full width. A width of 200 and a row of 144 put dot 0's
        // centre at 28 + 8 = 36 and dot 1's at 68.
        return (width - rowWidth) / 2f + maxRadius + i * (maxRadius * 2 + spacing)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until circleCount) {
            paint.color = if (i == currentIndex) selectedCircleColor else normalCircleColor
            canvas.drawCircle(centerX(i), height / 2f, radii[i], paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With a listener set, every event is consumed so that the ACTION_UP of a tap arrives. The
        // tap goes to the dot whose centre is nearest in x.
        if (circleClickListener == null || circleCount == 0) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            val index = (0 until circleCount).minByOrNull { Math.abs(centerX(it) - event.x) } ?: return true
            circleClickListener?.invoke(index)
        }
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (circleCount == 0) return
        for (i in 0 until circleCount) radii[i] = minRadius
        val grow = maxRadius - minRadius
        // The leaving dot shrinks and the next one grows by the offset. At density 2 with offset
        // 0.25, the sizes are 8 - 0.5 = 7.5 px and 6 + 0.5 = 6.5 px. The last page has no next
        // dot.
        radii[position % circleCount] = maxRadius - grow * positionOffset
        if (position + 1 < circleCount) radii[position + 1] = minRadius + grow * positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentIndex = position
        // An offset of 0 makes the selected dot full size and every other dot small.
        if (circleCount > 0) onPageScrolled(position, 0f, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    override fun notifyDataSetChanged() {
        setCircleCount(circleCount)
    }
}
