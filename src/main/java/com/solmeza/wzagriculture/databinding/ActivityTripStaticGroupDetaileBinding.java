package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_trip_static_group_detaile. It holds a LineChart, three RecyclerViews,
 * the title include, and the text and icon views, which the Impl supplies from bindings slots.
 */
public abstract class ActivityTripStaticGroupDetaileBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTop;
    @NonNull
    public final android.widget.TextView firstActionText;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.solmeza.wzagriculture.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMiddle;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerBottom;
    @NonNull
    public final android.widget.TextView secondActionText;
    @Bindable
    public android.view.View mRootView;
    @Bindable
    public com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity.DetaileClickHandler mPresenter;
    @Bindable
    public com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel mViewModel;

    /**
     * Parameter order matters, because the Impl passes bindings[13], [14], [3] and so on in
     * exactly this order. Reordering these parameters would silently swap views of the same type,
     * such as the five TextViews.
     */
    public ActivityTripStaticGroupDetaileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart lineChart, androidx.recyclerview.widget.RecyclerView recyclerTop, android.widget.TextView firstActionText, android.widget.TextView textOne, android.widget.ImageView iconImage
        , com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, android.widget.TextView textTwo, android.widget.TextView textThree, androidx.recyclerview.widget.RecyclerView recyclerMiddle
        , android.widget.TextView textFour, android.widget.TextView textFive, androidx.recyclerview.widget.RecyclerView recyclerBottom, android.widget.TextView secondActionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.recyclerTop = recyclerTop;
        this.firstActionText = firstActionText;
        this.textOne = textOne;
        this.iconImage = iconImage;
        this.titleLayout = TitleLayout;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.recyclerMiddle = recyclerMiddle;
        this.textFour = textFour;
        this.textFive = textFive;
        this.recyclerBottom = recyclerBottom;
        this.secondActionText = secondActionText;
    }

    /**
     * The Impl reads this handler on each click of the first and second action texts; a null
     * handler makes those clicks do nothing.
     */
    public abstract void setPresenter(@Nullable com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity.DetaileClickHandler presenter);

    public abstract void setViewModel(@Nullable com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel viewModel);

    @NonNull
    public static ActivityTripStaticGroupDetaileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTripStaticGroupDetaileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters.
        return (ActivityTripStaticGroupDetaileBinding) inflateInternal(inflater, com.solmeza.wzagriculture.R.layout.activity_trip_static_group_detaile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTripStaticGroupDetaileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTripStaticGroupDetaileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return (ActivityTripStaticGroupDetaileBinding) inflateInternal(inflater, com.solmeza.wzagriculture.R.layout.activity_trip_static_group_detaile, null, false, component);
    }
    public static ActivityTripStaticGroupDetaileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTripStaticGroupDetaileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_trip_static_group_detaile.
        return (ActivityTripStaticGroupDetaileBinding)bind(component, view, com.solmeza.wzagriculture.R.layout.activity_trip_static_group_detaile);
    }
}
