/*
 * Declares the binding for the keep-alive settings layout. It exposes the root LinearLayout, an
 * included grid line binding and the title layout binding. It also holds a settings view model and
 * a SettingActions handler as bindable variables. The subclass implements the abstract setters,
 * and the getters return what was stored, or null before any set. The static inflate and bind
 * overloads share one layout id, and the short forms pass the default binding component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity;
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel;

public abstract class ActivityKeepSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Included layouts arrive as bindings, so their views are reached through these fields.
   */
  @NonNull
  public final GridLine12Binding includeLine;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  public SettingViewModel mViewModel;

  /**
   * The subclass reads this handler at tap time, so replacing it applies from the next tap on.
   */
  @Bindable
  public KeepLiveSettingActivity.SettingActions mHandler;

  public ActivityKeepSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, GridLine12Binding includeLine, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeLine = includeLine;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass, setting the handler sets a dirty bit, notifies property 1 and requests a
   * rebind.
   */
  public abstract void setHandler(@Nullable KeepLiveSettingActivity.SettingActions handler);

  @Nullable
  public KeepLiveSettingActivity.SettingActions getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityKeepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeepSettingBinding>inflateInternal(inflater, 2131492916, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeepSettingBinding>inflateInternal(inflater, 2131492916, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityKeepSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeepSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKeepSettingBinding)bind(component, view, 2131492916);
  }
}
