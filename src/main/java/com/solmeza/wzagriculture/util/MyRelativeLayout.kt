/*
 * Lays out and draws its first child rotated by angle degrees about the layout's center. Measuring
 * sizes the layout to the child's rotated bounding box, layout centers the child, and dispatchDraw
 * rotates the canvas so the child appears turned in place. Setting angle marks layoutDirty and
 * requests a new layout and redraw; onLayout then maps the layout's own rectangle through the
 * rotation into rotatedBounds. Only the first child is measured and placed.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.RelativeLayout
import kotlin.math.cos
import kotlin.math.sin

class MyRelativeLayout: RelativeLayout {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * In degrees; setting the same value again does nothing, avoiding needless layout passes.
     */
    var angle = 0
        set(angle) {
        if (field != angle) {
            field = angle
            layoutDirty = true
            requestLayout()
            invalidate()
        }
    }

    //角度转为弧度
    private val radians: Double?
        private get() = angle * 2.0 * Math.PI / 360

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Pivot is the layout's center, matching the centered child from onLayout so the child
        // turns around its own middle.
        canvas.rotate(angle.toFloat(), width / 2f, height / 2f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
    private var originalRect = RectF()
    private var rotatedRect = RectF()
    private var rotatedBounds = Rect()
    private var sourcePoints = FloatArray(2)
    private var targetPoints = FloatArray(2)


    private var layoutDirty = true
    private val rotateMatrix = Matrix()

    // 获取自己的子View
    val view: View?
        get() = if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }

    /**
     * Redraws the whole layout for any child change, because the dirty rect arrives in unrotated
     * coordinates while the child is drawn rotated.
     */
    override fun invalidateChildInParent(location: IntArray, dirty: Rect): ViewParent? {
        invalidate()
        return super.invalidateChildInParent(location, dirty)
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) { // 此时获取到的MyRelativeLayout 的宽high

        val mRight = r-l
        val mBottom = b-t
        // Recomputed when the angle changed or the size changed. The own rectangle is rotated
        // about its center and rounded out into rotatedBounds.
        if (layoutDirty || changed) {
            originalRect[0f, 0f, mRight.toFloat()] =
                mBottom.toFloat()
            rotateMatrix.setRotate(
                angle.toFloat(),
                originalRect.centerX(),
                originalRect.centerY()
            )
            rotateMatrix.mapRect(rotatedRect, originalRect)
            rotatedRect.round(rotatedBounds)
            layoutDirty = false
        }
        val item = view
        if (item != null){
            val measuredWidth = item.measuredWidth
            val measuredHeight = item.measuredHeight

            // Centers the child in the layout; e.g. layout 300x200 with child 100x50 gives start
            // (100, 75). A child larger than the layout gets a negative start.
            val startX = (mRight - measuredWidth)/2
            val startY = (mBottom - measuredHeight) / 2
            item.layout(startX,startY,startX+measuredWidth,startY+measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        // Only the first child is used; any others are never measured here.
        val view = view
        if (view != null) {
            // Angles such as 90, 270 or -90: the child turns sideways, so it is measured with
            // width and height specs swapped and its height becomes this layout's width.
            if (Math.abs(angle % 180) == 90) {
                measureChild(view, heightMeasureSpec, widthMeasureSpec)
                setMeasuredDimension(
                    resolveSize(view.measuredHeight, widthMeasureSpec),
                    resolveSize(view.measuredWidth, heightMeasureSpec)
                )
            } else if (Math.abs(angle % 180) == 0) {
                // Angles such as 0, 180 or -180 keep the axes, so the child is measured and sized
                // as is.
                measureChild(view, widthMeasureSpec, heightMeasureSpec)
                setMeasuredDimension(
                    resolveSize(view.measuredWidth, widthMeasureSpec),
                    resolveSize(view.measuredHeight, heightMeasureSpec)
                )
            } else {
                // Any other angle: the child is measured without limits, then the layout takes the
                // rotated child's bounding box, w·|cos| + h·|sin| wide and w·|sin| + h·|cos| high,
                // rounded up. E.g. 100x50 at 45°: 70.71 + 35.36 = 106.07, giving 107x107.
                measureChild(
                    view,
                    MeasureSpec.makeMeasureSpec(
                        0,
                        MeasureSpec.UNSPECIFIED
                    ),
                    MeasureSpec.makeMeasureSpec(
                        0,
                        MeasureSpec.UNSPECIFIED
                    )
                )

                // 此view旋转后占的最小宽高
                widthMeasureSpec = resolveSize(
                    Math.ceil(
                        view.measuredWidth * Math.abs(
                            cos(
                                radians!!
                            )
                        ) + view.measuredHeight * Math.abs(
                            sin(
                                radians!!
                            )
                        )
                    ).toInt(), widthMeasureSpec
                )
                // resolveSize limits each bounding-box side to what the parent's spec allows.
                val heightMeasureSpec1 = resolveSize(
                    Math.ceil(
                        view.measuredWidth * Math.abs(
                            sin(
                                radians!!
                            )
                        ) + view.measuredHeight * Math.abs(
                            cos(
                                radians!!
                            )
                        )
                    ).toInt(), heightMeasureSpec
                )

                setMeasuredDimension(
                    widthMeasureSpec,
                    heightMeasureSpec1
                )
            }
        } else {
            // With no child, sizing falls back to plain RelativeLayout measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
