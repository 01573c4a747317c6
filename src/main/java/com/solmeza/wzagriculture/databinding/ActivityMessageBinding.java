/*
 * Declares the abstract binding for the message screen: two nested message-item bindings, a
 * grid-line binding, the title binding, a status TextView and a RecyclerView, all set once in the
 * constructor, plus a bindable click proxy and view model. setClick and setVm are left to the
 * subclass, while getClick and getVm read the stored fields. The static helpers reach the
 * library's bind or inflateInternal with activity_message, the plain overloads using
 * DataBindingUtil's default component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.MessageActivity;
import com.solmeza.wzagriculture.track.viewmodel.MessageViewModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * Nested layouts are exposed as binding objects, so their inner views are reached through these
   * rather than directly.
   */
  @NonNull
  public final GridLine12Binding gridLine12;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MessageItemBinding invitateLl;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MessageItemBinding sysLl;

  @Bindable
  public MessageActivity.ClickProxy mHandler;

  @Bindable
  public MessageViewModel mViewModel;

  /**
   * Fields are filled by position; the subclass chooses which mapped slot feeds each one.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLine12Binding gridLine12, TextView statusText, MessageItemBinding invitateLl,
      TitleLayoutBinding titleLayout, RecyclerView recyclerview,
      MessageItemBinding sysLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLine12 = gridLine12;
    this.statusText = statusText;
    this.invitateLl = invitateLl;
    this.titleLayout = titleLayout;
    this.recyclerview = recyclerview;
    this.sysLl = sysLl;
  }

  /**
   * The subclass stores the proxy in mHandler, which getClick returns.
   */
  public abstract void setClick(@Nullable MessageActivity.ClickProxy Handler);

  @Nullable
  public MessageActivity.ClickProxy getClick() {
    return mHandler;
  }

  /**
   * The subclass stores the model in mViewModel, which getVm returns.
   */
  public abstract void setVm(@Nullable MessageViewModel ViewModel);

  @Nullable
  public MessageViewModel getVm() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so the view has to come from activity_message for
    // this cast to succeed.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageBinding)inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, leaving the caller to add
    // it.
    return (ActivityMessageBinding)inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull  LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
