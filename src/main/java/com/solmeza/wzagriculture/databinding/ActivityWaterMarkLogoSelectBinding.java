/*
 * Declares the views of the logo-selection layout and one bindable click handler, and creates
 * bindings by inflating that layout or by wrapping an already inflated view of it. Every inflate
 * and bind overload ends at the same layout id, through ViewDataBinding.inflateInternal or through
 * bind(component, view, id). A subclass fills the final view fields through the constructor and
 * implements setHandler. getHandler returns null until a handler is set.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.watercamera.WaterMarkLogoSelectActivity;

/**
 * The view fields are final and marked NonNull, so the subclass must pass every view into the
 * constructor.
 */
public abstract class ActivityWaterMarkLogoSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IncludeToolbarBinding toolIni;

  /**
   * Holds the object whose methods the click listeners call; it stays null until setHandler stores
   * a value.
   */
  @Bindable
  public WaterMarkLogoSelectActivity.ClickProxy mHandler;

  /**
   * The parameter order differs from the field order: recyclerView comes first and confirmText
   * last. cancelText and confirmText are both TextViews, so passing them in swapped slots would
   * still compile but bind the wrong views.
   */
  public ActivityWaterMarkLogoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View dividerView, ConstraintLayout rootLayout, TextView cancelText,
      LinearLayout contentLayout, IncludeToolbarBinding toolIni, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.contentLayout = contentLayout;
    this.toolIni = toolIni;
    this.confirmText = confirmText;
  }

  /**
   * Abstract so the subclass can store the handler and also mark the binding for a rebind.
   */
  public abstract void setHandler(@Nullable WaterMarkLogoSelectActivity.ClickProxy handler);

  @Nullable
  public WaterMarkLogoSelectActivity.ClickProxy getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityWaterMarkLogoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterMarkLogoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterMarkLogoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterMarkLogoSelectBinding>inflateInternal(inflater, 2131492939, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWaterMarkLogoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterMarkLogoSelectBinding>inflateInternal(inflater, 2131492939, null, false, component);
  }

  /**
   * Wraps a view of this layout that already exists instead of inflating a new one, using the
   * default component.
   */
  public static ActivityWaterMarkLogoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterMarkLogoSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWaterMarkLogoSelectBinding)bind(component, view, 2131492939);
  }
}
