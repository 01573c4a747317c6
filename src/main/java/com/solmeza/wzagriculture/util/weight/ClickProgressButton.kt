/*
 * A circular press-and-hold button. Pressing starts a 3-second animation that raises progress from
 * 0 toward 300 and redraws a ring arc. Reaching 300 reports onFinish; releasing before then
 * rewinds the arc to 0 and reports onCancel. The touch listener starts the two ValueAnimators,
 * which share the progress and finished fields, and onDraw turns progress into the arc sweep.
 * Sizes and colors come from the TasksCompletedView styleable and must be read before the paints
 * are built.
 */
package com.solmeza.wzagriculture.util.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import com.solmeza.wzagriculture.R

class ClickProgressButton : View {
    private var innerRadius: Float = 0f
    private var outerRadius: Float = 0f
    internal var centerX: Int = 0
    internal var centerY: Int = 0
    private var fillColor: Int = 0
    private var progressColor: Int = 0
    private var trackColor: Int = 0
    internal var radius: Float = 0f
    internal var strokeWidth: Float = 0f

    private lateinit var fillPaint: Paint
    private lateinit var progressPaint: Paint
    private lateinit var trackPaint: Paint

    /**
     * Progress runs from 0 up to this value, and onDraw maps that range onto a full 360 degrees.
     */
    private val maxProgress = 300
    internal var progress: Int = 0
    private val pauseText = "暂停"
    /**
     * Stops the update listener from reporting onFinish more than once per press; startExpand
     * resets it on each new press.
     */
    private var finished = false

    interface ProgressListener {
        fun onFinish()
        fun onCancel()
    }

    var listener: ProgressListener? = null
    private var expandAnimator: ValueAnimator? = null
    private var shrinkAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Attributes are read only when given. Paints and the touch listener are always set up.
        if (attrs != null) readAttributes(context, attrs)
        // The paints copy the colors and stroke width when they are created, so this must follow
        // readAttributes. Without attributes, those fields stay 0.
        createPaints()
        setupTouch()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0)
        radius = arr.getDimension(R.styleable.TasksCompletedView_radius, 80f)
        strokeWidth = arr.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10f)
        fillColor = arr.getColor(R.styleable.TasksCompletedView_uncompletedColor, Color.WHITE)
        progressColor = arr.getColor(R.styleable.TasksCompletedView_completedColor, 0xcccccc)
        trackColor = arr.getColor(R.styleable.TasksCompletedView_finishedStrokeColor, 0xcccccc)
        // With the default radius 80 and stroke 10, the ring is centered at radius 90 and the
        // background disc reaches 100, so the stroke never goes past the disc.
        innerRadius = radius + strokeWidth
        outerRadius = radius + strokeWidth * 2
    }

    private fun setupTouch() {
        isClickable = true
        setOnTouchListener { _, event ->
            when (event.action) {
                // Each press starts the expansion from 0.
                MotionEvent.ACTION_DOWN -> startExpand(maxProgress)
                // On release, progress at or beyond 300 without a recorded finish reports
                // onFinish. Anything below 300 rewinds from the current value, so a release at 120
                // shrinks from 120 to 0 and calls onCancel.
                MotionEvent.ACTION_UP -> {
                    val p = progress
                    when {
                        p >= maxProgress && !finished -> listener?.onFinish()
                        p != maxProgress && p < maxProgress -> {
                            startShrink(p)
                            listener?.onCancel()
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after this listener.
            false
        }
    }

    private fun createPaints() {
        fillPaint = Paint().apply {
            isAntiAlias = true
            color = fillColor
            style = Paint.Style.FILL
        }
        progressPaint = Paint().apply {
            isAntiAlias = true
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = this@ClickProgressButton.strokeWidth
        }
        trackPaint = Paint().apply {
            isAntiAlias = true
            color = trackColor
            style = Paint.Style.STROKE
            // The track is drawn 2 pixels narrower than the progress stroke, and the progress arc
            // is drawn on top of it.
            strokeWidth = this@ClickProgressButton.strokeWidth - 2
        }
    }

    private fun startExpand(target: Int) {
        finished = false
        // A running rewind is cancelled so that only one animator writes progress at a time.
        shrinkAnimator?.takeIf { it.isRunning }?.cancel()
        expandAnimator = ValueAnimator.ofInt(0, target).apply {
            addUpdateListener {
                progress = it.animatedValue as Int
                invalidate()
                if (progress >= maxProgress && !finished) {
                    finished = true
                    listener?.onFinish()
                }
            }
            // The overshoot carries the value past the target before it settles. Progress
            // therefore passes 300 briefly, and onFinish fires on the first frame at or above it,
            // before the 3000 ms end.
            interpolator = OvershootInterpolator()
            duration = 3000
            start()
        }
    }

    private fun startShrink(target: Int) {
        expandAnimator?.takeIf { it.isRunning }?.cancel()
        // Near its end the overshoot dips below 0. Negative progress draws only the background
        // disc.
        shrinkAnimator = ValueAnimator.ofInt(target, 0).apply {
            addUpdateListener {
                progress = it.animatedValue as Int
                invalidate()
            }
            interpolator = OvershootInterpolator()
            duration = 3000
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The center is recomputed on each draw, so it follows any size change.
        centerX = width / 2
        centerY = height / 2
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), outerRadius, fillPaint)
        when {
            // At exactly 300 the full circle is drawn with the FILL-style paint in the fill color.
            // Values above 300 during the overshoot take the next branch instead.
            progress == maxProgress -> {
                val oval = RectF(
                    centerX - innerRadius,
                    centerY - innerRadius,
                    centerX + innerRadius,
                    centerY + innerRadius
                )
                canvas.drawArc(oval, -90f, 360f, false, fillPaint)
            }
            progress > 0 -> {
                val oval = RectF(
                    centerX - innerRadius,
                    centerY - innerRadius,
                    centerX + innerRadius,
                    centerY + innerRadius
                )
                canvas.drawArc(oval, -90f, 360f, false, trackPaint)
                // The sweep is proportional and starts at -90 degrees, the top of the circle:
                // progress 150 gives a 180-degree half ring.
                val sweep = progress.toFloat() / maxProgress * 360
                canvas.drawArc(oval, -90f, sweep, false, progressPaint)
            }
        }
    }
}
