/*
 * Declares the views of the remark-editing layout, including a text input and a save button, plus
 * one bindable click handler. Instances come from the static inflate and bind methods, which all
 * resolve to the same layout id. A subclass supplies the views through the constructor and
 * implements setHandler. getHandler returns the stored handler, which is null until one is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.watercamera.WaterMarkRemarkActivity;

/**
 * Every view field is final and NonNull, so each view must reach the constructor.
 */
public abstract class ActivityWaterMarkRemarkSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final IncludeToolbarBinding toolIni;

  /**
   * Target of the click listeners; null until setHandler runs.
   */
  @Bindable
  public WaterMarkRemarkActivity.ClickProxy mHandler;

  /**
   * The parameter order differs from the field order, starting with editInput. Subclasses must
   * pass the views in this order. Two TextViews swapped here would compile and still bind the
   * wrong views.
   */
  public ActivityWaterMarkRemarkSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editInput, View dividerView, TextView titleText,
      ConstraintLayout rootLayout, RecyclerView recyclerView, TextView saveText,
      LinearLayout contentLayout, IncludeToolbarBinding toolIni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.saveText = saveText;
    this.contentLayout = contentLayout;
    this.toolIni = toolIni;
  }

  /**
   * Abstract so the subclass can store the handler and also request a rebind.
   */
  public abstract void setHandler(@Nullable WaterMarkRemarkActivity.ClickProxy handler);

  /**
   * Returns the field as stored, with no copy and no default.
   */
  @Nullable
  public WaterMarkRemarkActivity.ClickProxy getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityWaterMarkRemarkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterMarkRemarkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterMarkRemarkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterMarkRemarkSelectBinding>inflateInternal(inflater, 2131492940, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWaterMarkRemarkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterMarkRemarkSelectBinding>inflateInternal(inflater, 2131492940, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static ActivityWaterMarkRemarkSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterMarkRemarkSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWaterMarkRemarkSelectBinding)bind(component, view, 2131492940);
  }
}
