/*
 * Declares a binding for a screen built from two included layouts, a toolbar and a view pager,
 * each wrapped in its own child binding, plus one bindable PersonalFollowActivity.ClickProxy
 * listener. Each static bind and inflate overload reaches the ViewDataBinding library with one
 * shared constant and uses the default binding component unless one is passed. A subclass builds
 * the two child bindings and implements setListener; getListener just reads the field.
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

import com.solmeza.wzagriculture.carCircle.ui.PersonalFollowActivity;

public abstract class ActivityPersonalFollowBinding extends ViewDataBinding {
  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  @NonNull
  public final IncludeToolbarOwnerBinding toolIni;

  @Bindable
  public PersonalFollowActivity.ClickProxy mListener;

  /**
   * The parameter named viewpager is stored in includeViewpager. Either child may be null when the
   * subclass finds no view for it.
   */
  public ActivityPersonalFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeViewpagerBinding viewpager,
      IncludeToolbarOwnerBinding toolIni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewpager = viewpager;
    this.toolIni = toolIni;
  }

  public abstract void setListener(@Nullable PersonalFollowActivity.ClickProxy listener);

  @Nullable
  public PersonalFollowActivity.ClickProxy getListener() {
    return mListener;
  }

  @Deprecated
  public static ActivityPersonalFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same constant as every inflate below; they must stay equal.
    return (ActivityPersonalFollowBinding)bind(component, view, 2131492922);
  }

  public static ActivityPersonalFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPersonalFollowBinding)ViewDataBinding.inflateInternal(inflater, 2131492922, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPersonalFollowBinding)ViewDataBinding.inflateInternal(inflater, 2131492922, null, false, component);
  }

  @NonNull
  public static ActivityPersonalFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
