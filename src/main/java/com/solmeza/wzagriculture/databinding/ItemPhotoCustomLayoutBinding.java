/*
 * Wraps item_photo_custom_layout, whose FrameLayout root also serves as contentLayout, plus a
 * label and a progress bar found by id. inflate builds the tree and delegates to bind. bind checks
 * the two children in order and throws a NullPointerException naming the first absent id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class ItemPhotoCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  public ItemPhotoCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView label,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.label = label;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attachToParent is honoured separately by
    // addView.
    View root = inflater.inflate(R.layout.item_photo_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named below.
    int id;
    missingId: {
      // contentLayout is the root itself, cast to FrameLayout, not a looked-up child, so it and
      // rootView refer to the same view. The cast fails with ClassCastException for a root of
      // another type.
      FrameLayout contentLayout = (FrameLayout) rootView;
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemPhotoCustomLayoutBinding((FrameLayout) rootView, contentLayout, label, progressBar);
    }

    // Only label or progress_bar can reach here; if both are absent, label is reported because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
