/*
 * Declares the views and the single bindable variable of the fragment_followed_list layout as a
 * data-binding class. The abstract setItem is left to a concrete subclass. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and both bind overloads go
 * through ViewDataBinding.bind, so the data-binding runtime creates the concrete instance.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.carCircle.ui.FollowedListFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentFollowedListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView followList;

  @NonNull
  public final SwipeRefreshLayout searchRefresh;

  @NonNull
  public final EditText searchText;

  /**
   * Holds the last value given to setItem. It is null until one is set, and getItem returns it
   * unchanged.
   */
  @Bindable
  public FollowedListFragment.ListItemDecoration mItem;

  public FragmentFollowedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView followList, SwipeRefreshLayout searchRefresh, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followList = followList;
    this.searchRefresh = searchRefresh;
    this.searchText = searchText;
  }

  /**
   * The subclass decides what storing a new item does, including whether it marks the binding
   * dirty.
   */
  public abstract void setItem(@Nullable FollowedListFragment.ListItemDecoration item);

  @Nullable
  public FollowedListFragment.ListItemDecoration getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent and attachToRoot false, so the root
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The type argument only narrows the returned
    // binding to this class.
    return ViewDataBinding.<FragmentFollowedListBinding>inflateInternal(inflater, R.layout.fragment_followed_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowedListBinding>inflateInternal(inflater, R.layout.fragment_followed_list, null, false, component);
  }

  public static FragmentFollowedListBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class.
    return (FragmentFollowedListBinding)bind(component, view, R.layout.fragment_followed_list);
  }
}
