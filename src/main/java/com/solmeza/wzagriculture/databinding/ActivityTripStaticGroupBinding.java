/*
 * Declares the binding type for the activity_trip_static_group layout: final fields for its views
 * and the included title binding, three bindable variables, and static factories. Each factory
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which
 * inflates or binds this layout and casts the result to this type. A subclass implements the
 * setters and fills the view fields through this constructor.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTripStaticGroupBinding extends ViewDataBinding {
    /**
     * This field holds the binding of the included title layout, not a view. The subclass links it
     * as a contained binding and forwards invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final com.solmeza.wzagriculture.databinding.TitleLayoutBinding title;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView teamCountText;
    @NonNull
    public final android.widget.TextView selectAllButton;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.EditText searchGroupEt;
    /**
     * The bindable variables are public and non-final so the subclass setters can assign them.
     * getClick and getVm return them exactly as stored.
     */
    @Bindable
    public android.view.View mRootView;
    @Bindable
    public com.solmeza.wzagriculture.group.ui.TripStaticGroupActivity.SelectAllHandler mPresenter;
    @Bindable
    public com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track; the shown
     * subclass passes 1. The parameter TitleLayout is stored as title.
     */
    public ActivityTripStaticGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView teamCountText, android.widget.TextView selectAllButton, android.widget.LinearLayout bottomLayout
        , androidx.recyclerview.widget.RecyclerView recyclerview, android.widget.EditText searchGroupEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = TitleLayout;
        this.refreshLayout = refreshLayout;
        this.teamCountText = teamCountText;
        this.selectAllButton = selectAllButton;
        this.bottomLayout = bottomLayout;
        this.recyclerview = recyclerview;
        this.searchGroupEt = searchGroupEt;
    }

    public abstract void setClick(@Nullable com.solmeza.wzagriculture.group.ui.TripStaticGroupActivity.SelectAllHandler presenter);

    @Nullable
    public com.solmeza.wzagriculture.group.ui.TripStaticGroupActivity.SelectAllHandler getClick() {
        return mPresenter;
    }

    public abstract void setVm(@Nullable com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel viewModel);

    @Nullable
    public com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel getVm() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTripStaticGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is given, the inflated layout takes its layout parameters from that parent,
        // and attachToRoot set to true also adds it to the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTripStaticGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTripStaticGroupBinding) inflateInternal(inflater, com.solmeza.wzagriculture.R.layout.activity_trip_static_group, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTripStaticGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTripStaticGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ActivityTripStaticGroupBinding) inflateInternal(inflater, com.solmeza.wzagriculture.R.layout.activity_trip_static_group, null, false, component);
    }
    public static ActivityTripStaticGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTripStaticGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (ActivityTripStaticGroupBinding)bind(component, view, com.solmeza.wzagriculture.R.layout.activity_trip_static_group);
    }
}
