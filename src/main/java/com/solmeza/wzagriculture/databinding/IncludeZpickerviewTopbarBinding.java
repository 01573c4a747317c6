/*
 * Gives typed access to a bar layout whose root is a RelativeLayout holding two Buttons and a
 * TextView. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind looks up bt1, bt2 and tvTitle in that order, treats the root itself as
 * rvTopbar, and throws NullPointerException naming the first id it cannot find.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeZpickerviewTopbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  /**
   * Filled from the root cast, not from a lookup, so rvTopbar and rootView are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final TextView tvTitle;

  public IncludeZpickerviewTopbarBinding(@NonNull RelativeLayout rootView, @NonNull Button bt1,
      @NonNull Button bt2, @NonNull RelativeLayout rvTopbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeZpickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for putting the returned root
    // into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeZpickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root, which bind needs;
    // attaching to the parent happens only through addView below, and only when parent is
    // non-null.
    View root = inflater.inflate(2131493054, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeZpickerviewTopbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before searching, so a break leaves id set to the first
    // missing view.
    missingId: {
      id = 2131296416;
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = 2131296419;
      Button bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tvTitle is checked.
      RelativeLayout rvTopbar = (RelativeLayout) rootView;

      id = 2131297403;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeZpickerviewTopbarBinding((RelativeLayout) rootView, bt1, bt2, rvTopbar,
          tvTitle);
    }
    // For example, if bt1 and bt2 are found but tvTitle is not, id still holds the last value
    // assigned and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
