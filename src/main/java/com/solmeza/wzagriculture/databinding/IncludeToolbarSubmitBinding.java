/*
 * Gives typed access to a layout whose root is itself a Toolbar holding two TextViews. Both
 * inflate overloads end in bind, and bind can also wrap a view the caller already has. bind looks
 * up each child by id, reuses the root as the toolbar field, and stops at the first id it cannot
 * find with an exception naming that id's resource.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeToolbarSubmitBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView middleTextTitle;

  @NonNull
  public final TextView rightTextButton;

  /**
   * Assigned from the same cast as rootView in bind, so toolbar and rootView always refer to the
   * same Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  public IncludeToolbarSubmitBinding(@NonNull Toolbar rootView, @NonNull TextView middleTextTitle,
      @NonNull TextView rightTextButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.middleTextTitle = middleTextTitle;
    this.rightTextButton = rightTextButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent; attaching
    // is done by the explicit addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131493052, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = 2131296923;
      TextView middleTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTextTitle == null) {
        break missingId;
      }

      id = 2131297135;
      TextView rightTextButton = ViewBindings.findChildViewById(rootView, id);
      if (rightTextButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this throws ClassCastException if rootView is
      // not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new IncludeToolbarSubmitBinding((Toolbar) rootView, middleTextTitle, rightTextButton, toolbar);
    }
    // Reached only through a break. For example, if the title is found but the button lookup
    // returns null, id holds the second value and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
