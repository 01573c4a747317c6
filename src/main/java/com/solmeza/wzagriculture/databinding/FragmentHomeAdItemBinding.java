/*
 * Binds the fragment_home_ad_item layout: a RelativeLayout root holding one required ImageView.
 * inflate builds the tree and passes it to bind. bind looks up ad_image and either returns a
 * binding holding both views or throws a NullPointerException that names the missing id.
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

/**
 * A view binding class for the {@code @layout/fragment_home_ad_item} xml resource file.
 */
public final class FragmentHomeAdItemBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootLayout;

  @NonNull public final ImageView adImage;

  public FragmentHomeAdItemBinding(@NonNull final RelativeLayout rootLayout,
      @NonNull final ImageView adImage) {
    this.rootLayout = rootLayout;
    this.adImage = adImage;
  }

  @Override
  @NonNull public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeAdItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return FragmentHomeAdItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAdItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent gives the root matching layout params, and attaching happens separately below
    // so bind receives the layout's own root. With attachToParent true, parent must be non-null.
    final View root = inflater.inflate(R.layout.fragment_home_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentHomeAdItemBinding.bind(root);
  }

  @NonNull
  public static FragmentHomeAdItemBinding bind(@NonNull final View rootView) {
    final String missingId;
    missingId: {
      // A null result means no view with ad_image exists under the root.
      final ImageView adImage = ViewBindings.findChildViewById(rootView, R.id.ad_image);
      if (adImage == null) {
        // missingId is assigned before the break to satisfy definite assignment, and the resource
        // name is resolved only on failure.
        missingId = rootView.getResources().getResourceName(R.id.ad_image);
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentHomeAdItemBinding((RelativeLayout) rootView, adImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
