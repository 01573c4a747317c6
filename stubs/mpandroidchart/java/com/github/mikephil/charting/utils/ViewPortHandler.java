// Stand-in for MPAndroidChart (not served): the chart's touch matrix (zoom and scroll).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    final Matrix touchMatrix = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // Unlike MPAndroidChart, no zoom or scroll limits apply.
        touchMatrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }

    public Matrix getMatrixTouch() {
        return touchMatrix;
    }
}
