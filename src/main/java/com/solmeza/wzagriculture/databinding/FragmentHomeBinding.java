/*
 * Declares the typed view references and bindable variables for the home fragment layout, plus the
 * static factories that build a binding by inflating that layout or by binding a view already
 * inflated from it. The constructor fills each view field once, from views the concrete subclass
 * has already located. viewModel and click are plain public fields that the abstract setters
 * assign. Factory variants without a component argument take DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call into ViewDataBinding with one shared layout
 * id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.home.HomeFragment;
import com.solmeza.wzagriculture.home.viewmmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the subclass and may be null.
   */
  @Bindable
  public HomeViewModel viewModel;

  /**
   * Written by setClick; the subclass calls it from click events and forwards it into two of the
   * included layouts.
   */
  @Bindable
  public HomeFragment.ProxyClick click;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView temperatureView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Fields typed as bindings rather than views come from included layouts, and the subclass drives
   * their invalidation and rebinding along with its own.
   */
  @NonNull
  public final HomeStateBinding homeStateBinding;

  @NonNull
  public final ImageView personalImg;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CardWeatherBinding cardWeatherBinding;

  /**
   * Stores each reference as given, without checks; _localFieldCount is the number of observable
   * fields the subclass watches, which is 3 in the home implementation.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout bottomLayout, TextView messageView,
      LinearLayout labelLayout, ConstraintLayout headerLayout, TextView temperatureView,
      ConstraintLayout contentLayout, HomeStateBinding homeStateBinding, ImageView personalImg,
      TextView nameView, TextView dateView, TextView cityView, LinearLayout cardLayout,
      HomeToolbarBinding homeToolbar, ConstraintLayout topLayout, CardWeatherBinding cardWeatherBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bottomLayout = bottomLayout;
    this.messageView = messageView;
    this.labelLayout = labelLayout;
    this.headerLayout = headerLayout;
    this.temperatureView = temperatureView;
    this.contentLayout = contentLayout;
    this.homeStateBinding = homeStateBinding;
    this.personalImg = personalImg;
    this.nameView = nameView;
    this.dateView = dateView;
    this.cityView = cityView;
    this.cardLayout = cardLayout;
    this.homeToolbar = homeToolbar;
    this.topLayout = topLayout;
    this.cardWeatherBinding = cardWeatherBinding;
  }

  /**
   * Abstract; the implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot carry their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind path of this class, so all of them must
    // change together.
    return ViewDataBinding.inflateInternal(inflater, 2131493028, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, 2131493028, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the result is cast, so the view must come from the
    // layout this id names.
    return (FragmentHomeBinding)bind(component, view, 2131493028);
  }
}
