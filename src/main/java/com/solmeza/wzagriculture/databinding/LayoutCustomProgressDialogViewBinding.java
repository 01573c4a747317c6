/*
 * Wraps layout_custom_progress_dialog_view, a CardView holding a title text, a message text and a
 * progress bar. inflate creates the tree and delegates to bind, which finds the three children by
 * id in the order message, title, progress bar, and only then builds the instance. An absent child
 * stops bind with a NullPointerException naming the first failed id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class LayoutCustomProgressDialogViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView hintMsgTxt;

  @NonNull
  public final TextView hintTitleTxt;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutCustomProgressDialogViewBinding(@NonNull CardView rootView,
      @NonNull TextView hintMsgTxt, @NonNull TextView hintTitleTxt,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.hintMsgTxt = hintMsgTxt;
    this.hintTitleTxt = hintTitleTxt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here, and attachment waits for the explicit
    // addView so bind receives the card root.
    View root = inflater.inflate(R.layout.layout_custom_progress_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.hintMsgTxt;
      TextView hintMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (hintMsgTxt == null) {
        break missingId;
      }

      // hintTitleTxt is checked after hintMsgTxt, so if both are absent, the message id is the one
      // reported.
      id = R.id.hintTitleTxt;
      TextView hintTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (hintTitleTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, and only after the
      // three lookups have already run.
      return new LayoutCustomProgressDialogViewBinding((CardView) rootView, hintMsgTxt,
          hintTitleTxt, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
