/*
 * Declares typed references to a layout holding a MapView, a RecyclerView, text views and an
 * included toolbar binding; it declares no bindable variables. The static inflate and bind
 * factories all route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with one
 * shared constant and cast the result to this type. The fields are final and set once by the
 * constructor, which the concrete subclass calls.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class ActivityWaterMarkLocationBinding extends ViewDataBinding {

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView mapRecyclerview;

  /**
   * A nested binding for an included toolbar; it is null if the subclass finds no view in that
   * slot.
   */
  @NonNull
  public final IncludeToolbarBinding toolIni;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount reaches ViewDataBinding; the subclass passes 0 because there are no observed
   * fields.
   */
  public ActivityWaterMarkLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmText, View divider, LinearLayout bottomLayout,
      MapView mapView, RecyclerView mapRecyclerview, IncludeToolbarBinding toolIni, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.divider = divider;
    this.bottomLayout = bottomLayout;
    this.mapView = mapView;
    this.mapRecyclerview = mapRecyclerview;
    this.toolIni = toolIni;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityWaterMarkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterMarkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result to this type. Each factory uses the same constant, so all of them return
    // the same binding class.
    return (ActivityWaterMarkLocationBinding)ViewDataBinding.inflateInternal(inflater, 2131492938, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterMarkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterMarkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached.
    return (ActivityWaterMarkLocationBinding)ViewDataBinding.inflateInternal(inflater, 2131492938, null, false, component);
  }

  public static ActivityWaterMarkLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterMarkLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated root view.
    return (ActivityWaterMarkLocationBinding)ViewDataBinding.bind(component, view, 2131492938);
  }
}
