/*
 * Declares the typed holder for a layout whose only named view is an included grid binding, plus
 * three bindable variables: a content view, a click handler and a view model. Subclasses implement
 * the click and view-model setters, while the content-view setter exists only in the subclass. The
 * static bind and inflate methods all resolve the same fixed layout id and use DataBindingUtil's
 * default component unless one is passed in.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.group.ui.CheckinStaticFragment;
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel;

public abstract class FragmentCheckinStaticBinding extends ViewDataBinding {
  /**
   * No setter is declared here; the implementing class writes this field when setVariable receives
   * id 2.
   */
  @Bindable
  public View mContentView;

  /**
   * Written by setClick in the subclass and read back by getClick.
   */
  @Bindable
  public CheckinStaticFragment.CheckinClickHandler mHandler;

  @Bindable
  public TripStaticViewModel mViewModel;

  /**
   * This is the included layout's own binding, so its views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final TransferGridBinding tripLl;

  public FragmentCheckinStaticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TransferGridBinding tripLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripLl = tripLl;
  }

  public abstract void setClick(
      @Nullable CheckinStaticFragment.CheckinClickHandler handler);

  @Nullable
  public CheckinStaticFragment.CheckinClickHandler getClick() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable TripStaticViewModel viewModel);

  @Nullable
  public TripStaticViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static FragmentCheckinStaticBinding bindWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // If the binding found for the view is of another type, the cast throws ClassCastException.
    return (FragmentCheckinStaticBinding)bind(bindingComponent, view, 2131493021);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinStaticBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal( inflater, 2131493021, root, attachToRoot, bindingComponent);
  }

  public static FragmentCheckinStaticBinding bind(@NonNull View view) {
    // The default component is null when none has been set.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinStaticBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, under the same layout id as bindWith.
    return inflateInternal(inflater, 2131493021, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCheckinStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
