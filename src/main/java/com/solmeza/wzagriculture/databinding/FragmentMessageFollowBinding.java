/*
 * Gives typed access to a layout that holds a SwipeRecyclerView and a SwipeRefreshLayout, plus a
 * bindable handler for follow-list clicks. Every static inflate and bind overload ends in
 * ViewDataBinding with the same layout resource id, and uses DataBindingUtil's default component
 * when the caller passes none. A concrete subclass locates the views and passes them to the
 * constructor, and callers then read the two final fields directly.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.carCircle.ui.MessageFollowFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentMessageFollowBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView followedList;

  @NonNull
  public final SwipeRefreshLayout searchRefresh;

  @Bindable
  public MessageFollowFragment.FollowClickHandler handler;

  /**
   * The subclass passes both views in after it has located them, and because the fields are final
   * they stay fixed for the life of the binding.
   */
  public FragmentMessageFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView followedList, SwipeRefreshLayout searchRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followedList = followedList;
    this.searchRefresh = searchRefresh;
  }

  /**
   * The shortest form passes no parent and does not attach, so the caller must place the returned
   * root in a view hierarchy itself.
   */
  @NonNull
  public static FragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageFollowBinding>inflateInternal(inflater, 2131493033, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageFollowBinding>inflateInternal(inflater, 2131493033, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentMessageFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this same layout id.
   */
  @Deprecated
  public static FragmentMessageFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageFollowBinding)bind(component, view, 2131493033);
  }
}
