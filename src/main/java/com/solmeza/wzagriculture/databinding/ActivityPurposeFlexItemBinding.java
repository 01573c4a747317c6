/*
 * Wraps the activity_purpose_flex_item layout, whose root LinearLayout holds a single Button with
 * id purpose. The inflate overloads build the view and hand it to bind. bind looks up the button
 * and either returns the wrapper or throws with the resource name of the missing id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

/**
 * Keeps direct references to the root and the button, so callers don't have to call findViewById.
 */
public final class ActivityPurposeFlexItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  public ActivityPurposeFlexItemBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurposeFlexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurposeFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so root is the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.activity_purpose_flex_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurposeFlexItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // which leads to the error path.
    missingId: {
      id = R.id.purpose;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPurposeFlexItemBinding((LinearLayout) rootView, button);
    }
    // Turns the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
