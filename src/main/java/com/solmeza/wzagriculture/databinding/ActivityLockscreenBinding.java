/*
 * Declares the binding for the lock-screen layout. Its only final fields are two included
 * bindings, the grid line and the title layout. It holds a settings view model and a
 * LockScreenHandler as bindable variables, with abstract setters and no getters, so the subclass
 * decides how setting them affects rebinding. The static inflate and bind overloads share one
 * layout id, and the short forms pass the default binding component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.home.ui.LockScreenActivity;
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel;

public abstract class ActivityLockscreenBinding extends ViewDataBinding {
  @NonNull
  public final GridLine12Binding includeLine;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  public SettingViewModel mViewModel;

  @Bindable
  public LockScreenActivity.LockScreenHandler mHandler;

  /**
   * _localFieldCount, the number of observable local fields the subclass tracks, is passed
   * straight to the base constructor.
   */
  public ActivityLockscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLine12Binding includeLine, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLine = includeLine;
    this.titleLayout = titleLayout;
  }

  /**
   * Both setters are abstract, so a concrete subclass must implement them.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  public abstract void setHandler(@Nullable LockScreenActivity.LockScreenHandler handler);

  @NonNull
  public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockscreenBinding>inflateInternal(inflater, 2131492917, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockscreenBinding>inflateInternal(inflater, 2131492917, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLockscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockscreenBinding)bind(component, view, 2131492917);
  }
}
