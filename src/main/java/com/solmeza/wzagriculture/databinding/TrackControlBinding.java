/*
 * Declares typed handles for a track-control layout's views and a bindable button handler, plus
 * static factories that inflate or bind that layout through the data-binding runtime. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with one fixed layout
 * id. The forms without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setListener and fills the final fields through the constructor,
 * including the nested TrackStateBinding, which receives the same handler during executeBindings.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.track.LocationTrackActivity;

public abstract class TrackControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout locateLayout;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout zoomInLayout;

  @NonNull
  public final ImageView zoomOutIcon;

  /**
   * This is the binding of an included layout, not a plain view. The subclass forwards the handler
   * and the lifecycle owner into it and runs its pending work inside its own executeBindings.
   */
  @NonNull
  public final TrackStateBinding trackStateBinding;

  /**
   * Holds the current button handler so the subclass can read it during executeBindings. Null is
   * allowed: it is passed down unchanged, and clicks in the nested panel then call nothing.
   */
  @Bindable
  public LocationTrackActivity.TrackButtonHandler mListener;

  /**
   * Parameter order differs from field declaration order. Callers pass views by position, so
   * reordering these parameters would silently put a view in the wrong field.
   */
  public TrackControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout controlLayout, TextView speedText, TextView distanceText,
      ConstraintLayout locateLayout, ConstraintLayout infoLayout, TextView statusText,
      ConstraintLayout panelLayout, ImageView titleIcon, ImageView mapIcon,
      ImageView zoomOutIcon, TrackStateBinding trackStateBinding, ConstraintLayout zoomInLayout,
      ImageView menuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.controlLayout = controlLayout;
    this.speedText = speedText;
    this.distanceText = distanceText;
    this.locateLayout = locateLayout;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.panelLayout = panelLayout;
    this.titleIcon = titleIcon;
    this.mapIcon = mapIcon;
    this.zoomOutIcon = zoomOutIcon;
    this.trackStateBinding = trackStateBinding;
    this.zoomInLayout = zoomInLayout;
    this.menuIcon = menuIcon;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind. The views see the new
   * handler only after executeBindings runs.
   */
  public abstract void setListener(@Nullable LocationTrackActivity.TrackButtonHandler listener);

  @NonNull
  public static TrackControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no root and attachToRoot false, so the returned binding's root view is not attached
    // to anything.
    return ViewDataBinding.<TrackControlBinding>inflateInternal(inflater, 2131493190, null, false, component);
  }

  @NonNull
  public static TrackControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackControlBinding>inflateInternal(inflater, 2131493190, root, attachToRoot, component);
  }

  public static TrackControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the same layout id that inflate uses. The cast relies
    // on the runtime returning this binding type for that id.
    return (TrackControlBinding)bind(component, view, 2131493190);
  }
}
