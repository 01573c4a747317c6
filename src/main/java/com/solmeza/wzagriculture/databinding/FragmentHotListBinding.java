/*
 * Holds the two views that the hot list layout exposes, the bindable view model and click handler,
 * and factories that inflate that layout or bind a view already inflated from it. The subclass
 * implements the abstract setters, while the getters here just read the public fields. Factory
 * variants without a component take DataBindingUtil's default component and funnel into the
 * deprecated overloads, which pass one shared layout id to ViewDataBinding.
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

import com.solmeza.wzagriculture.carCircle.ui.CarHotListFragment;
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for the hot list fragment. circleSearchRecycler and refreshLayout are fixed at
 * construction, while viewModel and click stay null until set.
 */
public abstract class FragmentHotListBinding extends ViewDataBinding {
  @Bindable
  public CircleInnerViewModel viewModel;

  @Bindable
  public CarHotListFragment.ProxyClick click;

  @NonNull
  public final SwipeRecyclerView circleSearchRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount is 0 in the implementation, since this layout observes no fields.
   */
  public FragmentHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView circleSearchRecycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleSearchRecycler = circleSearchRecycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setHotListProxyClick(@Nullable CarHotListFragment.ProxyClick click);

  @Nullable
  public CarHotListFragment.ProxyClick getHotListProxyClick() {
    return click;
  }

  public abstract void setCircleInnerViewModel(@Nullable CircleInnerViewModel viewModel);

  @Nullable
  public CircleInnerViewModel getCircleInnerViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay identical across every inflate and bind path of this class.
    return ViewDataBinding.<FragmentHotListBinding>inflateInternal(inflater, 2131493030, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller adds the returned root to a view
    // hierarchy.
    return ViewDataBinding.<FragmentHotListBinding>inflateInternal(inflater, 2131493030, null, false, component);
  }

  public static FragmentHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentHotListBinding)bind(component, view, 2131493030);
  }
}
