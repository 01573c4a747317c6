/*
 * Wraps location_marker_layout, a RelativeLayout root with one image view. inflate creates the
 * tree and passes it to bind. bind looks up iv_location and either returns the binding or throws a
 * NullPointerException carrying that id's resource name.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class LocationMarkerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  public LocationMarkerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters, so bind always gets the marker's own
    // root view.
    View root = inflater.inflate(R.layout.location_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMarkerLayoutBinding bind(@NonNull View rootView) {
    // Held outside the block so the code after it can turn the failed id into its resource name.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView iv_location = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv_location == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LocationMarkerLayoutBinding((RelativeLayout) rootView, iv_location);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
