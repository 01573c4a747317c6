/*
 * Declares the data-binding holder for title_layout, exposing eleven child views as typed fields.
 * It declares no binding variables, so it gives typed access to views and nothing more. Each
 * static inflate and bind overload picks a binding component and passes R.layout.title_layout to
 * ViewDataBinding, which builds the concrete binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout wrapLinearLayout;

  public TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, RelativeLayout headerLayout, ImageView backButton,
      ImageView closeButton, TextView rightText, ImageView shareButton,
      ImageView menuButton, TextView subtitleText, ConstraintLayout contentLayout,
      LinearLayout wrapLinearLayout) {
    // _localFieldCount sets how many observable fields the superclass tracks. The view references
    // are then stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.rightText = rightText;
    this.shareButton = shareButton;
    this.menuButton = menuButton;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.wrapLinearLayout = wrapLinearLayout;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component argument the default from DataBindingUtil is used. Both inflate paths
    // then reach inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this returns a binding only for title_layout.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    // Picks the default component the same way, then looks up the binding for the given view under
    // title_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
  }
}
