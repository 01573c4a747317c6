/*
 * Declares typed references to a layout with two SeekBars, a DragView, an ImageView and an
 * included toolbar binding, plus one bindable LogoSelectHandler variable. The static inflate and
 * bind factories all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with one shared
 * constant and cast the result to this type. The view fields are set once in the constructor;
 * afterwards only mClickHandler changes, through the subclass's setClickHandler.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.util.weight.DragView;
import com.solmeza.wzagriculture.watercamera.WaterEditLogoActivity;

public abstract class ActivityWaterEditLogoBinding extends ViewDataBinding {

  /**
   * Null until setClickHandler runs; the subclass reads it on each click instead of caching it in
   * the listeners.
   */
  @Bindable
  public WaterEditLogoActivity.LogoSelectHandler mClickHandler;

  @NonNull
  public final SeekBar opacitySeek;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final LinearLayout opacityView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout sizeView;

  @NonNull
  public final SeekBar sizeSeek;

  /**
   * A nested binding for an included layout; the subclass passes null when that included view is
   * absent.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView logoImage;

  /**
   * Stores each view once. _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  public ActivityWaterEditLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar opacitySeek, TextView opacityText, LinearLayout opacityView, TextView positionText,
      DragView dragView, View divider, LinearLayout sizeView, SeekBar sizeSeek,
      IncludeToolbarBinding toolbar, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opacitySeek = opacitySeek;
    this.opacityText = opacityText;
    this.opacityView = opacityView;
    this.positionText = positionText;
    this.dragView = dragView;
    this.divider = divider;
    this.sizeView = sizeView;
    this.sizeSeek = sizeSeek;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
  }

  /**
   * The subclass both stores the handler and marks the binding dirty before requesting a rebind.
   */
  public abstract void setClickHandler(@Nullable WaterEditLogoActivity.LogoSelectHandler clickHandler);

  @Nullable
  public WaterEditLogoActivity.LogoSelectHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityWaterEditLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterEditLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result to this type. The constant is shared by every factory here, so they all
    // produce the same binding class.
    return (ActivityWaterEditLogoBinding)ViewDataBinding.inflateInternal(inflater, 2131492937, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterEditLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterEditLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return (ActivityWaterEditLogoBinding)ViewDataBinding.inflateInternal(inflater, 2131492937, null, false, component);
  }

  public static ActivityWaterEditLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterEditLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root view instead of inflating one.
    return (ActivityWaterEditLogoBinding)ViewDataBinding.bind(component, view, 2131492937);
  }
}
