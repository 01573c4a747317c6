/*
 * Declares the typed fields and factories for the location-track screen: a map, a top bar with a
 * back button, and two included child bindings. The concrete subclass passes every view and child
 * binding into the constructor. The @Bindable view model and
 * LocationTrackActivity.TrackButtonHandler are written only through that subclass's setters. Each
 * factory without a component argument supplies DataBindingUtil's default component and delegates
 * to a deprecated overload.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.track.LocationTrackActivity;
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel;

public abstract class ActivityTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * This child binding receives the presenter as its listener during the concrete class's
   * executeBindings.
   */
  @NonNull
  public final TrackControlBinding trackControlBinding;

  @NonNull
  public final CardWeatherBinding cardWeatherBinding;

  @Bindable
  public TrackViewModel mViewModel;

  /**
   * getPresenter reads this field. The concrete executeBindings also passes it on to
   * trackControlBinding.
   */
  @Bindable
  public LocationTrackActivity.TrackButtonHandler mPresenter;

  /**
   * The two child bindings arrive already bound and are stored exactly as given.
   */
  public ActivityTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, MapView mapView, RelativeLayout topBar,
      TrackControlBinding trackControlBinding, CardWeatherBinding cardWeatherBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mapView = mapView;
    this.topBar = topBar;
    this.trackControlBinding = trackControlBinding;
    this.cardWeatherBinding = cardWeatherBinding;
  }

  public abstract void setViewModel(@Nullable TrackViewModel viewModel);

  @Nullable
  public TrackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable LocationTrackActivity.TrackButtonHandler presenter);

  @Nullable
  public LocationTrackActivity.TrackButtonHandler getPresenter() {
    return mPresenter;
  }

  // binding component is passed as a plain Object
  @Deprecated
  public static ActivityTrackBinding bindDeprecated(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of bind. This method shares its integer constant with the two inflate
    // overloads below.
    return (ActivityTrackBinding)bind(bindingComponent, view, 2131492932);
  }

  public static ActivityTrackBinding bind(@NonNull View view) {
    // getDefaultComponent is null unless a component was installed, and a null component is passed
    // through unchanged.
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackBinding inflateDeprecated(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTrackBinding)inflateInternal(inflater, 2131492932, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTrackBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return (ActivityTrackBinding)inflateInternal(inflater, 2131492932, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
