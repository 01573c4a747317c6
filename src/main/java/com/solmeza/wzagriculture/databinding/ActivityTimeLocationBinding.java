/*
 * Declares the typed view fields and variable slots for the time-and-location screen, along with
 * static factories that inflate or bind its layout. The subclass constructor supplies every view,
 * so each final field stays fixed for the life of the binding. The two @Bindable fields hold a
 * TrackViewModel and a GroupTimeLocationActivity.ActivityClickHandler, and they are written
 * through the abstract setters. Each short factory fills in DataBindingUtil's default component
 * and delegates to a deprecated overload that takes the component as a plain Object.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.track.ui.GroupTimeLocationActivity;
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel;

public abstract class ActivityTimeLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView satelliteButton;

  @NonNull
  public final ImageView compassButton;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * getViewModel reads this field; the concrete setViewModel writes it.
   */
  @Bindable
  public TrackViewModel mViewModel;

  /**
   * getPresenter reads this field. The concrete class reads it again on each click.
   */
  @Bindable
  public GroupTimeLocationActivity.ActivityClickHandler mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored exactly as given.
   */
  public ActivityTimeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, MapView mapView, ImageView satelliteButton, ImageView compassButton,
      RecyclerView groupRecycler, ImageView locateButton, RelativeLayout controlLayout,
      LinearLayout bottomPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mapView = mapView;
    this.satelliteButton = satelliteButton;
    this.compassButton = compassButton;
    this.groupRecycler = groupRecycler;
    this.locateButton = locateButton;
    this.controlLayout = controlLayout;
    this.bottomPanel = bottomPanel;
  }

  public abstract void setViewModel(@Nullable TrackViewModel viewModel);

  @Nullable
  public TrackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable GroupTimeLocationActivity.ActivityClickHandler presenter);

  @Nullable
  public GroupTimeLocationActivity.ActivityClickHandler getPresenter() {
    return mPresenter;
  }

  // binding component is passed as a plain Object
  @Deprecated
  public static ActivityTimeLocationBinding bindDeprecated(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of bind. This method shares its integer constant with inflateDeprecated and
    // inflateWithoutRoot.
    return (ActivityTimeLocationBinding)bind(bindingComponent, view, 2131492931);
  }

  public static ActivityTimeLocationBinding bind(@NonNull View view) {
    // getDefaultComponent returns null unless a component was installed with
    // DataBindingUtil.setDefaultComponent, and a null component is accepted here.
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeLocationBinding inflateDeprecated(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTimeLocationBinding)inflateInternal(inflater, 2131492931, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTimeLocationBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated view is not added to any parent.
    return (ActivityTimeLocationBinding)inflateInternal(inflater, 2131492931, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
