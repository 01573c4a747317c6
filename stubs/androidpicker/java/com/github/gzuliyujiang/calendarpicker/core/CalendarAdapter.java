// Stand-in for AndroidPicker (not served): one item per month of the range; a tap on a valid day selects it, or ends the range it started.
package com.github.gzuliyujiang.calendarpicker.core;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {
    private boolean notify = true;
    private boolean single;
    private Date validMin;
    private Date validMax;
    private String noteStart = "";
    private String noteEnd = "";
    private Date rangeStart = new Date();
    private Date rangeEnd = new Date();
    private Date selectStart;
    private Date selectEnd;
    private ColorScheme colorScheme = new ColorScheme();
    private OnDateSelectedListener listener;
    private final List<Date> months = new ArrayList<>();

    /** Whether each setter below refreshes the calendar at once (else refresh() does). */
    public CalendarAdapter notify(boolean notify) {
        this.notify = notify;
        return this;
    }

    public CalendarAdapter single(boolean single) {
        this.single = single;
        return changed();
    }

    /** The days that can be chosen. */
    public CalendarAdapter valid(Date minDate, Date maxDate) {
        validMin = day(minDate);
        validMax = day(maxDate);
        return changed();
    }

    /** The notes shown under the first and the last day of a range. */
    public CalendarAdapter intervalNotes(String start, String end) {
        noteStart = start;
        noteEnd = end;
        return changed();
    }

    /** The months shown: from the month of startDate to that of endDate. */
    public CalendarAdapter range(Date startDate, Date endDate) {
        rangeStart = startDate;
        rangeEnd = endDate;
        return changed();
    }

    public CalendarAdapter select(long startTimeMillis, long endTimeMillis) {
        return select(new Date(startTimeMillis), new Date(endTimeMillis));
    }

    /** Marks a chosen day, or a range when end is given. */
    public CalendarAdapter select(Date start, Date end) {
        selectStart = day(start);
        selectEnd = end == null ? null : day(end);
        return changed();
    }

    public CalendarAdapter colorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        return changed();
    }

    public CalendarAdapter setOnCalendarSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void refresh() {
        months.clear();
        Calendar month = month(rangeStart);
        Calendar last = month(rangeEnd);
        while (!month.after(last)) {
            months.add(month.getTime());
            month.add(Calendar.MONTH, 1);
        }
        notifyDataSetChanged();
    }

    private CalendarAdapter changed() {
        if (notify) {
            refresh();
        }
        return this;
    }

    private static Calendar month(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(day(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    /** The date at the start of its day. */
    static Date day(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private boolean isValid(Date day) {
        return (validMin == null || !day.before(validMin)) && (validMax == null || !day.after(validMax));
    }

    /** What a tap on a day does: start a new choice, or end the range that the last tap started. */
    void onDayClick(Date day) {
        if (!isValid(day)) {
            return;
        }
        if (single || selectStart == null || selectEnd != null || day.before(selectStart)) {
            selectStart = day;
            selectEnd = null;
            if (listener != null) {
                listener.onSingleSelected(day);
            }
        } else {
            selectEnd = day;
            if (listener != null) {
                listener.onRangeSelected(selectStart, selectEnd);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(view);
    }

    /**
     * Each month is laid out here as a title TextView over week rows of day TextViews, each day
     * with its own click listener; the library draws a month's days in a single MonthView and
     * finds the tapped day from the touch point instead.
     */
    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        LinearLayout view = (LinearLayout) holder.itemView;
        view.removeAllViews();
        Calendar c = Calendar.getInstance();
        c.setTime(months.get(position));
        TextView title = new TextView(view.getContext());
        title.setText(String.format(Locale.ROOT, "%d年%02d月", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 16, 0, 16);
        view.addView(title);
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int blank = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        LinearLayout row = null;
        for (int cell = 0; cell < blank + daysInMonth; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(view.getContext());
                view.addView(row);
            }
            TextView dayView = new TextView(view.getContext());
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, 12, 0, 12);
            if (cell >= blank) {
                c.set(Calendar.DAY_OF_MONTH, cell - blank + 1);
                bindDay(dayView, c.getTime(), cell % 7 == 0 || cell % 7 == 6);
            }
            row.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        for (int cell = (blank + daysInMonth) % 7; cell != 0 && cell < 7; cell++) {
            row.addView(new TextView(view.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void bindDay(TextView dayView, Date day, boolean weekend) {
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        String text = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        boolean isStart = day.equals(selectStart);
        boolean isEnd = day.equals(selectEnd);
        if (isStart && !single && selectEnd != null) {
            text += "\n" + noteStart;
        } else if (isEnd) {
            text += "\n" + noteEnd;
        }
        dayView.setText(text);
        boolean inside = selectStart != null && selectEnd != null && day.after(selectStart) && day.before(selectEnd);
        int selected = colorScheme.daySelectBackgroundColor();
        if (isStart || isEnd) {
            dayView.setBackgroundColor(selected);
            dayView.setTextColor(colorScheme.daySelectTextColor());
        } else {
            dayView.setBackgroundColor(inside
                    ? Color.argb(0x33, Color.red(selected), Color.green(selected), Color.blue(selected)) : Color.TRANSPARENT);
            dayView.setTextColor(!isValid(day) ? colorScheme.dayInvalidTextColor()
                    : weekend ? colorScheme.dayStressTextColor() : colorScheme.dayNormalTextColor());
        }
        dayView.setOnClickListener(v -> onDayClick(day));
    }

    static final class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(LinearLayout view) {
            super(view);
        }
    }
}
