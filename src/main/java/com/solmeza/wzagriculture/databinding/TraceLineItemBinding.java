/*
 * Wraps a trace_line_item layout with a title and a value TextView under a ConstraintLayout root.
 * The inflate overloads end in bind, which finds both text views by resource id and reports the
 * first missing one by name. The root is also exposed a second time as container.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class TraceLineItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Parameters come in the order root, title, value, container, which differs from the field
   * order. When built by bind, container is the same object as rootView.
   */
  public TraceLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView value, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraceLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraceLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual so bind sees the item root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trace_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraceLineItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view
    int id;
    // title is looked up before value, so if both are missing the message names the title's id.
    missingId: {
      id = 2131296709;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296713;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // container is a cast of the root, not a lookup, so it can never be missing. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new TraceLineItemBinding((ConstraintLayout) rootView, title, value, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
