/*
 * Declares the binding type for the activity_feedback layout. It exposes the root LinearLayout, a
 * divider, a SwipeRecyclerView, a SwipeRefreshLayout and the included toolbar binding, plus a
 * bindable OnkeyFeedbackActivity.ClickProxy listener. The view fields are final and set once
 * through the constructor, and setListener is left to a subclass. The static bind and inflate
 * helpers all go through ViewDataBinding with R.layout.activity_feedback and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.feedback.OnkeyFeedbackActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SwipeRecyclerView feedbackRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding topLl;

  /**
   * Null until a subclass's setListener stores a proxy; getListener simply returns it.
   */
  @Bindable
  public OnkeyFeedbackActivity.ClickProxy mListener;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View dividerView, SwipeRecyclerView feedbackRecyclerView,
      SwipeRefreshLayout refreshLayout, IncludeToolbarBinding topLl) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.refreshLayout = refreshLayout;
    this.topLl = topLl;
  }

  public abstract void setListener(@Nullable OnkeyFeedbackActivity.ClickProxy listener);

  @Nullable
  public OnkeyFeedbackActivity.ClickProxy getListener() {
    return mListener;
  }

  @Deprecated
  public static ActivityFeedbackBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_feedback, so that bind returns this layout's
    // binding.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return (ActivityFeedbackBinding)inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
