// Stand-in for AndroidPicker (not served): told of a single day or a start-to-end range chosen on the calendar.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Date;

public interface OnDateSelectedListener {
    void onSingleSelected(Date date);

    void onRangeSelected(Date start, Date end);
}
