/*
 * View binding for the dialog_data_state layout: a RelativeLayout root holding a calendarpicker
 * CalendarView, top and bottom-line LinearLayouts, and several TextViews. inflate builds the tree
 * and passes its root to bind. bind resolves six children by id in a fixed order and, between
 * lookups, casts the root for viewContainer. A child that is not found stops the bind and raises a
 * NullPointerException carrying that id's resource name. The binding is built only when all six
 * lookups succeed.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.solmeza.wzagriculture.R;

public final class DialogDataStateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This field is the CalendarView from the gzuliyujiang calendarpicker library, not the
     * platform android.widget.CalendarView.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView tvSchedule;

    @NonNull
    public final TextView tvToday;

    /**
     * This is the root itself; bind assigns it by casting, not by a lookup.
     */
    @NonNull
    public final RelativeLayout viewContainer;

    @NonNull
    public final LinearLayout viewTwo;

    @NonNull
    public final LinearLayout vwTodayBottomLine;

    @NonNull
    public final TextView xxxTest;

    public DialogDataStateBinding(@NonNull RelativeLayout rootView,
            @NonNull CalendarView calendarView, @NonNull LinearLayout layoutTop,
            @NonNull TextView tvSchedule, @NonNull TextView tvToday,
            @NonNull RelativeLayout viewContainer, @NonNull LinearLayout viewTwo,
            @NonNull LinearLayout vwTodayBottomLine, @NonNull TextView xxxTest) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.layoutTop = layoutTop;
        this.tvSchedule = tvSchedule;
        this.tvToday = tvToday;
        this.viewContainer = viewContainer;
        this.viewTwo = viewTwo;
        this.vwTodayBottomLine = vwTodayBottomLine;
        this.xxxTest = xxxTest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDataStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDataStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is consulted only for layout params. When attachToParent is true, the view is
        // added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_data_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDataStateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run calendarView, layoutTop, tvSchedule, tvToday, then viewTwo,
        // vwTodayBottomLine, xxxTest. id is set before each, so on a break it names the failing
        // lookup. For example, a layout missing only vwTodayBottomLine still passes the first five
        // lookups and the root cast, then breaks with that view's id.
        missingId: {
            id = 2131296435;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = 2131296541;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = 2131296605;
            TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedule == null) {
                break missingId;
            }

            id = 2131296610;
            TextView tvToday = ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, but only
            // after the first four lookups succeed.
            RelativeLayout viewContainer = (RelativeLayout) rootView;

            id = 2131296841;
            LinearLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            id = 2131297131;
            LinearLayout vwTodayBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vwTodayBottomLine == null) {
                break missingId;
            }

            id = 2131297258;
            // This is the last required child; its absence still discards every view found so far.
            TextView xxxTest = ViewBindings.findChildViewById(rootView, id);
            if (xxxTest == null) {
                break missingId;
            }

            // rootView appears twice, as rootView and as viewContainer.
            return new DialogDataStateBinding((RelativeLayout) rootView, calendarView, layoutTop,
                    tvSchedule, tvToday, viewContainer, viewTwo, vwTodayBottomLine, xxxTest);
        }
        // Reached only by break. getResourceName converts the stored id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
