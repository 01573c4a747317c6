/*
 * Wraps the item_other layout so callers get its root RelativeLayout and five child views as typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves each child by id in a fixed order and then builds the instance.
 * bind can also be called on a tree inflated elsewhere. A failed lookup ends bind with a
 * NullPointerException naming the first absent id, so an instance is never built with a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class ItemOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView rightimage;

  @NonNull
  public final TextView title;

  public ItemOtherBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView image,
      @NonNull ImageView rightimage, @NonNull TextView title) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.image = image;
    this.rightimage = rightimage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout parameters. Attaching is done by
    // addView below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named below.
    int id;
    // Any null lookup breaks out of this block to the error path, so reaching the return inside
    // means the five views were found.
    missingId: {
      id = R.id.LinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rightimage;
      ImageView rightimage = ViewBindings.findChildViewById(rootView, id);
      if (rightimage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, so bind only
      // fits trees whose root matches this layout.
      return new ItemOtherBinding((RelativeLayout) rootView, linearLayout, relativeLayout, image,
          rightimage, title);
    }
    // id still holds the lookup that failed. For example, if both image and title are absent,
    // image is checked first, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
