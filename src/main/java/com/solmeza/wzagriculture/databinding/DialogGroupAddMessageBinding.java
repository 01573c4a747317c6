/*
 * Holds typed references to a RelativeLayout root and the three LinearLayout children that bind
 * requires under it, so callers read fields instead of searching by ID. Both inflate overloads
 * inflate the dialog_group_add_message layout and pass the result to bind. bind checks every
 * required child and either builds the binding or throws, naming the first absent one. topLayout
 * and rootView end up as the same object, because bind casts the root for both.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogGroupAddMessageBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * A generated binding field.
   */
  @NonNull
  public final LinearLayout secondLayout;

  /**
   * A generated binding field.
   */
  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * A generated binding field.
   */
  @NonNull
  public final RelativeLayout topLayout;

  public DialogGroupAddMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and without attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static DialogGroupAddMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupAddMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, and bind needs that root;
    // the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_group_add_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all three child IDs resolve below rootView; rootView must also be
   * a RelativeLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static DialogGroupAddMessageBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = 2131296635;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296636;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131296638;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // No lookup happens here: topLayout is the root itself, so it can never be the missing view.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      return new DialogGroupAddMessageBinding((RelativeLayout) rootView, firstLayout, secondLayout,
          thirdLayout, topLayout);
    }
    // id still holds the value assigned just before the failed lookup, e.g. the second value when
    // secondLayout is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
