/*
 * Builds one TextView per data item in setLabels, styled from attributes read once at inflation.
 * onMeasure decides how many labels fit within maxLines and stores that in shownCount. onLayout
 * places those labels with the same wrapping rule and gives the rest a zero-size frame, so each
 * layout pass depends on the measure before it.
 */
package com.solmeza.wzagriculture.util.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solmeza.wzagriculture.R

/**
 * Text labels laid out in rows that wrap (wordMargin between labels, lineMargin between rows,
 * at most maxLines rows when set); a tap on a label reports its data.
 */
class LabelsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Turns each item into its label text. The TextView is passed in so the provider can also
     * style it.
     */
    interface LabelTextProvider<T> {
        fun getLabelText(label: TextView?, position: Int, data: T): CharSequence
    }

    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any?, position: Int)
    }

    private var textColor: ColorStateList? = null
    private var textSize = 0f
    private var backgroundRes = 0
    private var backgroundColor: Int? = null
    private var paddingL = 0
    private var paddingT = 0
    private var paddingR = 0
    private var paddingB = 0
    private var labelGravity = Gravity.CENTER
    private var wordMargin = 0
    private var lineMargin = 0
    /**
     * 0 means no row limit.
     */
    private var maxLines = 0
    /**
     * The number of labels placed by the last onMeasure; onLayout hides children at or beyond this
     * index.
     */
    private var shownCount = 0
    private var onLabelClickListener: OnLabelClickListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.labels_view, defStyleAttr, 0)
        textColor = a.getColorStateList(R.styleable.labels_view_labelTextColor)
        textSize = a.getDimension(R.styleable.labels_view_labelTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        backgroundRes = a.getResourceId(R.styleable.labels_view_labelBackground, 0)
        // A literal colour has no resource id, so getResourceId gives 0 and the colour is read
        // instead. A drawable or colour resource goes through backgroundRes.
        if (backgroundRes == 0 && a.hasValue(R.styleable.labels_view_labelBackground)) {
            backgroundColor = a.getColor(R.styleable.labels_view_labelBackground, 0)
        }
        // One padding value for every side, which each side's own attribute can override.
        val padding = a.getDimensionPixelSize(R.styleable.labels_view_labelTextPadding, 0)
        paddingL = a.getDimensionPixelSize(R.styleable.labels_view_labelTextPaddingLeft, padding)
        paddingT = a.getDimensionPixelSize(R.styleable.labels_view_labelTextPaddingTop, padding)
        paddingR = a.getDimensionPixelSize(R.styleable.labels_view_labelTextPaddingRight, padding)
        paddingB = a.getDimensionPixelSize(R.styleable.labels_view_labelTextPaddingBottom, padding)
        labelGravity = a.getInt(R.styleable.labels_view_labelGravity, labelGravity)
        wordMargin = a.getDimensionPixelSize(R.styleable.labels_view_wordMargin, 0)
        lineMargin = a.getDimensionPixelSize(R.styleable.labels_view_lineMargin, 0)
        maxLines = a.getInt(R.styleable.labels_view_maxLines, 0)
        a.recycle()
    }

    fun <T> setLabels(labels: List<T>?, provider: LabelTextProvider<T>) {
        // Earlier labels are removed, so each call replaces the whole set, and null leaves it
        // empty.
        removeAllViews()
        labels?.forEachIndexed { position, data ->
            val label = TextView(context)
            label.gravity = labelGravity
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            textColor?.let { label.setTextColor(it) }
            if (backgroundRes != 0) label.setBackgroundResource(backgroundRes)
            backgroundColor?.let { label.setBackgroundColor(it) }
            label.setPadding(paddingL, paddingT, paddingR, paddingB)
            label.text = provider.getLabelText(label, position, data)
            // The listener is read at click time, so one set after setLabels still takes effect.
            label.setOnClickListener { onLabelClickListener?.onLabelClick(label, data, position) }
            addView(label)
        }
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener?) {
        onLabelClickListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width left for labels: a 320 px width with 10 px padding on each side leaves 300.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lines = 0
        var lineWidth = 0
        var lineHeight = 0
        var contentHeight = 0
        var contentWidth = 0
        shownCount = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val start = if (lineWidth == 0) 0 else lineWidth + wordMargin
            // The first label always opens row 1, and a label wider than an empty row stays on it.
            // With maxWidth 300, wordMargin 10 and widths 120, 150 and 100: the row holds 120,
            // then 130 + 150 = 280 fits, then 290 + 100 > 300 opens row 2.
            if (lines == 0 || (start + w > maxWidth && lineWidth > 0)) {
                // Reaching maxLines stops the count, so in that example maxLines 1 leaves
                // shownCount at 2.
                if (maxLines in 1..lines) break
                // A finished row's height plus the row gap is added only when a new row starts;
                // the last row's height is added after the loop.
                if (lines > 0) contentHeight += lineHeight + lineMargin
                lines++
                lineWidth = w
                lineHeight = child.measuredHeight
            } else {
                lineWidth = start + w
                lineHeight = maxOf(lineHeight, child.measuredHeight)
            }
            contentWidth = maxOf(contentWidth, lineWidth)
            shownCount++
        }
        // With no labels lineHeight is 0, so only the padding remains.
        contentHeight += lineHeight
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (i >= shownCount) {
                // Children past the measured count get a zero-size frame and do not show.
                child.layout(0, 0, 0, 0)
                continue
            }
            // This is the same rule as in onMeasure: x past paddingLeft means the row already has
            // a label. A label that would cross maxRight starts a new row below the previous row's
            // tallest label.
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += lineHeight + lineMargin
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + wordMargin
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
