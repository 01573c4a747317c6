/*
 * Declares the data-binding holder for splish_activity: typed fields for its child views and the
 * included toolbar, plus three @Bindable variables for a presenter, a view model and a bound view.
 * Each static inflate and bind overload picks a binding component and delegates to
 * ViewDataBinding, which builds the concrete binding. Setters for the presenter and view model are
 * abstract and left to a subclass.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.login.SplishActivity;
import com.solmeza.wzagriculture.login.viewmodel.LoginViewModel;

public abstract class SplishActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final View backView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Held as a binding of its own, so the toolbar's views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final IncludeToolbarBinding mainToolbar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final WebView webView;

  /**
   * Unlike the other two variables, this one has no abstract setter in this class.
   */
  @Bindable
  public View mBoundView;

  @Bindable
  public SplishActivity.Presenter mPresenter;

  @Bindable
  public LoginViewModel mViewModel;

  public SplishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, View backView, LinearLayout headerLayout, RelativeLayout layout,
      IncludeToolbarBinding mainToolbar, TextView rightText, WebView webView) {
    // _localFieldCount sets how many observable fields the superclass tracks. The view references
    // that follow are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.backView = backView;
    this.headerLayout = headerLayout;
    this.layout = layout;
    this.mainToolbar = mainToolbar;
    this.rightText = rightText;
    this.webView = webView;
  }

  public abstract void setPresenter(@Nullable SplishActivity.Presenter presenter);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static SplishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). All four
    // inflate paths end in inflateInternal with R.layout.splish_activity.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these overloads only produce bindings for splish_activity.
    return ViewDataBinding.<SplishActivityBinding>inflateInternal(inflater, R.layout.splish_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplishActivityBinding>inflateInternal(inflater, R.layout.splish_activity, null, false, component);
  }

  public static SplishActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplishActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view under the given layout id, and the
    // cast narrows its generic result to this type.
    return (SplishActivityBinding)bind(component, view, R.layout.splish_activity);
  }
}
