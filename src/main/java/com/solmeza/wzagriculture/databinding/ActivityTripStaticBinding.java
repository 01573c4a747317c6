/*
 * Declares the typed views, child bindings and variable slots for the TripStatic screen, with
 * static factories that inflate or bind its layout. The concrete subclass hands every view and the
 * two included bindings, titleLayout and historyLl, to the constructor, which stores them in final
 * fields. Three @Bindable fields hold a root View, a TripStaticViewModel and a
 * TripStaticActivity.TripStaticClickHandler. The latter two are read through getVm and getGClickA
 * and written through the abstract setVm and setGClickA. Factories without a component argument
 * supply DataBindingUtil's default component and delegate to deprecated overloads.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.group.ui.TripStaticActivity;
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel;

public abstract class ActivityTripStaticBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final IncludeCarViewpagerBinding historyLl;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final EditText searchEv;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @Bindable
  public View mRootView;

  @Bindable
  public TripStaticViewModel mViewModel;

  @Bindable
  public TripStaticActivity.TripStaticClickHandler mPresenter;

  /**
   * The base class receives the component, the root and the local field count. The remaining
   * arguments are stored exactly as given.
   */
  public ActivityTripStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, IncludeCarViewpagerBinding historyLl,
      RelativeLayout contentLayout, LinearLayout infoLayout, EditText searchEv,
      ImageView actionImage, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.historyLl = historyLl;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.searchEv = searchEv;
    this.actionImage = actionImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * getVm reads mViewModel, so a value passed here is visible there only if the subclass stores it
   * in that field.
   */
  public abstract void setVm(@Nullable TripStaticViewModel viewModel);

  @Nullable
  public TripStaticViewModel getVm() {
    return mViewModel;
  }

  /**
   * getGClickA reads mPresenter, so a handler passed here shows up there only if the subclass
   * writes it to that field.
   */
  public abstract void setGClickA(@Nullable TripStaticActivity.TripStaticClickHandler presenter);

  @Nullable
  public TripStaticActivity.TripStaticClickHandler getGClickA() {
    return mPresenter;
  }

  // binding component is passed as a plain Object
  @Deprecated
  public static ActivityTripStaticBinding bindDeprecated(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of bind. This method shares its integer constant with both inflate
    // overloads.
    return (ActivityTripStaticBinding)bind(bindingComponent, view, 2131492933);
  }

  public static ActivityTripStaticBinding bind(@NonNull View view) {
    // The default component is null unless one was installed, and a null component is passed
    // through as is.
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripStaticBinding inflateDeprecated(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTripStaticBinding)inflateInternal(inflater, 2131492933, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTripStaticBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated view unattached.
    return (ActivityTripStaticBinding)inflateInternal(inflater, 2131492933, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTripStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTripStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
