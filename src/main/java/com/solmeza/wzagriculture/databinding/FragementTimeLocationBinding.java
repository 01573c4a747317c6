/*
 * Holds typed references to the time-and-location screen: a map view, four image buttons, a
 * recycler for groups, a content container, and two included bindings for the title bar and the
 * empty-group view. Callers inflate or bind it through the static methods, then set a GroupActions
 * handler and a TrackViewModel. The concrete subclass turns button clicks into handler calls.
 * getActions and getHandler both read the same mHandler field, so either one returns what
 * setActions stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.group.GroupFragment;
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel;

public abstract class FragementTimeLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Binding of the included empty-group layout, so its views and variables can be reached through
   * this one.
   */
  @NonNull
  public final FragementNoGroupBinding noGroupBinding;

  /**
   * The subclass reads this at click time, so a handler set after binding still receives clicks.
   */
  @Bindable
  public GroupFragment.GroupActions mHandler;

  @Bindable
  public TrackViewModel mTrackViewModel;

  /**
   * Each reference is assigned once here; _localFieldCount is the number of observable fields the
   * subclass tracks for change callbacks.
   */
  public FragementTimeLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView mapView, ImageView backButton, ImageView locateButton,
      ImageView searchButton, RecyclerView groupRecycler, ImageView moreButton,
      TitleLayoutBinding titleLayout, RelativeLayout contentLayout,
      FragementNoGroupBinding noGroupBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.backButton = backButton;
    this.locateButton = locateButton;
    this.searchButton = searchButton;
    this.groupRecycler = groupRecycler;
    this.moreButton = moreButton;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.noGroupBinding = noGroupBinding;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies observers of the
   * change.
   */
  public abstract void setActions(@Nullable GroupFragment.GroupActions handler);

  @Nullable
  public GroupFragment.GroupActions getActions() {
    return mHandler;
  }

  @Nullable
  public GroupFragment.GroupActions getHandler() {
    return mHandler;
  }

  /**
   * Implemented by the subclass, which stores the view model without scheduling a rebind.
   */
  public abstract void setTrackViewModel(@Nullable TrackViewModel trackViewModel);

  @Nullable
  public TrackViewModel getTrackViewModel() {
    return mTrackViewModel;
  }

  @NonNull
  public static FragementTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragement_time_location, using root for layout params and attaching only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragement_time_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragementTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragement_time_location, null, false, component);
  }

  public static FragementTimeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementTimeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragement_time_location.
    return (FragementTimeLocationBinding)bind(component, view, R.layout.fragement_time_location);
  }
}
