/*
 * Declares the binding type for the activity_trip_static_group_detaile layout: final fields for
 * its views, among them a LineChart, three RecyclerViews and the included title binding, plus
 * three bindable variables and static factories. The constructor only stores what a subclass
 * passes in, and that subclass implements setClick and setViewModel. Factories without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which inflate
 * or bind this layout and cast the result.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTripStaticGroupDetaileBinding extends ViewDataBinding {
    /**
     * This chart view comes from the com.github.mikephil.charting library. The shown binding code
     * only holds the reference and sets nothing on it.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chart1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView checkinRecycler;
    @NonNull
    public final android.widget.TextView firstActionText;
    @NonNull
    public final android.widget.TextView tripStatus;
    @NonNull
    public final android.widget.ImageView groupHeader;
    /**
     * This field holds the binding of the included title layout, not a view. The subclass links it
     * as a contained binding.
     */
    @NonNull
    public final com.solmeza.wzagriculture.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lineRecyceler;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeRecycler;
    @NonNull
    public final android.widget.TextView secondActionText;
    /**
     * The bindable variables are public and non-final because the subclass setters, reached
     * directly or through setVariable, assign them.
     */
    @Bindable
    public android.view.View mRootView;
    @Bindable
    public com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity.DetaileClickHandler mPresenter;
    @Bindable
    public com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel mViewModel;

    /**
     * The parameters arrive in the order the subclass casts its bindings slots. _localFieldCount
     * goes to ViewDataBinding as the number of tracked observable fields.
     */
    public ActivityTripStaticGroupDetaileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart chart1, androidx.recyclerview.widget.RecyclerView checkinRecycler, android.widget.TextView firstActionText, android.widget.TextView tripStatus, android.widget.ImageView groupHeader
        , com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, android.widget.TextView nickname, android.widget.TextView userName, androidx.recyclerview.widget.RecyclerView lineRecyceler
        , android.widget.TextView timeText, android.widget.TextView textFive, androidx.recyclerview.widget.RecyclerView timeRecycler, android.widget.TextView secondActionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart1 = chart1;
        this.checkinRecycler = checkinRecycler;
        this.firstActionText = firstActionText;
        this.tripStatus = tripStatus;
        this.groupHeader = groupHeader;
        this.titleLayout = TitleLayout;
        this.nickname = nickname;
        this.userName = userName;
        this.lineRecyceler = lineRecyceler;
        this.timeText = timeText;
        this.textFive = textFive;
        this.timeRecycler = timeRecycler;
        this.secondActionText = secondActionText;
    }

    public abstract void setClick(@Nullable com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity.DetaileClickHandler presenter);

    public abstract void setViewModel(@Nullable com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel viewModel);

    @NonNull
    public static ActivityTripStaticGroupDetaileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When a parent is given, layout parameters come from it, and attachToRoot set to true
        // also adds the inflated view to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTripStaticGroupDetaileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTripStaticGroupDetaileBinding) inflateInternal(inflater, com.solmeza.wzagriculture.R.layout.activity_trip_static_group_detaile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTripStaticGroupDetaileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTripStaticGroupDetaileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (ActivityTripStaticGroupDetaileBinding) inflateInternal(inflater, com.solmeza.wzagriculture.R.layout.activity_trip_static_group_detaile, null, false, component);
    }
    public static ActivityTripStaticGroupDetaileBinding bind(@NonNull android.view.View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTripStaticGroupDetaileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityTripStaticGroupDetaileBinding)bind(component, view, com.solmeza.wzagriculture.R.layout.activity_trip_static_group_detaile);
    }
}
