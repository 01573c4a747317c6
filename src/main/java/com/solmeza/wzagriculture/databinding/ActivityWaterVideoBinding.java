/*
 * Declares the views of the video-recording layout, including a RecordCameraView and a record text
 * view, plus one bindable click handler. The static inflate and bind methods all resolve to the
 * same layout id through ViewDataBinding. A subclass fills the final view fields through the
 * constructor and implements setHandler. Unlike the sibling bindings, it has no getter for the
 * handler.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.watercamera.WateCameraVideoActivity;
import com.solmeza.wzagriculture.watercamera.camera2.RecordCameraView;

/**
 * All view fields are final and NonNull, so each one must be passed in at construction.
 */
public abstract class ActivityWaterVideoBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final RecordCameraView cameraView;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Handler field; the subclass's setHandler is its only writer in this class pair.
   */
  @Bindable
  public WateCameraVideoActivity.ClickProxy mHandler;

  /**
   * The parameter order differs from the field order: the toolbar binding comes before recordText.
   */
  public ActivityWaterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, RecordCameraView cameraView, IncludeToolbarBinding toolbar, TextView recordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.cameraView = cameraView;
    this.toolbar = toolbar;
    this.recordText = recordText;
  }

  public abstract void setHandler(@Nullable WateCameraVideoActivity.ClickProxy handler);

  @NonNull
  public static ActivityWaterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterVideoBinding>inflateInternal(inflater, 2131492941, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWaterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterVideoBinding>inflateInternal(inflater, 2131492941, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static ActivityWaterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaterVideoBinding)bind(component, view, 2131492941);
  }
}
