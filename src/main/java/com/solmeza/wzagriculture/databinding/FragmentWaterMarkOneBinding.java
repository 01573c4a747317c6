package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.util.weight.DragView;
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel;

/**
 * Base binding for fragment_water_mark_one. It exposes the layout's views as final fields and
 * keeps the bound view model. The subclass implements setViewModel and the expression updates.
 */
public abstract class FragmentWaterMarkOneBinding extends ViewDataBinding {
  @NonNull
  public final DragView dragViewFirst;

  @NonNull
  public final DragView dragViewSecond;

  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Written by the subclass setViewModel. It is read by the binding pass and by the two-way text
   * listeners.
   */
  @Bindable
  public WaterMarkCameraViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments arrive
   * in this parameter order, not in bindings-array slot order.
   */
  public FragmentWaterMarkOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragView dragViewFirst, DragView dragViewSecond, LinearLayout containerFirst,
      RelativeLayout rootLayout, LinearLayout containerSecond, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragViewFirst = dragViewFirst;
    this.dragViewSecond = dragViewSecond;
    this.containerFirst = containerFirst;
    this.rootLayout = rootLayout;
    this.containerSecond = containerSecond;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.logoImage = logoImage;
  }

  public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, because no root is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view that has no parent.
    return ViewDataBinding.<FragmentWaterMarkOneBinding>inflateInternal(inflater, R.layout.fragment_water_mark_one, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterMarkOneBinding>inflateInternal(inflater, R.layout.fragment_water_mark_one, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_water_mark_one layout, or the cast in the
   * overload below does not hold.
   */
  public static FragmentWaterMarkOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterMarkOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaterMarkOneBinding)bind(component, view, R.layout.fragment_water_mark_one);
  }
}
