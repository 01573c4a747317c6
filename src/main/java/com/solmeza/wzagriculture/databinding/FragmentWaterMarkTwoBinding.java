/*
 * Holds the views of the second watermark layout and its view-model variable, and offers static
 * calls to inflate R.layout.fragment_water_mark_two or wrap a view already inflated from it. Each
 * inflate overload funnels into inflateInternal with that layout id, and each bind overload into
 * the library bind lookup. Both create the concrete binding, which supplies the views to this
 * constructor and implements setViewModel.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The view fields are final, set once, and fixed for the life of the binding.
 */
public abstract class FragmentWaterMarkTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final DragView dragImage;

  @NonNull
  public final DragView dragLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView waterDate;

  @NonNull
  public final TextView waterLocation;

  @NonNull
  public final TextView waterLocationData;

  @NonNull
  public final TextView waterPlate;

  @NonNull
  public final TextView waterRemark;

  @NonNull
  public final TextView waterTime;

  @NonNull
  public final ImageView watermarkLogo;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel, which gives null
   * until a model is set.
   */
  @Bindable
  public WaterMarkCameraViewModel mViewModel;

  /**
   * Parameters are positional, so keep their order in step with the argument list of whatever
   * subclass calls this. The types alone cannot catch two swapped TextViews.
   */
  public FragmentWaterMarkTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, DragView dragImage, DragView dragLl,
      LinearLayout bottomLl, TextView waterDate, TextView waterLocation, TextView waterLocationData,
      TextView waterPlate, TextView waterRemark, TextView waterTime, ImageView watermarkLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.dragImage = dragImage;
    this.dragLl = dragLl;
    this.bottomLl = bottomLl;
    this.waterDate = waterDate;
    this.waterLocation = waterLocation;
    this.waterLocationData = waterLocationData;
    this.waterPlate = waterPlate;
    this.waterRemark = waterRemark;
    this.waterTime = waterTime;
    this.watermarkLogo = watermarkLogo;
  }

  /**
   * Left abstract so the concrete binding decides how a new model updates the views.
   */
  public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

  @Nullable
  public WaterMarkCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaterMarkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterMarkTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentWaterMarkTwoBinding>inflateInternal(inflater, R.layout.fragment_water_mark_two, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterMarkTwoBinding>inflateInternal(inflater, R.layout.fragment_water_mark_two, root, attachToRoot, component);
  }

  public static FragmentWaterMarkTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterMarkTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from this layout; the cast holds because the lookup
    // uses this layout id.
    return (FragmentWaterMarkTwoBinding)bind(component, view, R.layout.fragment_water_mark_two);
  }
}
