/*
 * Gives typed access to a list item whose root is a LinearLayout. It holds four TextViews and a
 * CircleImageView from the app's util.weight package. Both inflate overloads end in bind. bind
 * looks up the five children by id in field order, casts the root only after all of them are
 * found, and throws NullPointerException with the resource name of the first missing id. None of
 * the fields here refers to the root; every child comes from its own lookup.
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

import com.solmeza.wzagriculture.util.weight.CircleImageView;

public final class ItemMessageFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dotNum;

  /**
   * Declared as CircleImageView, so the view under its id must be that class or a subclass; any
   * other type throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView tvFocusOn;

  public ItemMessageFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView dotNum,
      @NonNull CircleImageView headImage, @NonNull TextView msgTime,
      @NonNull TextView msgTitle, @NonNull TextView tvFocusOn) {
    this.rootView = rootView;
    this.dotNum = dotNum;
    this.headImage = headImage;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.tvFocusOn = tvFocusOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the item root for bind; attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(2131493060, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFollowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves id pointing at the
    // first view that was not found.
    missingId: {
      id = 2131296799;
      TextView dotNum = ViewBindings.findChildViewById(rootView, id);
      if (dotNum == null) {
        break missingId;
      }

      id = 2131296814;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = 2131297408;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = 2131297429;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = 2131297441;
      TextView tvFocusOn = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusOn == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is reported as a
      // ClassCastException only after all five ids are confirmed.
      return new ItemMessageFollowBinding((LinearLayout) rootView, dotNum, headImage, msgTime,
          msgTitle, tvFocusOn);
    }
    // Example: if dotNum and headImage are found but msgTime is not, id holds the third value and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
