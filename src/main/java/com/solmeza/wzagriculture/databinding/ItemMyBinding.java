/*
 * Gives typed access to an item whose root is a RelativeLayout. It holds a LinearLayout, a nested
 * RelativeLayout, two ImageViews and a TextView. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up the five children in
 * order and throws NullPointerException with the first missing id's resource name. One id comes
 * from the androidx.transition R class instead of a numeric literal.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rvContent;

  /**
   * Looked up through androidx.transition's R.id.image, so the view in the layout must carry that
   * library's id rather than one declared by the app.
   */
  @NonNull
  public final ImageView myImage;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemMyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llView,
      @NonNull RelativeLayout rvContent, @NonNull ImageView myImage,
      @NonNull ImageView rightIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llView = llView;
    this.rvContent = rvContent;
    this.myImage = myImage;
    this.rightIcon = rightIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; adding the returned root to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than parent;
    // attaching happens through the addView below.
    View root = inflater.inflate(2131493061, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id identifies the missing view for the
    // message.
    missingId: {
      id = 2131296547;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = 2131296595;
      RelativeLayout rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The value comes from the library's R class at build time, not from a literal, so it
      // changes with that class rather than with this file.
      id = R.id.image;
      ImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = 2131296785;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131297398;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemMyBinding((RelativeLayout) rootView, llView, rvContent, myImage, rightIcon,
          tvTitle);
    }
    // Example: if llView and rvContent are found but the image lookup fails, id holds R.id.image
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
