/*
 * Defines the typed view holder for the history-track screen. The abstract binding exposes each
 * mapped view and two included bindings as final fields, and keeps the view model and click
 * handler as bindable variables. The static inflate overloads create the view tree and the binding
 * together, while bind wraps a view tree that already exists. All of them use one layout id, and
 * the forms without a component fall back to the default binding component. A concrete subclass
 * supplies the setters and the rebinding logic.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivityTest;
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel;

public abstract class ActivityHistoryTrackTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MapView mapView;

  /**
   * This is the binding of the included car view pager layout, not a plain view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeCarViewpagerBinding historyLl;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final LinearLayout rlControl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout rootContainerSwipeLayout;

  @NonNull
  public final TextView textView;

  /**
   * The included weather card binding; the subclass links it as a contained binding and passes it
   * the same lifecycle owner.
   */
  @NonNull
  public final CardWeatherBinding cardWeather;

  /**
   * The getters return these fields as stored, so they return null until a setter has run.
   */
  @Bindable
  public TrackViewModel mViewModel;

  @Bindable
  public HistoryTrackActivityTest.ClickHandler mHandler;

  public ActivityHistoryTrackTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MapView mapView, IncludeCarViewpagerBinding historyLl,
      RecyclerView historyRecycler, LinearLayout rlControl, SwipeRefreshLayout swipeRefreshLayout,
      RelativeLayout rootContainerSwipeLayout, TextView textView,
      CardWeatherBinding cardWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mapView = mapView;
    this.historyLl = historyLl;
    this.historyRecycler = historyRecycler;
    this.rlControl = rlControl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rootContainerSwipeLayout = rootContainerSwipeLayout;
    this.textView = textView;
    this.cardWeather = cardWeather;
  }

  public abstract void setViewModel(@Nullable TrackViewModel viewModel);

  @Nullable
  public TrackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The handler setter is named setClick, and its getter is getClick, not setHandler and
   * getHandler.
   */
  public abstract void setClick(@Nullable HistoryTrackActivityTest.ClickHandler handler);

  @Nullable
  public HistoryTrackActivityTest.ClickHandler getClick() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * parameters, and it may be null.
   */
  @NonNull
  public static ActivityHistoryTrackTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryTrackTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload here passes the same layout id; a different id would build
    // this binding against another layout.
    return ViewDataBinding.<ActivityHistoryTrackTestBinding>inflateInternal(inflater, 2131492914, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryTrackTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryTrackTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryTrackTestBinding>inflateInternal(inflater, 2131492914, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityHistoryTrackTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryTrackTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHistoryTrackTestBinding)bind(component, view, 2131492914);
  }
}
