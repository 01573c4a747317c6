/*
 * Declares the view handles and the bindable proxyClick variable for the home_toolbar layout, and
 * leaves variable handling to HomeToolbarBindingImpl. The six views arrive through the constructor
 * and stay fixed in final fields. Each static bind or inflate helper resolves to the base library
 * call with R.layout.home_toolbar. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.home.HomeFragment;

public abstract class HomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Click receiver for the toolbar icons. Set it through setProxyClick so the subclass records the
   * change and requests a rebind.
   */
  @Bindable
  public HomeFragment.ProxyClick proxyClick;

  public HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar, ImageView backIcon, ImageView shareIcon, ImageView searchIcon,
      ImageView menuIcon, ImageView moreIcon) {
    // The subclass passes 0 here because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.searchIcon = searchIcon;
    this.menuIcon = menuIcon;
    this.moreIcon = moreIcon;
  }

  public abstract void setProxyClick(@Nullable HomeFragment.ProxyClick proxyClick);

  @Deprecated
  public static HomeToolbarBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is a HomeToolbarBinding only when the view came from home_toolbar. component may
    // be null.
    return (HomeToolbarBinding)bind(component, view, R.layout.home_toolbar);
  }

  public static HomeToolbarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeToolbarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. A non-null parent can
    // still supply layout parameters when attachToParent is false.
    return (HomeToolbarBinding)inflateInternal(inflater, R.layout.home_toolbar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomeToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached.
    return (HomeToolbarBinding)inflateInternal(inflater, R.layout.home_toolbar, null, false, component);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
