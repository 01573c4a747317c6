/*
 * Gives typed access to a header layout whose root is a RelativeLayout holding two TextViews. Both
 * inflate overloads end in bind. bind finds functionName and then orderStyle by id, casts the
 * root, and throws NullPointerException naming whichever id was the first one missing.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyChannelHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final TextView orderStyle;

  public ItemMyChannelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView functionName, @NonNull TextView orderStyle) {
    this.rootView = rootView;
    this.functionName = functionName;
    this.orderStyle = orderStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header root rather than parent; attaching
    // is done only through addView, which needs a non-null parent.
    View root = inflater.inflate(2131493062, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChannelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left through break it names the view that
    // was not found.
    missingId: {
      id = 2131297398;
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      id = 2131297405;
      TextView orderStyle = ViewBindings.findChildViewById(rootView, id);
      if (orderStyle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-id message.
      return new ItemMyChannelHeaderBinding((RelativeLayout) rootView, functionName, orderStyle);
    }
    // Example: if functionName is found but orderStyle is not, id holds the second value and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
