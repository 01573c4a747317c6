// Stand-in for MPAndroidChart (not served): what every chart part has: shown or not, text size and colour.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f * Resources.getSystem().getDisplayMetrics().density;
    protected int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The size is given in dp. */
    public void setTextSize(float size) {
        // MPAndroidChart first clamps the size to 6–24 dp, while this stub converts any size.
        textSize = size * Resources.getSystem().getDisplayMetrics().density;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
