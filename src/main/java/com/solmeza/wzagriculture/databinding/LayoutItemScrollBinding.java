/*
 * Wraps layout_item_scroll, a LinearLayout root with a single text view. inflate builds the tree
 * and hands it to bind. bind looks up item_task and, if it is absent, throws a
 * NullPointerException naming it; otherwise it wraps the root and that view.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class LayoutItemScrollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemTask;

  public LayoutItemScrollBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTask) {
    this.rootView = rootView;
    this.itemTask = itemTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; addView below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemScrollBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path after it can still name the
    // failed lookup.
    int id;
    missingId: {
      id = R.id.item_task;
      TextView item_task = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item_task == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutItemScrollBinding((LinearLayout) rootView, item_task);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
