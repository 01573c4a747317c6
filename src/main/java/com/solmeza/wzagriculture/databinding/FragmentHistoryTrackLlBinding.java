/*
 * Declares the three views of the fragment_history_track_ll layout as a data-binding class with no
 * bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads go through ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.R;

public abstract class FragmentHistoryTrackLlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order (recycler, linear layout, refresh layout) differs from the field order
   * above, so match arguments by name. The subclass passes slots 3, 1 and 2 in that order.
   */
  public FragmentHistoryTrackLlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyRecycler, LinearLayout linearLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.historyRecycler = historyRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHistoryTrackLlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryTrackLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryTrackLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, and the type argument narrows the result to this
    // class.
    return ViewDataBinding.<FragmentHistoryTrackLlBinding>inflateInternal(inflater, R.layout.fragment_history_track_ll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryTrackLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryTrackLlBinding>inflateInternal(inflater, R.layout.fragment_history_track_ll, null, false, component);
  }

  public static FragmentHistoryTrackLlBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryTrackLlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (FragmentHistoryTrackLlBinding)bind(component, view, R.layout.fragment_history_track_ll);
  }
}
