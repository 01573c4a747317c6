/*
 * Wraps the item_person_follow layout, exposing a CircleImageView and two text views under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind looks up the three
 * children by id in order and builds the instance only when each is present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.util.weight.CircleImageView;

public final class ItemPersonFollowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  public ItemPersonFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView nameText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent contributes only layout
    // parameters unless addView below attaches it.
    View root = inflater.inflate(R.layout.item_person_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The contentText field is filled from the view with id favorite_text, so changing that id
      // in the layout changes which view this field points to.
      id = R.id.favorite_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemPersonFollowBinding((RelativeLayout) rootView, avatar, nameText, contentText);
    }
    // Lookup order decides which id is named: if name_text and favorite_text are both absent,
    // name_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
