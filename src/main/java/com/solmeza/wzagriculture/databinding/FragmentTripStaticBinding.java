/*
 * Binding for a layout whose one named child is an included layout, exposed through its own
 * TransferGridBinding as tripLl. It declares three bindable fields: a click handler, a view model
 * and a View. The first two are paired with setClick and setVm, which a subclass implements, and
 * with getters that return the stored fields. The static inflate and bind methods all end in
 * ViewDataBinding with a single layout resource id.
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

import com.solmeza.wzagriculture.group.ui.TripStaticFragment;
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel;

public abstract class FragmentTripStaticBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding, so its views are reached as fields of tripLl rather
   * than directly on this class.
   */
  @NonNull
  public final TransferGridBinding tripLl;

  @Bindable
  public TripStaticFragment.TripClickHandler mHandler;

  @Bindable
  public TripStaticViewModel mViewModel;

  /**
   * This class declares no setter or getter for this field.
   */
  @Bindable
  public View mTransferGridView;

  public FragmentTripStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransferGridBinding tripLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripLl = tripLl;
  }

  /**
   * Declared here and implemented in a generated subclass, like setVm below.
   */
  public abstract void setClick(@Nullable TripStaticFragment.TripClickHandler handler);

  /**
   * Returns mHandler as it is stored, which is null until something assigns it.
   */
  @Nullable
  public TripStaticFragment.TripClickHandler getClick() {
    return mHandler;
  }

  public abstract void setVm(@Nullable TripStaticViewModel viewModel);

  /**
   * Returns mViewModel as it is stored, which is null until something assigns it.
   */
  @Nullable
  public TripStaticViewModel getVm() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTripStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripStaticBinding>inflateInternal(inflater, 2131493036, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTripStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripStaticBinding>inflateInternal(inflater, 2131493036, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTripStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripStaticBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripStaticBinding)bind(component, view, 2131493036);
  }
}
