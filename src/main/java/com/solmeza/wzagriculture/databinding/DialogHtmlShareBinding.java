/*
 * Binds dialog_html_share, a LinearLayout root with two LinearLayout children. inflate creates the
 * tree and calls bind, which requires both children by ID, in order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogHtmlShareBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final LinearLayout htmlFriendShare;

  /**
   * A generated binding field.
   */
  @NonNull
  public final LinearLayout htmlZoneShare;

  /**
   * Stores the root and both children unchecked; bind is the path that verifies them.
   */
  public DialogHtmlShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout htmlFriendShare, @NonNull LinearLayout htmlZoneShare) {
    this.rootView = rootView;
    this.htmlFriendShare = htmlFriendShare;
    this.htmlZoneShare = htmlZoneShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays detached and gets no container layout params.
   */
  @NonNull
  public static DialogHtmlShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHtmlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root, not the parent, which bind requires.
    View root = inflater.inflate(R.layout.dialog_html_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHtmlShareBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = 2131297546;
      LinearLayout htmlFriendShare = ViewBindings.findChildViewById(rootView, id);
      if (htmlFriendShare == null) {
        break missingId;
      }

      // Checked only after htmlFriendShare is found, so when both are missing only the first ID is
      // reported.
      id = 2131297547;
      LinearLayout htmlZoneShare = ViewBindings.findChildViewById(rootView, id);
      if (htmlZoneShare == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogHtmlShareBinding((LinearLayout) rootView, htmlFriendShare, htmlZoneShare);
    }
    // id is the ID of the failed lookup; getResourceName turns it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
