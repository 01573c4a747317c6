/*
 * Declares the abstract binding for the message detail screen: the included title binding, a
 * RecyclerView and a SwipeRefreshLayout set once by the constructor, plus bindable click proxy and
 * view model fields. The subclass implements setClick and setVm, while getClick and getVm return
 * the stored fields. The static helpers resolve to the library's bind or inflateInternal with
 * activity_message_detaile and cast the result, the non-deprecated forms using DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.MessageDetaileActivity;
import com.solmeza.wzagriculture.track.viewmodel.MessageViewModel;

public abstract class ActivityMessageDetaileBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public MessageDetaileActivity.ClickProxy mHandler;

  @Bindable
  public MessageViewModel mViewModel;

  /**
   * Each field is set from its parameter in order; the subclass picks the slot for each.
   */
  public ActivityMessageDetaileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayoutBinding titleLayout, RecyclerView recyclerview,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Stored by the subclass in mHandler; getClick returns it.
   */
  public abstract void setClick(@Nullable MessageDetaileActivity.ClickProxy Handler);

  @Nullable
  public MessageDetaileActivity.ClickProxy getClick() {
    return mHandler;
  }

  /**
   * Stored by the subclass in mViewModel; getVm returns it.
   */
  public abstract void setVm(@Nullable MessageViewModel ViewModel);

  @Nullable
  public MessageViewModel getVm() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetaileBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_message_detaile, because that layout
    // id selects the binding class.
    return (ActivityMessageDetaileBinding)bind(component, view, R.layout.activity_message_detaile);
  }

  @NonNull
  public static ActivityMessageDetaileBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetaileBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageDetaileBinding)inflateInternal(inflater, R.layout.activity_message_detaile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetaileBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return (ActivityMessageDetaileBinding)inflateInternal(inflater, R.layout.activity_message_detaile, null, false, component);
  }

  @NonNull
  public static ActivityMessageDetaileBinding inflate(@NonNull  LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetaileBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    // Default component, with parent and attach flag passed through.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
