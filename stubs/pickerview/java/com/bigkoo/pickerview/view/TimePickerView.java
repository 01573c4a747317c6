// Stand-in for Android-PickerView (not served): a picker of a date and time, one wheel per field that setType shows.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final View submitView;

    public TimePickerView(PickerOptions options) {
        super(options, R.layout.pickerview_time);
        submitView = findViewById(R.id.btnSubmit);
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2101);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            wheels[i] = findViewById(IDS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setTextStyle(options.textSizeContent, options.textColorCenter);
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setOnItemSelectedListener(index -> onWheelChanged());
        }
        fillWheels(date);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    /** The wheels' values: years of the range, months, the days of that month, hours, minutes, seconds. */
    private void fillWheels(Calendar date) {
        int firstYear = start.get(Calendar.YEAR);
        int[] from = {firstYear, 0, 1, 0, 0, 0};
        int[] to = {end.get(Calendar.YEAR), 11, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            List<String> items = new ArrayList<>();
            for (int v = from[i]; v <= to[i]; v++) {
                // Every item here carries its field's label, and isCenterLabel is never read,
                // while the library, with isCenterLabel true (the default), shows the label only
                // on the selected row.
                items.add((i == 1 ? v + 1 : v) + mPickerOptions.labels[i]);
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(date.get(FIELDS[i]) - from[i]);
        }
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (c.before(start)) {
            return (Calendar) start.clone();
        }
        return c.after(end) ? (Calendar) end.clone() : c;
    }

    private void onWheelChanged() {
        Calendar c = selected();
        fillWheels(c);
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(c.getTime());
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected().getTime(), submitView);
        }
    }
}
