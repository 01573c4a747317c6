/*
 * Draws a horizontal progress bar with a numeric label. onLayout and onWindowVisibilityChanged
 * cache the view's size in width and height, and onDraw uses them. onDraw draws an outlined
 * rounded track, a filled bar whose length is progress/max of the track, and the label above it.
 * The setProgress overloads store new values and call invalidate to trigger a redraw.
 */
package com.solmeza.wzagriculture.util.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.wzagriculture.R;

public class CustomProgressView extends View {

    /**
     * Measured in the same units as max. It is stored without clamping to 0..max.
     */
    public int progress;

    /**
     * These are cached pixel sizes and stay 0 until the first layout, so drawing before then gives
     * an empty fill.
     */
    public int width;
    public int height;

    public Paint strokePaint;
    public Paint gradientPaint;
    public Paint textPaint;

    /**
     * Used as the integer divisor for the fill width, so a value of 0 throws ArithmeticException
     * in onDraw.
     */
    public int max = 100;
    /**
     * Mode 0 labels the bar as a percentage. Any other value shows progress/10 followed by unit.
     */
    public int mode = 0;
    public String unit = "";

    public CustomProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public CustomProgressView(Context context) {
        this(context, null);
    }

    /**
     * Called from the three-argument constructor, which the other constructors delegate to, so the
     * paints exist before any draw. gradientPaint gets its shader later in updateGradient.
     */
    public final void initPaints() {
        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.white_20));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2);
        strokePaint.setStyle(Paint.Style.STROKE);

        gradientPaint = new Paint();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.white_70));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(20);
        textPaint.setTextSize(50);
    }

    public void refresh() {
        updateGradient();
    }

    public void onProgressChanged() {

    }

    public void updateGradient() {
        // The gradient runs diagonally from (0,0) to (height,height), but both stops use the same
        // color, so the fill looks solid. It is rebuilt on every draw and picks up the current
        // height.
        Shader mShader = new LinearGradient(0, 0, height, height, getResources().getColor(R.color.progress_b),
                getResources().getColor(R.color.progress_b), Shader.TileMode.MIRROR);
        gradientPaint.setShader(mShader);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        refresh();

        // Multiplying before dividing keeps integer precision. Example: width 520, progress 50,
        // max 100 gives 500*50/100 = 250.
        int progressWidth = (width - 20) * progress / max;

        RectF rect_strok = new RectF();
        // The track is a fixed pixel band from y 60 to 100, whatever the view's height.
        rect_strok.bottom = 100;
        rect_strok.top = 60;
        rect_strok.left = 0;
        rect_strok.right = width;
        canvas.drawRoundRect(rect_strok, 20, 20, strokePaint);

        RectF rect_gradient = new RectF();
        rect_gradient.bottom = 90;
        rect_gradient.top = 70;
        rect_gradient.left = 10;
        // The fill is inset 10px on each side. With the 250 above, it spans x 10 to 240 inside the
        // 0 to 520 track.
        rect_gradient.right = progressWidth - 10;
        canvas.drawRoundRect(rect_gradient, 20, 20, gradientPaint);
        if (mode == 0) {
            // The text baseline is at y 40, and drawing starts at the horizontal midpoint.
            canvas.drawText(String.valueOf(progress) + "%", width / 2, 40, textPaint);
        } else {
            // Integer division drops the remainder. Example: progress 125 shows 12 followed by
            // unit.
            canvas.drawText(String.valueOf(progress / 10) + unit, width / 2, 40, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // without an exact size, take half of the available space
        if (widthMode != MeasureSpec.EXACTLY) {
            width = width * 1 / 2;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = height * 1 / 2;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed here, so none reach views behind the bar.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Refreshes the cached size when the view becomes visible again.
        if (visibility == VISIBLE) {
            width = getWidth();
            height = getHeight();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * p is progress, m is max, mod is mode and u is unit. All four are replaced before a single
     * invalidate.
     */
    public void setProgress(int p, int m, int mod, String u) {
        this.progress = p;
        this.mode = mod;
        this.unit = u;
        this.max = m;
        invalidate();
    }
}
