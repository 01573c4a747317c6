/*
 * Binds a save dialog layout, rooted at a LinearLayout, to three TextViews: save, cancel and
 * content. inflate builds the view tree and passes its root to bind. bind resolves the children in
 * order and returns the holder, or throws NullPointerException naming the resource of the first
 * child that is absent.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTweetSaveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  public DialogTweetSaveBinding(@NonNull LinearLayout rootView, @NonNull TextView saveText,
      @NonNull TextView cancelText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTweetSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTweetSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind receives the inflated root itself.
    View root = inflater.inflate(2131493009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTweetSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      // Lookups run save, then cancel, then content; the first null skips the rest through the
      // labeled break.
      id = 2131296994;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = 2131297163;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // This id value is also used for thirdOptionText in the image-select dialog binding. Each
      // binding searches only beneath its own root, so the two do not conflict.
      id = 2131297440;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new DialogTweetSaveBinding((LinearLayout) rootView, saveText, cancelText, contentText);
    }
    // getResourceName turns the recorded id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
