/*
 * Holds typed references to the car circle layout, R.layout.fragment_carcirlce: a header view, a
 * notice view and an included view-pager binding, plus a view model and a click handler as
 * bindable variables. The static inflate and bind methods produce the concrete subclass, whose
 * constructor fills the final fields. setViewModel and setHandler are left to that subclass, and
 * the getters here only read the stored fields.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.carCircle.CarCirlceFragment;
import com.solmeza.wzagriculture.carCircle.viewmodel.CarCircleViewModel;

public abstract class FragmentCarcirlceBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers that need a specific widget type must cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final View ivNotice;

  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  /**
   * Null until a caller sets it through the subclass's setViewModel.
   */
  @Bindable
  public CarCircleViewModel mViewModel;

  @Bindable
  public CarCirlceFragment.CarCircleClickHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * three view references are assigned once.
   */
  public FragmentCarcirlceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, View ivNotice, IncludeViewpagerBinding includeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivNotice = ivNotice;
    this.includeViewpager = includeViewpager;
  }

  public abstract void setViewModel(@Nullable CarCircleViewModel viewModel);

  @Nullable
  public CarCircleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable CarCirlceFragment.CarCircleClickHandler handler);

  @Nullable
  public CarCirlceFragment.CarCircleClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCarcirlceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarcirlceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_carcirlce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarcirlceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarcirlceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_carcirlce, null, false, component);
  }

  public static FragmentCarcirlceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarcirlceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_carcirlce.
    return (FragmentCarcirlceBinding)bind(component, view, R.layout.fragment_carcirlce);
  }
}
