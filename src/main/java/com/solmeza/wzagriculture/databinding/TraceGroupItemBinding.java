/*
 * Wraps a trace_group_item layout whose ConstraintLayout root has one required TextView, title.
 * Both inflate overloads end in bind, which looks the title up by a single resource id and throws
 * NullPointerException naming that id if it is absent.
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

public final class TraceGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public TraceGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand so bind sees the item
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trace_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraceGroupItemBinding bind(@NonNull View rootView) {
    TextView title = ViewBindings.findChildViewById(rootView, 2131296709);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(2131296709);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new TraceGroupItemBinding((ConstraintLayout) rootView, title);
  }
}
