/*
 * Gives typed access to dialog_group_sort_member_item, a LinearLayout root with six TextViews,
 * three ImageViews and one CircleImageView beneath it. inflate builds the tree and passes it to
 * bind. bind resolves these ten children by ID in a fixed order, inserting a cast of the root for
 * userLayout after the seventh lookup, and either constructs the binding or throws a
 * NullPointerException naming the first absent ID. userLayout and rootView are therefore the same
 * object.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.util.weight.CircleImageView;

public final class DialogGroupSortMemberItemBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final ImageView inspressMapImage;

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
  public final ImageView titleTextImage;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView txtCollect;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView txtMapAddress;

  /**
   * A generated binding field.
   */
  @NonNull
  public final LinearLayout userLayout;

  /**
   * A generated binding field.
   */
  @NonNull
  public final ImageView userNext;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView userNumberOf;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView userText;

  /**
   * Twelve parameters in declaration order. Positional callers must keep that order: six are
   * TextViews, so swapping two of them would compile without error.
   */
  public DialogGroupSortMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inspressMapImage, @NonNull TextView nameTextView,
      @NonNull CircleImageView titleImage, @NonNull ImageView titleTextImage,
      @NonNull TextView titleTextView, @NonNull TextView txtCollect,
      @NonNull TextView txtMapAddress, @NonNull LinearLayout userLayout,
      @NonNull ImageView userNext, @NonNull TextView userNumberOf, @NonNull TextView userText) {
    this.rootView = rootView;
    this.inspressMapImage = inspressMapImage;
    this.nameTextView = nameTextView;
    this.titleImage = titleImage;
    this.titleTextImage = titleTextImage;
    this.titleTextView = titleTextView;
    this.txtCollect = txtCollect;
    this.txtMapAddress = txtMapAddress;
    this.userLayout = userLayout;
    this.userNext = userNext;
    this.userNumberOf = userNumberOf;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and gets no container layout params.
   */
  @NonNull
  public static DialogGroupSortMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupSortMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the new root itself, so bind searches the right tree; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_group_sort_member_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root holding all ten required IDs; the first ID that is not found ends
   * the lookups.
   */
  @NonNull
  public static DialogGroupSortMemberItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = 2131296498;
      ImageView inspressMapImage = ViewBindings.findChildViewById(rootView, id);
      if (inspressMapImage == null) {
        break missingId;
      }

      id = 2131296526;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = 2131296682;
      // Only titleImage must resolve to a CircleImageView; titleTextImage, inspressMapImage and
      // userNext accept any ImageView. A wrong type throws ClassCastException at the assignment.
      CircleImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = 2131296688;
      ImageView titleTextImage = ViewBindings.findChildViewById(rootView, id);
      if (titleTextImage == null) {
        break missingId;
      }

      id = 2131296704;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131296709;
      TextView txtCollect = ViewBindings.findChildViewById(rootView, id);
      if (txtCollect == null) {
        break missingId;
      }

      id = 2131296712;
      TextView txtMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMapAddress == null) {
        break missingId;
      }

      // userLayout is the root itself, so it is never reported missing. A non-LinearLayout root
      // throws ClassCastException here once the seven earlier children are found.
      LinearLayout userLayout = (LinearLayout) rootView;

      id = 2131297126;
      ImageView userNext = ViewBindings.findChildViewById(rootView, id);
      if (userNext == null) {
        break missingId;
      }

      id = 2131297386;
      TextView userNumberOf = ViewBindings.findChildViewById(rootView, id);
      if (userNumberOf == null) {
        break missingId;
      }

      // Last lookup: if only userText is absent, the exception below carries this ID's resource
      // name.
      id = 2131297421;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new DialogGroupSortMemberItemBinding((LinearLayout) rootView, inspressMapImage,
          nameTextView, titleImage, titleTextImage, titleTextView, txtCollect, txtMapAddress,
          userLayout, userNext, userNumberOf, userText);
    }
    // id keeps the value assigned before the failed lookup, because break skips the remaining
    // assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
