package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Base binding for fragment_water_mark_three: two drag views, two logo images and six text views.
 * The root RelativeLayout is kept by the subclass, not here.
 */
public abstract class FragmentWaterMarkThreeBinding extends ViewDataBinding {
  @NonNull
  public final DragView dragViewFirst;

  @NonNull
  public final ImageView logoImageFirst;

  @NonNull
  public final DragView dragViewSecond;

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
  public final ImageView logoImageSecond;

  /**
   * Written by the subclass setViewModel. It is read by the binding pass and by the text
   * listeners.
   */
  @Bindable
  public WaterMarkCameraViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views follow this
   * parameter order, not the slot order of the bindings array.
   */
  public FragmentWaterMarkThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragView dragViewFirst, ImageView logoImageFirst,
      DragView dragViewSecond, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, ImageView logoImageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragViewFirst = dragViewFirst;
    this.logoImageFirst = logoImageFirst;
    this.dragViewSecond = dragViewSecond;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.logoImageSecond = logoImageSecond;
  }

  public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

  @NonNull
  public static FragmentWaterMarkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterMarkThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a view that has no parent.
    return ViewDataBinding.<FragmentWaterMarkThreeBinding>inflateInternal(inflater, R.layout.fragment_water_mark_three, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterMarkThreeBinding>inflateInternal(inflater, R.layout.fragment_water_mark_three, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_water_mark_three layout, or the cast below
   * does not hold.
   */
  public static FragmentWaterMarkThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterMarkThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaterMarkThreeBinding)bind(component, view, R.layout.fragment_water_mark_three);
  }
}
