/*
 * Binds dialog_group_num: a RelativeLayout root with a LinearLayout, four TextViews, an EditText
 * and an ImageView beneath it. inflate creates the tree and hands it to bind. bind resolves these
 * seven children by ID in order, casting the root for topLayout midway. It builds the binding only
 * when all seven exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogGroupNumBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView btnNumber;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView btnNumberOf;

  /**
   * A generated binding field.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView userDunNumber;

  /**
   * A generated binding field.
   */
  @NonNull
  public final EditText userGroupNumberFirst;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView userGroupNumberTextview;

  /**
   * A generated binding field.
   */
  @NonNull
  public final ImageView userIcon;

  /**
   * Takes the nine views already resolved and checks none of them; bind is what guarantees each is
   * present. Four parameters are TextViews, so positional order matters.
   */
  public DialogGroupNumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnNumber,
      @NonNull TextView btnNumberOf, @NonNull RelativeLayout topLayout,
      @NonNull TextView userDunNumber, @NonNull EditText userGroupNumberFirst,
      @NonNull TextView userGroupNumberTextview, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNumber = btnNumber;
    this.btnNumberOf = btnNumberOf;
    this.topLayout = topLayout;
    this.userDunNumber = userDunNumber;
    this.userGroupNumberFirst = userGroupNumberFirst;
    this.userGroupNumberTextview = userGroupNumberTextview;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given container layout params.
   */
  @NonNull
  public static DialogGroupNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root rather than the parent, so bind receives the
    // dialog's own top view.
    View root = inflater.inflate(R.layout.dialog_group_num, parent, false);
    // Reached with a null parent when attachToParent is true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all seven required IDs; there is no partial
   * result.
   */
  @NonNull
  public static DialogGroupNumBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = 2131296428;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131296438;
      TextView btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      id = 2131296610;
      TextView btnNumberOf = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberOf == null) {
        break missingId;
      }

      // The cast sits after the first three lookups, so a non-RelativeLayout root throws
      // ClassCastException only once those three children are found.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = 2131296707;
      TextView userDunNumber = ViewBindings.findChildViewById(rootView, id);
      if (userDunNumber == null) {
        break missingId;
      }

      id = 2131296708;
      // userGroupNumberFirst is typed EditText, so its ID must resolve to an EditText or a
      // subclass. A plain TextView there fails with ClassCastException, not the missing-ID error.
      EditText userGroupNumberFirst = ViewBindings.findChildViewById(rootView, id);
      if (userGroupNumberFirst == null) {
        break missingId;
      }

      id = 2131296709;
      TextView userGroupNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (userGroupNumberTextview == null) {
        break missingId;
      }

      id = 2131296844;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new DialogGroupNumBinding((RelativeLayout) rootView, bottomLayout, btnNumber,
          btnNumberOf, topLayout, userDunNumber, userGroupNumberFirst, userGroupNumberTextview,
          userIcon);
    }
    // If, say, userIcon alone is absent, id holds the last value assigned above, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
