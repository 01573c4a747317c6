/*
 * Declares the abstract binding for the main screen: seven view references fixed once by the
 * constructor, plus the bindable tab click handler. The static bind and inflate helpers all
 * resolve to the library's bind or inflateInternal with the activity_main layout and cast the
 * result. The non-deprecated overloads supply DataBindingUtil's default component, and the
 * concrete subclass supplies setClick.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.main.MainActivity;
import com.solmeza.wzagriculture.util.weight.BottomBarItemCustomView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BottomBarItemCustomView firstTab;

  @NonNull
  public final BottomBarItemCustomView secondTab;

  @NonNull
  public final BottomBarItemCustomView thirdTab;

  @NonNull
  public final BottomBarItemCustomView fourthTab;

  @NonNull
  public final BottomBarItemCustomView fifthTab;

  @Bindable
  public MainActivity.TabClickHandler mHandler;

  /**
   * Tabs are assigned by parameter position; the subclass decides which mapped view lands in each
   * slot.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, FrameLayout frameLayout, BottomBarItemCustomView firstTab,
      BottomBarItemCustomView secondTab, BottomBarItemCustomView thirdTab,
      BottomBarItemCustomView fourthTab, BottomBarItemCustomView fifthTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.fourthTab = fourthTab;
    this.fifthTab = fifthTab;
  }

  /**
   * Implemented by the subclass, which stores the handler in mHandler; getClick reads that field
   * back.
   */
  public abstract void setClick(@Nullable MainActivity.TabClickHandler Handler);

  @Nullable
  public MainActivity.TabClickHandler getClick() {
    return mHandler;
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, so the view must come from
    // activity_main for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is returned unattached and takes no layout
    // params from a parent.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull  LayoutInflater inflater) {
    // Same as the deprecated variant, using DataBindingUtil's default component.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
