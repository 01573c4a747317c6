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

/**
 * Abstract base for the watermark edit layout. It holds thirty views and two bindable variables,
 * handler and viewModel, which subclasses set through the abstract setters.
 */
public abstract class ActivityEditViewWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar backgroundOpacitySeekBar;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout customContentGroup;

  @NonNull
  public final LinearLayout customContentLayout;

  @NonNull
  public final TextView customContentTitle;

  @NonNull
  public final TextView deleteGroupBtn;

  @NonNull
  public final DragView dragView;

  /**
   * Typed only as View, so no widget-specific calls are available without a cast.
   */
  @NonNull
  public final View editToolbar;

  @NonNull
  public final LinearLayout groupSettingsPanel;

  @NonNull
  public final LinearLayout groupUtilitiesLayout;

  @NonNull
  public final LinearLayout groupWaterMarkLayout;

  @NonNull
  public final RecyclerView rcvBgColor;

  @NonNull
  public final RecyclerView rcvFont;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar rotationSeekBar;

  @NonNull
  public final SeekBar seekBarLetterSpacing;

  @NonNull
  public final LinearLayout textSettingsLayout;

  /**
   * This is the binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomContent;

  @NonNull
  public final TextView tvLandmark;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView userNicknameTv;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final TextView watermarkTitle;

  @NonNull
  public final SeekBar watermarkSeekBar;

  /**
   * Set through setHandler. A subclass decides whether a change triggers a rebind.
   */
  @Bindable
  public EditViewWaterMarkActivity.TabSwitcher mHandler;

  /**
   * Set through setViewModel and bindable in the same way as the handler.
   */
  @Bindable
  public WaterMarkCameraViewModel mViewModel;

  /**
   * The thirty views follow the local field count in this exact order: four SeekBars, two
   * RecyclerViews and the included toolbar binding among them. A subclass passing them in another
   * order gets wrong or failing casts.
   */
  public ActivityEditViewWatermarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar backgroundOpacitySeekBar,
      LinearLayout bottomToolbar, TextView btnConfirm,
      LinearLayout customContentGroup, LinearLayout customContentLayout,
      TextView customContentTitle, TextView deleteGroupBtn, DragView dragView,
      View editToolbar, LinearLayout groupSettingsPanel,
      LinearLayout groupUtilitiesLayout, LinearLayout groupWaterMarkLayout,
      RecyclerView rcvBgColor, RecyclerView rcvFont, LinearLayout rootLayout,
      SeekBar rotationSeekBar, SeekBar seekBarLetterSpacing,
      LinearLayout textSettingsLayout, IncludeToolbarBinding toolbar,
      TextView tvCustomContent, TextView tvLandmark, TextView tvLatitude,
      TextView tvLocation, TextView tvLongitude, TextView tvTimestamp,
      TextView tvWeather, TextView userNicknameTv, TextView userPhoneTv,
      TextView watermarkTitle, SeekBar watermarkSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundOpacitySeekBar = backgroundOpacitySeekBar;
    this.bottomToolbar = bottomToolbar;
    this.btnConfirm = btnConfirm;
    this.customContentGroup = customContentGroup;
    this.customContentLayout = customContentLayout;
    this.customContentTitle = customContentTitle;
    this.deleteGroupBtn = deleteGroupBtn;
    this.dragView = dragView;
    this.editToolbar = editToolbar;
    this.groupSettingsPanel = groupSettingsPanel;
    this.groupUtilitiesLayout = groupUtilitiesLayout;
    this.groupWaterMarkLayout = groupWaterMarkLayout;
    this.rcvBgColor = rcvBgColor;
    this.rcvFont = rcvFont;
    this.rootLayout = rootLayout;
    this.rotationSeekBar = rotationSeekBar;
    this.seekBarLetterSpacing = seekBarLetterSpacing;
    this.textSettingsLayout = textSettingsLayout;
    this.toolbar = toolbar;
    this.tvCustomContent = tvCustomContent;
    this.tvLandmark = tvLandmark;
    this.tvLatitude = tvLatitude;
    this.tvLocation = tvLocation;
    this.tvLongitude = tvLongitude;
    this.tvTimestamp = tvTimestamp;
    this.tvWeather = tvWeather;
    this.userNicknameTv = userNicknameTv;
    this.userPhoneTv = userPhoneTv;
    this.watermarkTitle = watermarkTitle;
    this.watermarkSeekBar = watermarkSeekBar;
  }

  public abstract void setHandler(@Nullable EditViewWaterMarkActivity.TabSwitcher handler);

  public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

  @NonNull
  public static ActivityEditViewWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditViewWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditViewWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears here, in the next overload and in bind. All three must change
    // together, or inflate and bind will disagree.
    return ViewDataBinding.<ActivityEditViewWatermarkBinding>inflateInternal(inflater, 2131492903, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditViewWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditViewWatermarkBinding>inflateInternal(inflater, 2131492903, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The view must come from this
   * layout.
   */
  public static ActivityEditViewWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditViewWatermarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditViewWatermarkBinding)ViewDataBinding.bind(component, view, 2131492903);
  }
}
