/*
 * Declares a binding for a screen that holds an included title bar binding, a RecyclerView and a
 * SwipeRefreshLayout, plus two bindable variables: a MessageViewModel and a
 * MessageVerifyDetaileActivity.ClickProxy. Callers get an instance through the static bind or
 * inflate overloads. Each overload reaches the ViewDataBinding library with one shared constant
 * and uses the default binding component unless one is passed. A subclass fills the final view
 * fields through the constructor and implements the two setters, while the getters only read the
 * fields those setters write.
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

import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity;
import com.solmeza.wzagriculture.track.viewmodel.MessageViewModel;

public abstract class ActivityMessageVerifyDetaileBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public MessageViewModel mViewModel;

  @Bindable
  public MessageVerifyDetaileActivity.ClickProxy mListener;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observed field slots to reserve.
   */
  public ActivityMessageVerifyDetaileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable MessageVerifyDetaileActivity.ClickProxy listener);

  @Nullable
  public MessageVerifyDetaileActivity.ClickProxy getListener() {
    return mListener;
  }

  @Deprecated
  public static ActivityMessageVerifyDetaileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every bind and inflate here passes the same constant, so they must all be changed together.
    return (ActivityMessageVerifyDetaileBinding)bind(component, view, 2131492921);
  }

  public static ActivityMessageVerifyDetaileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageVerifyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageVerifyDetaileBinding)ViewDataBinding.inflateInternal(inflater, 2131492921, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageVerifyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not added to any ViewGroup.
    return (ActivityMessageVerifyDetaileBinding)ViewDataBinding.inflateInternal(inflater, 2131492921, null, false, component);
  }

  @NonNull
  public static ActivityMessageVerifyDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageVerifyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
