// Stand-in for AndroidPicker (not served): the calendar's colours.
package com.github.gzuliyujiang.calendarpicker.core;

public class ColorScheme {
    private int daySelectBackgroundColor = 0xFF0081FF;
    private int daySelectTextColor = 0xFFFFFFFF;
    private int dayStressTextColor = 0xFFFF6600;
    private int dayNormalTextColor = 0xFF333333;
    private int dayInvalidTextColor = 0xFFCCCCCC;

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public int daySelectBackgroundColor() {
        return daySelectBackgroundColor;
    }

    public int daySelectTextColor() {
        return daySelectTextColor;
    }

    public int dayStressTextColor() {
        return dayStressTextColor;
    }

    public int dayNormalTextColor() {
        return dayNormalTextColor;
    }

    public int dayInvalidTextColor() {
        return dayInvalidTextColor;
    }
}
