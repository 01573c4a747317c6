// Stand-in for MPAndroidChart (not served): the entries of one line and how the line is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private List<Entry> values;
    private final String label;
    boolean drawValues = true;
    YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    int color = Color.rgb(140, 234, 255);
    boolean drawCircles = true;
    boolean drawCircleHole = true;
    float circleRadius = 4f;
    float circleHoleRadius = 2f;
    int circleColor = Color.rgb(140, 234, 255);
    int circleHoleColor = Color.WHITE;
    Mode mode = Mode.LINEAR;
    float cubicIntensity = 0.2f;
    float lineWidth = 1f;
    int highLightColor = Color.rgb(255, 187, 115);
    float[] highlightDash;
    boolean highlightEnabled = true;
    boolean drawHorizontalHighlightIndicator = true;
    boolean drawFilled;
    int fillAlpha = 85;
    Drawable fillDrawable;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    /**
     * The library also recalculates the set's bounds here, while this stub only stores the list.
     */
    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public String getLabel() {
        return label;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /**
     * MPAndroidChart converts the radius from dp to pixels and ignores values under 1, while this
     * stub stores any value as given.
     */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    /**
     * MPAndroidChart clamps the width to 0–10 dp and converts it to pixels, while this stub keeps
     * it as given.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new float[] {lineLength, spaceLength, phase};
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public float[] getHighlightDash() {
        return highlightDash;
    }
}
