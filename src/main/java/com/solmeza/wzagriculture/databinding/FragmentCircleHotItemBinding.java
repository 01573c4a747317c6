/*
 * Holds direct references to the views of a single item layout: a linear root containing a
 * constraint layout, two images, a divider and two text views. inflate creates the layout and
 * hands it to bind. bind looks up each required child by id in a fixed order and fails on the
 * first one it does not find. No values are set on the views here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCircleHotItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  public FragmentCircleHotItemBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout layout,
      @NonNull ImageView image, @NonNull View divider, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull TextView subtitle) {
    this.root = root;
    this.layout = layout;
    this.image = image;
    this.divider = divider;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCircleHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true and then added to the
    // parent by hand, so in that case parent must be non-null or addView throws.
    View root = inflater.inflate(2131493022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleHotItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that failed.
    missingId: {
      id = 2131296758;
      // findChildViewById searches inside rootView; a view with this id but of another class fails
      // the assignment with ClassCastException.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131296759;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131296761;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296762;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296778;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297378;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded; the root is cast to LinearLayout,
      // which throws if the layout's root is of another type.
      return new FragmentCircleHotItemBinding((LinearLayout) rootView, layout, image, divider,
          title, icon, subtitle);
    }
    // Turns the numeric id into its resource name for the message; for example, if only the image
    // lookup failed, id is 2131296759 and that entry's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
