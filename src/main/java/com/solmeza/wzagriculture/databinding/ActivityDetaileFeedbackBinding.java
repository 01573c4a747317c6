/*
 * Declares the data-binding class for the feedback detail layout: ten view references fixed at
 * construction and a bindable handler whose setter a subclass supplies. Every inflate and bind
 * overload ends in a static ViewDataBinding method with the same layout id. The overloads without
 * a component argument fill in DataBindingUtil's default component. Callers receive a concrete
 * subclass and reach the views through the public final fields.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.feedback.ui.FeedBackDetaileActivity;

public abstract class ActivityDetaileFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final IncludeToolbarBinding topLl;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View topLine;

  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Stays null until setHandler runs; getHandler returns it as it stands.
   */
  @Bindable
  public FeedBackDetaileActivity.EmptyListener mHandler;

  /**
   * Parameters come in an order unlike the field declarations, so a subclass must follow this
   * list; the local field count goes straight to the base class.
   */
  public ActivityDetaileFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, RelativeLayout contentLayout,
      TextView titleText, TextView timeText, TextView statusText, View topLine,
      RecyclerView rvReplyList, TextView countText, EditText contentEdit,
      IncludeToolbarBinding topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.topLine = topLine;
    this.rvReplyList = rvReplyList;
    this.countText = countText;
    this.contentEdit = contentEdit;
    this.topLl = topLl;
  }

  /**
   * Abstract, so the subclass decides whether storing a new handler also schedules a rebind.
   */
  public abstract void setHandler(@Nullable FeedBackDetaileActivity.EmptyListener handler);

  @Nullable
  public FeedBackDetaileActivity.EmptyListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDetaileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetaileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetaileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the other overloads must stay the same, or the overloads would
    // inflate different layouts.
    return ViewDataBinding.<ActivityDetaileFeedbackBinding>inflateInternal(inflater, 2131492902, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetaileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetaileFeedbackBinding>inflateInternal(inflater, 2131492902, null, false, component);
  }

  public static ActivityDetaileFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetaileFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind, looking up by this layout id, returns a binding of
    // this class.
    return (ActivityDetaileFeedbackBinding)ViewDataBinding.bind(component, view, 2131492902);
  }
}
