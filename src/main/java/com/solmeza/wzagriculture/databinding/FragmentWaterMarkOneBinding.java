/*
 * Holds the views of the first watermark layout and its view-model variable, and provides static
 * entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in a library call keyed by R.layout.fragment_water_mark_one. That
 * call builds the concrete subclass, which passes the mapped views into the constructor here. The
 * subclass also implements setViewModel and performs the text updates.
 */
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
 * Every view field is final and assigned once in the constructor, so a binding refers to the same
 * view objects for its whole life.
 */
public abstract class FragmentWaterMarkOneBinding extends ViewDataBinding {
  @NonNull
  public final DragView dragImage;

  @NonNull
  public final DragView dragLl;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView waterOneDate;

  @NonNull
  public final TextView waterOneLocation;

  @NonNull
  public final TextView waterOneLocationData;

  @NonNull
  public final TextView waterOnePlate;

  @NonNull
  public final TextView waterOneRemark;

  @NonNull
  public final TextView waterOneTime;

  @NonNull
  public final ImageView watermarkLogo;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. The subclass's
   * text listeners read it again at the moment of each edit.
   */
  @Bindable
  public WaterMarkCameraViewModel mViewModel;

  /**
   * View arguments are matched by position, so this list must stay in step with the subclass's
   * super call; swapping two TextView parameters would compile and silently mix up the views.
   * _localFieldCount is the number of observer slots the subclass uses.
   */
  public FragmentWaterMarkOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragView dragImage, DragView dragLl, LinearLayout llContent,
      RelativeLayout rootLayout, LinearLayout llTime, TextView waterOneDate,
      TextView waterOneLocation, TextView waterOneLocationData, TextView waterOnePlate, TextView waterOneRemark,
      TextView waterOneTime, ImageView watermarkLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragImage = dragImage;
    this.dragLl = dragLl;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
    this.llTime = llTime;
    this.waterOneDate = waterOneDate;
    this.waterOneLocation = waterOneLocation;
    this.waterOneLocationData = waterOneLocationData;
    this.waterOnePlate = waterOnePlate;
    this.waterOneRemark = waterOneRemark;
    this.waterOneTime = waterOneTime;
    this.watermarkLogo = watermarkLogo;
  }

  /**
   * Left abstract so the implementation can set its dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

  @Nullable
  public WaterMarkCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning, so with
    // attachToRoot false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentWaterMarkOneBinding>inflateInternal(inflater, R.layout.fragment_water_mark_one, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterMarkOneBinding>inflateInternal(inflater, R.layout.fragment_water_mark_one, root, attachToRoot, component);
  }

  public static FragmentWaterMarkOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterMarkOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id; the cast holds because the
    // lookup is keyed by that same id.
    return (FragmentWaterMarkOneBinding)bind(component, view, R.layout.fragment_water_mark_one);
  }
}
