/*
 * Declares the binding for the HTML page layout. It holds the title text, a plain view, the
 * included toolbar binding and the web view as final fields. It keeps a settings view model and a
 * settings event handler as bindable variables but declares no setters or getters for them; the
 * concrete subclass supplies setters that setVariable routes to. The inflate and bind overloads
 * mirror each other: the short forms pass the default binding component, and all of them use one
 * layout id.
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

import com.solmeza.wzagriculture.home.ui.SettingActivity;
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel;
import com.solmeza.wzagriculture.webview.WzWebView;

public abstract class ActivityHtmlBinding extends ViewDataBinding {
  @NonNull
  public final TextView artTitle;

  /**
   * Typed only as View, with no narrower widget type.
   */
  @NonNull
  public final View view;

  /**
   * The toolbar comes from an included layout, so this field is a binding, not a view.
   */
  @NonNull
  public final IncludeToolbarBinding toolIn;

  @NonNull
  public final WzWebView webview;

  @Bindable
  public SettingViewModel mViewModel;

  @Bindable
  public SettingActivity.SettingEventHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  public ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artTitle, View view, IncludeToolbarBinding toolIn,
      WzWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artTitle = artTitle;
    this.view = view;
    this.toolIn = toolIn;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, 2131492915, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, 2131492915, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere instead of inflating a new one.
   */
  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHtmlBinding)bind(component, view, 2131492915);
  }
}
