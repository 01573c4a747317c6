/*
 * Declares the typed view handles and the single bindable variable for the home_state layout, and
 * leaves variable handling to a subclass such as HomeStateBindingImpl. The constructor receives
 * views that have already been located and stores them in final fields, so each handle is fixed
 * for the life of the binding. Every static bind and inflate helper ends in a data binding base
 * method called with R.layout.home_state. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated variants that take a component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.home.HomeFragment;
import com.solmeza.wzagriculture.util.weight.ClickProgressButton;

public abstract class HomeStateBinding extends ViewDataBinding {
  @NonNull
  public final ClickProgressButton progressButton;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final ConstraintLayout gridLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout cropLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Holds the click receiver that the layout's handlers call. Set it through setProxyClick so the
   * subclass can flag the change and request a rebind, rather than assigning the field directly.
   */
  @Bindable
  public HomeFragment.ProxyClick proxyClick;

  public HomeStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickProgressButton progressButton, ConstraintLayout statusLayout,
      ConstraintLayout weatherLayout, ConstraintLayout gridLayout, ConstraintLayout menuLayout,
      ConstraintLayout listLayout, ConstraintLayout bannerLayout, ConstraintLayout cropLayout,
      TextView titleView, ConstraintLayout footerLayout) {
    // The super call must come first. _localFieldCount is the number of observable fields the
    // subclass tracks, and HomeStateBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.statusLayout = statusLayout;
    this.weatherLayout = weatherLayout;
    this.gridLayout = gridLayout;
    this.menuLayout = menuLayout;
    this.listLayout = listLayout;
    this.bannerLayout = bannerLayout;
    this.cropLayout = cropLayout;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
  }

  public abstract void setProxyClick(@Nullable HomeFragment.ProxyClick proxyClick);

  @Deprecated
  public static HomeStateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was built from home_state. component may be null, as its
    // annotation allows, and is passed through to the library bind unchanged.
    return (HomeStateBinding)bind(component, view, R.layout.home_state);
  }

  public static HomeStateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeStateBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (HomeStateBinding)inflateInternal(inflater, R.layout.home_state, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomeStateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false builds the root detached from any container, so no parent
    // supplies its layout parameters.
    return (HomeStateBinding)inflateInternal(inflater, R.layout.home_state, null, false, component);
  }

  @NonNull
  public static HomeStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
