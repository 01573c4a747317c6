/*
 * Gives typed access to a list-item layout whose root RelativeLayout holds a label text, an image
 * and a value text. inflate builds the tree from a fixed layout id and passes the root to bind,
 * which finds each child by id and throws if one is absent, so every field of a returned binding
 * is non-null.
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

public final class ActivityCurrentLocationItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView rlItemIv;

  @NonNull
  public final TextView value;

  public ActivityCurrentLocationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView label, @NonNull RelativeLayout rl, @NonNull ImageView rlItemIv,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.rl = rl;
    this.rlItemIv = rlItemIv;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView still lets the parent shape the root's layout params;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(2131492901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentLocationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = 2131296560;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rl is the root itself, so rl and rootView are one object; a root of any other type throws
      // ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;
      id = 2131297199;
      ImageView rlItemIv = ViewBindings.findChildViewById(rootView, id);
      if (rlItemIv == null) {
        break missingId;
      }

      id = 2131297443;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ActivityCurrentLocationItemBinding((RelativeLayout) rootView, label, rl, rlItemIv,
          value);
    }
    // id still holds the lookup that failed; for example, a missing image names the second id's
    // resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
