/*
 * Declares the views of the third watermark layout and its view-model variable, plus the static
 * calls that inflate R.layout.fragment_water_mark_three or wrap a view already inflated from it.
 * The inflate and bind overloads all end in library calls keyed by that layout id. Those calls
 * create the concrete binding, map the views and pass them into this constructor. setViewModel is
 * left to the subclass, which schedules the text updates.
 */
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
 * No field here holds the root layout; the subclass keeps it in its own field.
 */
public abstract class FragmentWaterMarkThreeBinding extends ViewDataBinding {
  @NonNull
  public final DragView dragImage;

  @NonNull
  public final ImageView logoImageFirst;

  @NonNull
  public final DragView llDraw;

  /**
   * firstText and sixthText are the two views the subclass keeps in two-way sync with the view
   * model's date and time text.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView waterLocation;

  @NonNull
  public final TextView waterLocationData;

  @NonNull
  public final TextView waterPlate;

  @NonNull
  public final TextView waterRemark;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final ImageView watermarkLogo;

  /**
   * Written by the subclass's setViewModel; the subclass's edit listeners read it at the moment of
   * each change.
   */
  @Bindable
  public WaterMarkCameraViewModel mViewModel;

  /**
   * Arguments are matched by position, so this list and the subclass's super call must change
   * together.
   */
  public FragmentWaterMarkThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragView dragImage, ImageView logoImageFirst,
      DragView llDraw, TextView firstText, TextView waterLocation, TextView waterLocationData,
      TextView waterPlate, TextView waterRemark, TextView sixthText, ImageView watermarkLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragImage = dragImage;
    this.logoImageFirst = logoImageFirst;
    this.llDraw = llDraw;
    this.firstText = firstText;
    this.waterLocation = waterLocation;
    this.waterLocationData = waterLocationData;
    this.waterPlate = waterPlate;
    this.waterRemark = waterRemark;
    this.sixthText = sixthText;
    this.watermarkLogo = watermarkLogo;
  }

  public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

  @Nullable
  public WaterMarkCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaterMarkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot have the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterMarkThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is inflated detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentWaterMarkThreeBinding>inflateInternal(inflater, R.layout.fragment_water_mark_three, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterMarkThreeBinding>inflateInternal(inflater, R.layout.fragment_water_mark_three, root, attachToRoot, component);
  }

  public static FragmentWaterMarkThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterMarkThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by looking it up with this layout id; the cast relies on that id.
    return (FragmentWaterMarkThreeBinding)bind(component, view, R.layout.fragment_water_mark_three);
  }
}
