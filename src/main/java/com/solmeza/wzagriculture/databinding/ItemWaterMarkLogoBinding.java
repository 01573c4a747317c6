/*
 * Wraps item_water_mark_logo, a LinearLayout root that doubles as llLogo and holds two images
 * found by id. inflate builds the tree and passes it to bind, which checks logoImage and then
 * watermarkImage. bind throws a NullPointerException naming the first absent one; otherwise it
 * returns an instance whose rootView and llLogo are the same view.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class ItemWaterMarkLogoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final ImageView watermarkImage;

  public ItemWaterMarkLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage,
      @NonNull LinearLayout llLogo, @NonNull ImageView watermarkImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.llLogo = llLogo;
    this.watermarkImage = watermarkImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterMarkLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterMarkLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; the addView call below decides attachment.
    View root = inflater.inflate(R.layout.item_water_mark_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterMarkLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it needs no null check; a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout llLogo = (LinearLayout) rootView;

      id = R.id.watermarkImage;
      ImageView watermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImage == null) {
        break missingId;
      }

      return new ItemWaterMarkLogoBinding((LinearLayout) rootView, logoImage, llLogo,
          watermarkImage);
    }
    // With logoImage found but watermarkImage absent, id holds watermarkImage, and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
