/*
 * Exposes the inflated grid_line12 view through the ViewBinding interface. Both inflate overloads
 * end in bind, which only checks the root for null and casts it.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solmeza.wzagriculture.R;

/**
 * Binding for grid_line12. It holds only the root, and no child views are looked up.
 */
public final class GridLine12Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public GridLine12Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLine12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLine12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets a non-null parent supply layout params,
    // while attaching happens by hand below; that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.grid_line12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLine12Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridLine12Binding((RelativeLayout) rootView);
  }
}
