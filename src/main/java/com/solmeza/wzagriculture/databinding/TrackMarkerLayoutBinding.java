/*
 * Holds direct references to the views of a marker layout rooted at a RelativeLayout. The binding
 * is made either by inflating that layout or by looking up children of an existing root. inflate
 * always passes attach false to the inflater, adds the root to the parent itself when asked, and
 * then hands off to bind. bind resolves every required child and is the only place where their
 * presence is checked.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrackMarkerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView pointerIcon;

  /**
   * Views are stored exactly as given; bind is what guarantees they exist.
   */
  public TrackMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView labelText,
      @NonNull ImageView pointerIcon, @NonNull RelativeLayout bubbleLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
    this.pointerIcon = pointerIcon;
    this.bubbleLayout = bubbleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the parent supply layout parameters, while
    // attachment happens below only when it is requested.
    View root = inflater.inflate(2131493191, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackMarkerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. Breaking out therefore leaves id holding the first
    // missing view, and the error below names that view; later views are not searched.
    missingId: {
      id = 2131296876;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297012;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131297047;
      ImageView pointerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointerIcon == null) {
        break missingId;
      }

      id = 2131297358;
      RelativeLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new TrackMarkerLayoutBinding((RelativeLayout) rootView, iconView, labelText,
          pointerIcon, bubbleLayout);
    }
    // getResourceName turns the numeric id into its resource entry name, so the
    // NullPointerException message identifies which required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
