/*
 * Binds a LinearLayout-rooted dialog layout to five child views: a RecyclerView, a bottom
 * LinearLayout, a close text and icon, and an ImageView. The two inflate overloads produce the
 * root and route it through bind. bind finds the children in the order the constructor takes them
 * and throws with the resource name of the first one not present. The holder keeps only final
 * references and does not set the RecyclerView's adapter or layout manager.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWaterAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView adRecyclerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final ImageView imageView;

  /**
   * Parameter order is RecyclerView, close text, close icon, bottom layout, image, which differs
   * from the field order.
   */
  public DialogWaterAdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adRecyclerView, @NonNull TextView closeText,
      @NonNull ImageView closeIcon, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.adRecyclerView = adRecyclerView;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.closeText = closeText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493012, parent, false);
    if (attachToParent) {
      // The caller owns the attachment, and parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296338;
      // findChildViewById searches beneath rootView, so each id must belong to a descendant of
      // this root.
      RecyclerView adRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adRecyclerView == null) {
        break missingId;
      }

      id = 2131296445;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = 2131296495;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131297117;
      // The assignment types the result as LinearLayout, so if the view with this id is another
      // class, the generic return throws ClassCastException here.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131297195;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new DialogWaterAdBinding((LinearLayout) rootView, adRecyclerView, closeText,
          closeIcon, bottomLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
