/*
 * Declares the data-binding class for the watermark editing layout. It holds thirty view
 * references fixed at construction and two bindable variables, a tab-switching handler and a
 * camera view model, whose setters a subclass supplies. Each inflate and bind overload leads into
 * a static ViewDataBinding method with one shared layout id. Overloads without a component
 * argument use DataBindingUtil's default component. Callers get a concrete subclass and work
 * through the public fields, such as the four seek bars and the two colour lists.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.util.weight.DragView;
import com.solmeza.wzagriculture.watercamera.EditViewWaterMarkActivity;
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel;

public abstract class ActivityEditViewWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar backAlphaSeekbar;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView bottomBackgroundText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final TextView bottomSizeText;

  @NonNull
  public final TextView bottomTextText;

  /**
   * Typed as the app's DragView, so the subclass's cast fails if the layout declares another class
   * for this view.
   */
  @NonNull
  public final DragView dragLl;

  /**
   * Held only as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View editToolbar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final LinearLayout groupWaterMarkLayout;

  @NonNull
  public final RecyclerView recyclerBackgroudColor;

  @NonNull
  public final RecyclerView recyclerTextColor;

  @NonNull
  public final LinearLayout textColor;

  @NonNull
  public final SeekBar widthSeekbar;

  @NonNull
  public final SeekBar textAlphaSeekbar;

  @NonNull
  public final LinearLayout backgroudColor;

  /**
   * A nested binding, not a view; its own fields and getRoot reach the included toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView waterOneTime;

  @NonNull
  public final TextView waterLocation;

  @NonNull
  public final TextView waterOneDate;

  @NonNull
  public final TextView waterOneLocation;

  @NonNull
  public final TextView waterOnePlate;

  @NonNull
  public final TextView waterOneRemark;

  @NonNull
  public final TextView waterDate;

  @NonNull
  public final TextView waterPlate;

  @NonNull
  public final TextView waterRemark;

  @NonNull
  public final TextView waterTime;

  @NonNull
  public final SeekBar sizeSeekbar;

  /**
   * Both bindable variables stay null until their setters run; the getters return the fields as
   * they stand.
   */
  @Bindable
  public EditViewWaterMarkActivity.TabSwitcher mHandler;

  @Bindable
  public WaterMarkCameraViewModel mViewModel;

  /**
   * The thirty views follow the local field count in this exact order: four SeekBars, two
   * RecyclerViews and the included includeToolbar binding among them. A subclass passing them in another
   * order gets wrong or failing casts.
   */
  public ActivityEditViewWatermarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar backAlphaSeekbar,
      LinearLayout bottomLl, TextView bottomBackgroundText,
      LinearLayout llContent, LinearLayout llContent2,
      TextView bottomSizeText, TextView bottomTextText, DragView dragLl,
      View editToolbar, LinearLayout llTime,
      LinearLayout size, LinearLayout groupWaterMarkLayout,
      RecyclerView recyclerBackgroudColor, RecyclerView recyclerTextColor, LinearLayout textColor,
      SeekBar widthSeekbar, SeekBar textAlphaSeekbar,
      LinearLayout backgroudColor, IncludeToolbarBinding includeToolbar,
      TextView waterOneTime, TextView waterLocation, TextView waterOneDate,
      TextView waterOneLocation, TextView waterOnePlate, TextView waterOneRemark,
      TextView waterDate, TextView waterPlate, TextView waterRemark,
      TextView waterTime, SeekBar sizeSeekbar) {
    // Only the first three arguments go to ViewDataBinding; every view is stored as passed, and
    // the final fields cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.backAlphaSeekbar = backAlphaSeekbar;
    this.bottomLl = bottomLl;
    this.bottomBackgroundText = bottomBackgroundText;
    this.llContent = llContent;
    this.llContent2 = llContent2;
    this.bottomSizeText = bottomSizeText;
    this.bottomTextText = bottomTextText;
    this.dragLl = dragLl;
    this.editToolbar = editToolbar;
    this.llTime = llTime;
    this.size = size;
    this.groupWaterMarkLayout = groupWaterMarkLayout;
    this.recyclerBackgroudColor = recyclerBackgroudColor;
    this.recyclerTextColor = recyclerTextColor;
    this.textColor = textColor;
    this.widthSeekbar = widthSeekbar;
    this.textAlphaSeekbar = textAlphaSeekbar;
    this.backgroudColor = backgroudColor;
    this.includeToolbar = includeToolbar;
    this.waterOneTime = waterOneTime;
    this.waterLocation = waterLocation;
    this.waterOneDate = waterOneDate;
    this.waterOneLocation = waterOneLocation;
    this.waterOnePlate = waterOnePlate;
    this.waterOneRemark = waterOneRemark;
    this.waterDate = waterDate;
    this.waterPlate = waterPlate;
    this.waterRemark = waterRemark;
    this.waterTime = waterTime;
    this.sizeSeekbar = sizeSeekbar;
  }

  /**
   * Abstract, so whether a new handler triggers a rebind is decided by the subclass.
   */
  public abstract void setHandler(@Nullable EditViewWaterMarkActivity.TabSwitcher handler);

  @Nullable
  public EditViewWaterMarkActivity.TabSwitcher getHandler() {
    return mHandler;
  }

  /**
   * Abstract like setHandler; the subclass decides whether a new view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

  @Nullable
  public WaterMarkCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditViewWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditViewWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditViewWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate and bind calls name the same layout id, so changing the layout means
    // changing each of them.
    return ViewDataBinding.<ActivityEditViewWatermarkBinding>inflateInternal(inflater, 2131492903, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditViewWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditViewWatermarkBinding>inflateInternal(inflater, 2131492903, null, false, component);
  }

  public static ActivityEditViewWatermarkBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload takes a component explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditViewWatermarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind, resolving by this layout id, returns a binding of
    // this class.
    return (ActivityEditViewWatermarkBinding)ViewDataBinding.bind(component, view, 2131492903);
  }
}
