/*
 * Binds dialog_group_member_item: a ConstraintLayout root holding a name TextView, two
 * CircleImageViews, a title TextView and an ImageView. inflate creates the tree, and bind resolves
 * these five children by ID in order, throwing a NullPointerException for the first one missing.
 * topLayout is not a child but the root itself, so it and rootView are one object.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.util.weight.CircleImageView;

public final class DialogGroupMemberItemBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView nameTextView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final CircleImageView titleImage;

  /**
   * A generated binding field.
   */
  @NonNull
  public final CircleImageView titleTextImage;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * A generated binding field.
   */
  @NonNull
  public final ImageView topSepara;

  /**
   * Views are stored unchecked; only bind verifies that each was found.
   */
  public DialogGroupMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull CircleImageView titleImage,
      @NonNull CircleImageView titleTextImage, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView topSepara) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.titleImage = titleImage;
    this.titleTextImage = titleTextImage;
    this.titleTextView = titleTextView;
    this.topLayout = topLayout;
    this.topSepara = topSepara;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and without container layout params.
   */
  @NonNull
  public static DialogGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root, which bind needs; the parent only lends its
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout: it is cast for topLayout once the first four lookups
   * succeed, and cast again in the constructor call.
   */
  @NonNull
  public static DialogGroupMemberItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = 2131296526;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = 2131296682;
      CircleImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // titleImage and titleTextImage are both declared CircleImageView, so each ID must resolve
      // to that type. Any other view type fails the assignment with ClassCastException rather than
      // the missing-ID error.
      id = 2131296683;
      CircleImageView titleTextImage = ViewBindings.findChildViewById(rootView, id);
      if (titleTextImage == null) {
        break missingId;
      }

      id = 2131296709;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast precedes the topSepara lookup. A non-ConstraintLayout root with all four earlier
      // children present therefore throws ClassCastException before topSepara is checked.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      id = 2131297126;
      ImageView topSepara = ViewBindings.findChildViewById(rootView, id);
      if (topSepara == null) {
        break missingId;
      }

      return new DialogGroupMemberItemBinding((ConstraintLayout) rootView, nameTextView, titleImage,
          titleTextImage, titleTextView, topLayout, topSepara);
    }
    // id holds the ID of the failed lookup, e.g. the title text view's ID if only that view is
    // absent; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
