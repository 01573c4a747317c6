/*
 * Declares the typed holder for a layout that has an advert area, a banner, and a swipe list
 * inside a refreshable scroll view, plus two bindable variables: a click handler and a view model.
 * Subclasses supply the setters, and the getters here return the stored fields. The static methods
 * inflate or bind the layout under one fixed layout id, using either an explicit binding component
 * or DataBindingUtil's default. Each non-deprecated method delegates to a deprecated one.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.carCircle.ui.CircleInnerFragment;
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

public abstract class FragmentCarcirlceInnerBinding extends ViewDataBinding {
  /**
   * The subclass's setClick writes this field and getClick reads it, so the accessor names differ
   * from the field name.
   */
  @Bindable
  public CircleInnerFragment.CircleInnerClickHandler mHandler;

  /**
   * The subclass's setVm writes this field and getVm returns it.
   */
  @Bindable
  public CircleInnerViewModel mViewModel;

  @NonNull
  public final RelativeLayout circleAdvert;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SwipeRecyclerView circleRecycler;

  @NonNull
  public final SwipeRefreshLayout circleRefresh;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The view arguments are stored exactly as given; the subclass decides which mapped slot feeds
   * each one.
   */
  public FragmentCarcirlceInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout circleAdvert, Banner banner, SwipeRecyclerView circleRecycler,
      SwipeRefreshLayout circleRefresh, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAdvert = circleAdvert;
    this.banner = banner;
    this.circleRecycler = circleRecycler;
    this.circleRefresh = circleRefresh;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setClick(
      @Nullable CircleInnerFragment.CircleInnerClickHandler handler);

  @Nullable
  public CircleInnerFragment.CircleInnerClickHandler getClick() {
    return mHandler;
  }

  public abstract void setVm(@Nullable CircleInnerViewModel viewModel);

  @Nullable
  public CircleInnerViewModel getVm() {
    return mViewModel;
  }

  @Deprecated
  public static FragmentCarcirlceInnerBinding bindWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // If the binding produced for this view is of another type, the cast throws
    // ClassCastException.
    return (FragmentCarcirlceInnerBinding)bind(bindingComponent, view, 2131493020);
  }

  @NonNull
  @Deprecated
  public static FragmentCarcirlceInnerBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal( inflater, 2131493020, root, attachToRoot, bindingComponent);
  }

  public static FragmentCarcirlceInnerBinding bind(@NonNull View view) {
    // DataBindingUtil's default component, which is null when none has been set.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarcirlceInnerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachment, so no parent is involved.
    return inflateInternal(inflater, 2131493020, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCarcirlceInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through inflateWithComponent, using the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarcirlceInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged, together with the default
    // component.
    return inflateWith( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
