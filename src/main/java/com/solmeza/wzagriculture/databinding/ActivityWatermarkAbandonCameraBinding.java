/*
 * Declares the views of the watermark camera layout: a map view and its container, control and
 * capture icons, and text fields for time, latitude, longitude, weather and address, with a remark
 * input and a save button. It also declares two bindable variables, a view model and a click
 * handler, whose setters a subclass implements. Instances come from the static inflate and bind
 * methods, which all resolve to the same layout id through ViewDataBinding.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.watercamera.WatermarkCameraAbandonActivity;
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraAbandonViewModel;

/**
 * Every view field is final and NonNull, so each view must be supplied at construction.
 */
public abstract class ActivityWatermarkAbandonCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView captureIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The map view comes from com.amap.api.maps rather than from the Android widget set.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final ImageView locateIcon;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final EditText tvWatermarkRemarkold;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageView topLogoImg;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable view model; this class declares only the field and the abstract setter.
   */
  @Bindable
  public WaterMarkCameraAbandonViewModel viewModel;

  /**
   * Bindable click handler, written through the abstract setHandler.
   */
  @Bindable
  public WatermarkCameraAbandonActivity.ClickHandler handler;

  /**
   * The parameter order is not the field order: addressText comes first and saveText last, with
   * many TextViews and ImageViews in between. A subclass that swaps two views of the same type
   * would still compile but bind the wrong views.
   */
  public ActivityWatermarkAbandonCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, MapView mapView, LinearLayout topLayout,
      FrameLayout mapContainer, ImageView backIcon, ImageView locateIcon, ImageView topLogoImg,
      LinearLayout logoLayout, LinearLayout remarkLayout, TextView titleText,
      RelativeLayout controlLayout, LinearLayout bottomLayout, ImageView flashIcon,
      ImageView switchIcon, ImageView captureIcon, TextView timeText, TextView latitudeText,
      TextView longitudeText, TextView weatherText, EditText tvWatermarkRemarkold, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.backIcon = backIcon;
    this.captureIcon = captureIcon;
    this.bottomLayout = bottomLayout;
    this.controlLayout = controlLayout;
    this.flashIcon = flashIcon;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.logoLayout = logoLayout;
    this.latitudeText = latitudeText;
    this.locateIcon = locateIcon;
    this.longitudeText = longitudeText;
    this.tvWatermarkRemarkold = tvWatermarkRemarkold;
    this.saveText = saveText;
    this.topLogoImg = topLogoImg;
    this.switchIcon = switchIcon;
    this.weatherText = weatherText;
    this.topLayout = topLayout;
    this.remarkLayout = remarkLayout;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Abstract; the subclass decides how setting the view model marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable WaterMarkCameraAbandonViewModel viewModel);

  /**
   * Abstract, like setViewModel; this handler type is ClickHandler, not the ClickProxy used by the
   * sibling bindings.
   */
  public abstract void setHandler(@Nullable WatermarkCameraAbandonActivity.ClickHandler handler);

  @NonNull
  public static ActivityWatermarkAbandonCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatermarkAbandonCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatermarkAbandonCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the same layout id; this one can attach the result to root.
    return ViewDataBinding.<ActivityWatermarkAbandonCameraBinding>inflateInternal(inflater, 2131492942, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWatermarkAbandonCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatermarkAbandonCameraBinding>inflateInternal(inflater, 2131492942, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityWatermarkAbandonCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatermarkAbandonCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWatermarkAbandonCameraBinding)bind(component, view, 2131492942);
  }
}
