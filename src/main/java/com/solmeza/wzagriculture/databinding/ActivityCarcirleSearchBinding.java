/*
 * Holds the views and two bindable variables for a circle search layout: a swipe recycler, two
 * LabelsView instances, a search EditText, a refresh layout and an included toolbar binding. All
 * inflate and bind overloads pass one layout id to the data binding library and cast the result to
 * this type. The overloads without a component use DataBindingUtil's default component.
 * setCallback and setViewModel are abstract and left to a subclass; the matching getters only
 * return the stored fields.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.carCircle.ui.CircleSearchActivity;
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel;
import com.solmeza.wzagriculture.util.weight.LabelsView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCarcirleSearchBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecyclerView circleSearchRecycler;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LabelsView firstLabels;
    @NonNull
    public final LabelsView secondLabels;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final SwipeRefreshLayout searchRefresh;
    @NonNull
    public final EditText searchText;
    /**
     * This is a nested binding for an included toolbar layout rather than a plain view, and the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final IncludeToolbarOwnerBinding toolIni;
    /**
     * The Impl in this package reads this at click time, so replacing it needs no listener rebind
     * there.
     */
    @Bindable
    public CircleSearchActivity.SearchActions mCallback;
    @Bindable
    public CircleInnerViewModel mViewModel;

    /**
     * The parameter order must match the subclass's super call. firstLabels and secondLabels share
     * a type, so swapping them would still compile.
     */
    public ActivityCarcirleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecyclerView circleSearchRecycler, View overlayView, TextView titleView
        , LabelsView firstLabels, LabelsView secondLabels, LinearLayout searchLl
        , SwipeRefreshLayout searchRefresh, EditText searchText, IncludeToolbarOwnerBinding toolIni) {
        // The Impl in this package passes 0 for _localFieldCount, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleSearchRecycler = circleSearchRecycler;
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.firstLabels = firstLabels;
        this.secondLabels = secondLabels;
        this.searchLl = searchLl;
        this.searchRefresh = searchRefresh;
        this.searchText = searchText;
        this.toolIni = toolIni;
    }
    /**
     * Abstract, so the subclass decides whether a new callback marks the bindings dirty.
     */
    public abstract void setCallback(@Nullable CircleSearchActivity.SearchActions callback);

    @Nullable
    public CircleSearchActivity.SearchActions getCallback() {
        return mCallback;
    }

    public abstract void setViewModel(@Nullable CircleInnerViewModel viewModel);

    @Nullable
    public CircleInnerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarcirleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarcirleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding; the cast expects that
        // binding to extend this class.
        return (ActivityCarcirleSearchBinding)inflateInternal(inflater, 2131492899, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarcirleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarcirleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the new view unattached.
        return (ActivityCarcirleSearchBinding)inflateInternal(inflater, 2131492899, null, false, bindingComponent);
    }
    public static ActivityCarcirleSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarcirleSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout for the cast to hold.
        return (ActivityCarcirleSearchBinding)bind(bindingComponent, view, 2131492899);
    }
}
