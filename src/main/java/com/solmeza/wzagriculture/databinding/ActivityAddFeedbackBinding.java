/*
 * Abstract data-binding base for activity_add_feedback. It holds typed references to the layout's
 * views, the included toolbar binding and a FeedbackSubmitter handler. The data-binding runtime
 * creates the concrete subclass through inflate or bind, and that subclass passes the views in the
 * constructor's order. Every inflate and bind overload passes this layout id to ViewDataBinding
 * and uses the default DataBindingComponent unless one is given.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.feedback.ui.FeedBackAddActivity;

/**
 * Base binding for activity_add_feedback. The subclass implements setClick.
 */
public abstract class ActivityAddFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar's own binding, giving access to that layout's views.
   */
  @NonNull
  public final IncludeToolbarBinding topLl;

  /**
   * Typed as a plain View because only its visibility and layout are reachable here, not any text
   * or image.
   */
  @NonNull
  public final View divider;

  /**
   * Change this through setClick, so the binding is notified and a rebind is scheduled.
   */
  @Bindable
  public FeedBackAddActivity.FeedbackSubmitter mHandler;

  /**
   * Parameters follow the order rootLayout, editTitle, divider, labelView, recyclerView,
   * editContent, imageView, topLl. They are not in field order, so pass them positionally as
   * listed.
   */
  public ActivityAddFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, EditText editTitle, View divider, TextView labelView,
      RecyclerView recyclerView, EditText editContent, ImageView imageView,
      IncludeToolbarBinding topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editTitle = editTitle;
    this.divider = divider;
    this.labelView = labelView;
    this.recyclerView = recyclerView;
    this.editContent = editContent;
    this.imageView = imageView;
    this.topLl = topLl;
  }

  public abstract void setClick(@Nullable FeedBackAddActivity.FeedbackSubmitter handler);

  @Nullable
  public FeedBackAddActivity.FeedbackSubmitter getClick() {
    // Returns the last handler stored through setClick, or null before the first call.
    return mHandler;
  }

  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its concrete binding, cast to this type.
    return ViewDataBinding.<ActivityAddFeedbackBinding>inflateInternal(inflater, R.layout.activity_add_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<ActivityAddFeedbackBinding>inflateInternal(inflater, R.layout.activity_add_feedback, null, false, component);
  }

  public static ActivityAddFeedbackBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated from activity_add_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityAddFeedbackBinding)bind(component, view, R.layout.activity_add_feedback);
  }
}
