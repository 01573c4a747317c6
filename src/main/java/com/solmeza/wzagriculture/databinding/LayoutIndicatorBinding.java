/*
 * Wraps layout_indicator, a ConstraintLayout root that also serves as indicatorLayout, with an
 * action button and three text views found by id. inflate builds the tree and passes it to bind.
 * bind checks btn_ACTION, indicator_category_list, text1 and text2 in that order, takes
 * indicatorLayout from the root by cast, and builds the instance only when each lookup succeeds. A
 * failed lookup ends in a NullPointerException naming its id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class LayoutIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView indicatorCategoryList;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public LayoutIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull TextView indicatorCategoryList, @NonNull ConstraintLayout indicatorLayout,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.indicatorCategoryList = indicatorCategoryList;
    this.indicatorLayout = indicatorLayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ConstraintLayout root; the parent matters only for layout
    // parameters, and addView attaches it on request.
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.btn_ACTION;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.indicator_category_list;
      TextView indicatorCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCategoryList == null) {
        break missingId;
      }

      // The root is reused here by cast, not searched for, so indicatorLayout and rootView are one
      // object and this step has no null check.
      ConstraintLayout indicatorLayout = (ConstraintLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout already throws ClassCastException at the earlier
      // cast, before text1 is looked up.
      return new LayoutIndicatorBinding((ConstraintLayout) rootView, btnAction, indicatorCategoryList, indicatorLayout, text1, text2);
    }
    // For example, with btn_ACTION present and text1 absent, id was last set to text1, so that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
