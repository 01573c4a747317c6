/*
 * Gives typed access to the pickerview_custom_options layout: a LinearLayout root with a TextView,
 * three WheelViews, an inner LinearLayout and a second TextView. inflate creates the tree, and
 * bind resolves the six children by id. bind returns an instance only when every child is found;
 * otherwise it throws a NullPointerException that names the first missing id. bind can also be
 * applied to a tree inflated some other way, as long as its root is a LinearLayout.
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

import com.contrarywind.view.WheelView;
import com.solmeza.wzagriculture.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final WheelView thirdWheel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView confirmText;

  /**
   * Assigns the arguments to the final fields without checking them; only instances made by bind
   * have all six children confirmed.
   */
  public PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull WheelView firstWheel, @NonNull WheelView secondWheel,
      @NonNull WheelView thirdWheel, @NonNull LinearLayout buttonContainer,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
    this.buttonContainer = buttonContainer;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
   * params.
   */
  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the view is added exactly once, by
    // addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each check breaks out before the next lookup runs, so only the first missing view is
    // reported. For example, if tv_title is present but item_wheel is not, the exception names
    // item_wheel even when later ids are missing too.
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_wheel;
      WheelView firstWheel = ViewBindings.findChildViewById(rootView, id);
      if (firstWheel == null) {
        break missingId;
      }

      id = R.id.item_wheel2;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.item_wheel3;
      WheelView thirdWheel = ViewBindings.findChildViewById(rootView, id);
      if (thirdWheel == null) {
        break missingId;
      }

      // buttonContainer is bound from linearContainer and confirmText from tvTitle2; tv_title is a
      // separate id from tvTitle2.
      id = R.id.linearContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PickerviewCustomOptionsBinding((LinearLayout) rootView, titleText, firstWheel,
          secondWheel, thirdWheel, buttonContainer, confirmText);
    }
    // The id left by the break is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
