/*
 * Exposes a layout that holds a SwipeRecyclerView for likes and comments, its SwipeRefreshLayout,
 * and a bindable click handler. The handler setter is abstract, so the concrete subclass supplies
 * it, while callers reach the views through the two final fields. All inflate and bind overloads
 * end in ViewDataBinding with a single layout resource id, and they fall back to DataBindingUtil's
 * default component when none is given.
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

import com.solmeza.wzagriculture.carCircle.ui.MessageLikeOrCommentFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentMessageLikeOrCommentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView commentList;

  @NonNull
  public final SwipeRefreshLayout llRefresh;

  @Bindable
  public MessageLikeOrCommentFragment.LikeCommentClickHandler handler;

  public FragmentMessageLikeOrCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView commentList, SwipeRefreshLayout llRefresh) {
    // The subclass passes in views that mapBindings has already located, and they stay fixed for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.llRefresh = llRefresh;
  }

  /**
   * Callers change the handler through this method, or through setVariable with id 1 in the
   * subclass, rather than by writing the field.
   */
  public abstract void setHandler(@Nullable MessageLikeOrCommentFragment.LikeCommentClickHandler handler);

  @NonNull
  public static FragmentMessageLikeOrCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets LayoutInflater derive the root's layout params from it, even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentMessageLikeOrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageLikeOrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageLikeOrCommentBinding>inflateInternal(inflater, 2131493034, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageLikeOrCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageLikeOrCommentBinding>inflateInternal(inflater, 2131493034, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of creating a new one.
   */
  public static FragmentMessageLikeOrCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageLikeOrCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageLikeOrCommentBinding)bind(component, view, 2131493034);
  }
}
