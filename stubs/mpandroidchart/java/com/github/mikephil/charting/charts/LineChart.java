// Stand-in for MPAndroidChart (not served): a view that keeps its line data, draws it, scrolls, zooms and selects the touched entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private LineData data;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChartValueSelectedListener selectionListener;
    private MarkerView marker;
    private Highlight highlighted;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private float extraBottomOffset;
    private float minScaleX = 1f;
    private float lastTouchX;
    private float downX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * Ignored here; the library uses this coefficient to slow a fling, and this stub has no fling.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * Ignored here; in the library a drag can move the highlight from entry to entry.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in the library it makes a pinch scale both axes together, while this stub has
     * no pinch at all.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp * getResources().getDisplayMetrics().density;
    }

    /** Zooms by the given factors around the point (x, y) in pixels. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only the x scale is applied and scaleY is dropped, unlike the library, which zooms both
        // axes.
        viewPortHandler.getMatrixTouch().postScale(scaleX, 1f, x, y);
        limitMatrix();
        invalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored here; the library keeps a vertical minimum as well.
        minScaleX = scaleX;
        limitMatrix();
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    private float[] matrixValues() {
        float[] values = new float[9];
        viewPortHandler.getMatrixTouch().getValues(values);
        return values;
    }

    private void limitMatrix() {
        Matrix matrix = viewPortHandler.getMatrixTouch();
        float[] v = matrixValues();
        if (v[Matrix.MSCALE_X] < minScaleX) {
            matrix.postScale(minScaleX / v[Matrix.MSCALE_X], 1f);
            v = matrixValues();
        }
        float contentWidth = Math.max(1f, getWidth() - 2f * padding());
        float minTrans = -contentWidth * (v[Matrix.MSCALE_X] - 1f);
        float trans = Math.max(minTrans, Math.min(0f, v[Matrix.MTRANS_X]));
        matrix.postTranslate(trans - v[Matrix.MTRANS_X], 0f);
    }

    private float padding() {
        return 16f * getResources().getDisplayMetrics().density;
    }

    private boolean hasEntries() {
        return data != null && data.getDataSetCount() > 0 && data.getXMax() >= data.getXMin();
    }

    /** The pixel x of a value, with the current zoom and scroll. */
    private float pixelX(float x) {
        float[] v = matrixValues();
        float range = Math.max(1e-6f, data.getXMax() - data.getXMin());
        float contentWidth = getWidth() - 2f * padding();
        return padding() + ((x - data.getXMin()) / range) * contentWidth * v[Matrix.MSCALE_X] + v[Matrix.MTRANS_X];
    }

    private float pixelY(float y) {
        float top = padding();
        float bottom = getHeight() - padding() - xAxis.getTextSize() - extraBottomOffset;
        // The y range always takes in zero and ignores both axes' settings, whereas the library
        // fits the axis to the data with spacing above and below unless told otherwise.
        float min = Math.min(0f, data.getYMin());
        float range = Math.max(1e-6f, data.getYMax() - min);
        return bottom - (y - min) / range * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12f * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (drawGridBackground) {
            // Fills the whole view, where the library fills only the content area inside the axes.
            canvas.drawColor(Color.rgb(240, 240, 240));
        }
        float bottom = getHeight() - padding() - xAxis.getTextSize() - extraBottomOffset;
        canvas.save();
        canvas.clipRect(padding(), 0f, getWidth() - padding(), getHeight());
        // Only the x axis is drawn; the library also draws the left and right y axes, the legend
        // and the description, which this stub keeps but never paints.
        if (xAxis.isEnabled()) {
            drawXAxis(canvas, bottom);
        }
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, bottom);
        }
        canvas.restore();
        drawHighlight(canvas, bottom);
    }

    private void drawXAxis(Canvas canvas, float bottom) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(xAxis.getTextSize());
        float step = Math.max(1f, (float) Math.ceil((data.getXMax() - data.getXMin()) / xAxis.getLabelCount()));
        for (float x = data.getXMin(); x <= data.getXMax(); x += step) {
            float px = pixelX(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(1f);
                canvas.drawLine(px, padding(), px, bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getFormattedLabel(x), px, bottom + xAxis.getTextSize() + extraBottomOffset / 2f, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float bottom) {
        if (set.getValues().isEmpty()) {
            return;
        }
        Path line = new Path();
        Entry previous = null;
        for (Entry e : set.getValues()) {
            float px = pixelX(e.getX());
            float py = pixelY(e.getY());
            if (previous == null) {
                line.moveTo(px, py);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                line.lineTo(px, py);
            } else {
                // Every mode other than LINEAR becomes this curve here, stepped included; the
                // library draws stepped sets as steps.
                float midX = (pixelX(previous.getX()) + px) / 2f;
                line.cubicTo(midX, pixelY(previous.getY()), midX, py, px, py);
            }
            previous = e;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(pixelX(previous.getX()), bottom);
            fill.lineTo(pixelX(set.getValues().get(0).getX()), bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            if (set.getFillDrawable() != null) {
                set.getFillDrawable().setBounds((int) padding(), (int) padding(), getWidth(), (int) bottom);
                set.getFillDrawable().draw(canvas);
            } else {
                canvas.drawColor(Color.argb(set.getFillAlpha(), Color.red(set.getColor()),
                        Color.green(set.getColor()), Color.blue(set.getColor())));
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        canvas.drawPath(line, paint);
        if (set.isDrawCirclesEnabled()) {
            // Circles are solid here; by default the library draws a hole in each one.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : set.getValues()) {
                canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), set.getCircleRadius() * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, float bottom) {
        if (highlighted == null) {
            return;
        }
        LineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        float px = pixelX(highlighted.getX());
        float py = pixelY(highlighted.getY());
        if (set != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getHighLightColor());
            paint.setStrokeWidth(1f);
            float[] dash = set.getHighlightDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] {dash[0], dash[1]}, dash[2]));
            // Only the vertical line is drawn; by default the library also draws a horizontal one
            // through the entry.
            canvas.drawLine(px, padding(), px, bottom, paint);
            paint.setPathEffect(null);
        }
        if (marker != null) {
            marker.draw(canvas, px, py);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) {
                    viewPortHandler.getMatrixTouch().postTranslate(event.getX() - lastTouchX, 0f);
                    limitMatrix();
                    invalidate();
                }
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < 10f * getResources().getDisplayMetrics().density) {
                    // A tap on the entry already selected selects it again here, where the library
                    // clears the selection and calls onNothingSelected.
                    selectAt(event.getX());
                }
                return true;
            default:
                return true;
        }
    }

    /** Selects the entry nearest to the touched pixel x and tells the listener and the marker. */
    private void selectAt(float touchX) {
        Entry nearest = null;
        int setIndex = -1;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                if (nearest == null || Math.abs(pixelX(e.getX()) - touchX) < Math.abs(pixelX(nearest.getX()) - touchX)) {
                    nearest = e;
                    setIndex = i;
                }
            }
        }
        if (nearest == null) {
            highlighted = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlighted = new Highlight(nearest.getX(), nearest.getY(), setIndex);
            if (marker != null) {
                marker.refreshContent(nearest, highlighted);
            }
            if (selectionListener != null) {
                selectionListener.onValueSelected(nearest, highlighted);
            }
        }
        invalidate();
    }
}
