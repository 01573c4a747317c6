/*
 * Declares the view fields and two bindable variables for one layout, for use by any binding of
 * it. The static inflate and bind overloads all pass the same layout id to the data binding
 * library and cast the result to this type; the overloads without a component use
 * DataBindingUtil's default one. The setters for both variables are abstract, so a subclass
 * decides how a change reaches the views, while the getters only return the stored fields.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.carowner.carCircle.viewmodel.CircleConversionViewModel;
import com.solmeza.wzagriculture.carCircle.ui.CircleConversionActicity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCarcirlceConversionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRecyclerView conversionRecycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView hotImage;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The Impl in this package assigns this in setCallback, then notifies property id 1 and
     * requests a rebind.
     */
    @Bindable
    public CircleConversionActicity.ClickHandler mCallback;
    @Bindable
    public CircleConversionViewModel mViewModel;

    /**
     * Takes each view already resolved by the subclass. The argument order must match the
     * subclass's super call. titleView, firstLabel and secondLabel are all TextViews, so swapping
     * two of them would still compile.
     */
    public ActivityCarcirlceConversionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, SwipeRecyclerView conversionRecycler, SwipeRefreshLayout refreshLayout
        , View overlayView, TextView titleView, ImageView hotImage, TextView firstLabel
        , TextView secondLabel, NestedScrollView scrollView) {
        // _localFieldCount tells the base how many observable fields the subclass tracks; the Impl
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.conversionRecycler = conversionRecycler;
        this.refreshLayout = refreshLayout;
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.hotImage = hotImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.scrollView = scrollView;
    }
    /**
     * Implementations store the handler and may request a rebind; getCallback only returns
     * mCallback.
     */
    public abstract void setCallback(@Nullable CircleConversionActicity.ClickHandler callback);

    @Nullable
    public CircleConversionActicity.ClickHandler getCallback() {
        return mCallback;
    }

    public abstract void setViewModel(@Nullable CircleConversionViewModel viewModel);

    @Nullable
    public CircleConversionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarcirlceConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The inflated view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarcirlceConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; the cast expects that
        // binding to extend this class.
        return (ActivityCarcirlceConversionBinding)inflateInternal(inflater, 2131492898, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarcirlceConversionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarcirlceConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and false, the inflated view stays detached.
        return (ActivityCarcirlceConversionBinding)inflateInternal(inflater, 2131492898, null, false, bindingComponent);
    }
    public static ActivityCarcirlceConversionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarcirlceConversionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one; the cast holds
        // only if the view came from this layout.
        return (ActivityCarcirlceConversionBinding)bind(bindingComponent, view, 2131492898);
    }
}
