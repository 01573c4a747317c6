/*
 * Holds typed references to the three option TextViews of a dialog layout whose root is a
 * LinearLayout. The inflate overloads inflate the layout resource and hand its root to bind. bind
 * looks up each child by id in a fixed order and either builds the holder or throws, naming the
 * first id it did not find. Callers then read the public fields or getRoot; the holder keeps no
 * state beyond those final references.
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

public final class DialogTweetImageSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView secondOptionText;

  @NonNull
  public final TextView thirdOptionText;

  public DialogTweetImageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstOptionText, @NonNull TextView secondOptionText,
      @NonNull TextView thirdOptionText) {
    this.rootView = rootView;
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
    this.thirdOptionText = thirdOptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTweetImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTweetImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it would return the
    // parent instead of the layout root, and bind needs the root. A given parent still supplies
    // layout params.
    View root = inflater.inflate(2131493008, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTweetImageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296769;
      TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = 2131297438;
      TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      id = 2131297440;
      TextView thirdOptionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new DialogTweetImageSelectBinding((LinearLayout) rootView, firstOptionText,
          secondOptionText, thirdOptionText);
    }
    // id still holds the lookup that failed. For example, if the second search returns null, the
    // name reported is that of the second id, not the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
