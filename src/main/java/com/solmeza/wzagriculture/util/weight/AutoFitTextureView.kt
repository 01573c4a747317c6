/*
 * A TextureView that sizes itself to a chosen width-to-height ratio. setAspectRatio stores the
 * ratio and requests a layout, and onMeasure then stretches one side so that both measured sides
 * are at least the sizes the parent offered.
 */
package com.solmeza.wzagriculture.util.weight

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

class AutoFitTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    /**
     * Only proportions matter, so 4,3 and 1440,1080 act the same. A zero in either value turns the
     * ratio off.
     */
    fun setAspectRatio(width: Int, height: Int) {
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // The ratio is applied with integer arithmetic. Offered 1080x1920 at 4:3, 1080 < 2560,
            // so the view measures 2560x1920. Offered 1080x600, 800 is not larger than 1080, so it
            // measures 1080x810.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            } else {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            }
        }
    }
}
