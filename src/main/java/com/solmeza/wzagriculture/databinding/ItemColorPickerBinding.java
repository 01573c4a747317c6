/*
 * Gives typed access to an item layout whose root is a CardView holding an ImageView and a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up the two children by id, then
 * casts the root and returns the binding, or throws NullPointerException naming the id it could
 * not find.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemColorPickerBinding implements ViewBinding {
  /**
   * Typed as CardView, so any view passed to bind must be a CardView or a subclass.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final RelativeLayout colorLayout;

  public ItemColorPickerBinding(@NonNull CardView rootView, @NonNull ImageView colorImage,
      @NonNull RelativeLayout colorLayout) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.colorLayout = colorLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(2131493055, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the first child that was
    // missing.
    missingId: {
      id = 2131296800;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = 2131297138;
      RelativeLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as a
      // ClassCastException, not as a missing id.
      return new ItemColorPickerBinding((CardView) rootView, colorImage, colorLayout);
    }
    // Example: if colorImage is found but colorLayout is not, id holds the second value and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
