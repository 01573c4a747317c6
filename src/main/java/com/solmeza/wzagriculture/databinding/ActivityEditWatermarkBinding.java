/*
 * Declares the binding type for the activity_edit_watermark layout. It holds the toolbar binding,
 * a divider, the changeSizeColor text and five checkboxes, plus a bindable WaterMarkClickHandler
 * listener whose setter a subclass must supply. The static bind and inflate methods all resolve
 * the layout through ViewDataBinding with R.layout.activity_edit_watermark; the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.watercamera.EditWaterMarkAcitivity;

public abstract class ActivityEditWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeSizeColor;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CheckBox switchLogo;

  @NonNull
  public final CheckBox switchTime;

  @NonNull
  public final CheckBox switchLocation;

  @NonNull
  public final CheckBox switchRemark;

  @NonNull
  public final CheckBox switchPlate;

  @NonNull
  public final IncludeToolbarBinding toolIni;

  /**
   * Written only by a subclass's setListener; getListener returns it and gives null until it is
   * set.
   */
  @Bindable
  public EditWaterMarkAcitivity.WaterMarkClickHandler mListener;

  public ActivityEditWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeSizeColor, View dividerView, CheckBox switchLogo, CheckBox switchTime,
      CheckBox switchLocation, CheckBox switchRemark, CheckBox switchPlate,
      IncludeToolbarBinding toolIni) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeSizeColor = changeSizeColor;
    this.dividerView = dividerView;
    this.switchLogo = switchLogo;
    this.switchTime = switchTime;
    this.switchLocation = switchLocation;
    this.switchRemark = switchRemark;
    this.switchPlate = switchPlate;
    this.toolIni = toolIni;
  }

  /**
   * ActivityEditWatermarkBindingImpl stores the listener, marks bit 0x1 and requests a rebind.
   */
  public abstract void setListener(@Nullable EditWaterMarkAcitivity.WaterMarkClickHandler listener);

  @Nullable
  public EditWaterMarkAcitivity.WaterMarkClickHandler getListener() {
    return mListener;
  }

  @Deprecated
  public static ActivityEditWatermarkBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of activity_edit_watermark; the cast assumes bind returned this
    // layout's binding.
    return (ActivityEditWatermarkBinding)bind(bindingComponent, view, R.layout.activity_edit_watermark);
  }

  public static ActivityEditWatermarkBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditWatermarkBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return (ActivityEditWatermarkBinding)inflateInternal(inflater, R.layout.activity_edit_watermark, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityEditWatermarkBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is left detached and gets no
    // parent layout params.
    return (ActivityEditWatermarkBinding)inflateInternal(inflater, R.layout.activity_edit_watermark, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
