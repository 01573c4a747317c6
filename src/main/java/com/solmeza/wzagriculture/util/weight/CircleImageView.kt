/*
 * Reads its look once from XML and draws in three layers: a background fill, then the image
 * clipped to a circle, then the ring on top.
 */
package com.solmeza.wzagriculture.util.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.solmeza.wzagriculture.R

/**
 * An image cut to a circle, with an optional ring (civ_border_width/_color) drawn outside the
 * image or over it (civ_border_overlay) and a fill behind it (civ_circle_background_color).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderWidth: Int
    private val borderColor: Int
    private val borderOverlay: Boolean
    private val circleBackgroundColor: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clip = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        circleBackgroundColor = a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The circle fits the shorter side. A 100 × 80 view with a 4 px border gives an outer
        // radius of 40 and an inner radius of 36. With overlay the inner radius is also 40, so the
        // ring covers the image's edge.
        val outer = minOf(width, height) / 2f
        val inner = if (borderOverlay) outer else outer - borderWidth
        // Drawn before the image, so the fill shows through any transparent parts of it.
        if (circleBackgroundColor != Color.TRANSPARENT) {
            paint.style = Paint.Style.FILL
            paint.color = circleBackgroundColor
            canvas.drawCircle(cx, cy, inner, paint)
        }
        clip.reset()
        clip.addCircle(cx, cy, inner, Path.Direction.CW)
        // Save and restore limit the clip to the image, so the ring below is drawn outside the
        // clip.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth.toFloat()
            paint.color = borderColor
            // A stroke is centred on its path, so radius outer - border/2 places the ring between
            // inner and outer: 38 with a 4 px stroke covers 36 to 40.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, paint)
        }
    }
}
