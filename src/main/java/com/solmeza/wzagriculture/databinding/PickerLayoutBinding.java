/*
 * Binds the picker_layout view tree, whose ConstraintLayout root holds three WheelViews, a
 * LinearLayout, a RelativeLayout and two TextViews, all required. Both inflate overloads create
 * the tree from the layout and call bind. bind finds each child by id in a fixed order and returns
 * a fully populated instance, or throws a NullPointerException naming the first id it could not
 * find. The field names do not follow the ids, so the lookup statements in bind are the mapping
 * between them.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.solmeza.wzagriculture.R;

public final class PickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final WheelView thirdWheel;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final RelativeLayout secondContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Stores each view reference as passed; the seven children are guaranteed non-null only when the
   * instance comes from bind.
   */
  public PickerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView firstWheel,
      @NonNull WheelView secondWheel, @NonNull WheelView thirdWheel,
      @NonNull LinearLayout firstContainer, @NonNull RelativeLayout secondContainer,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), leaving the root without a parent or
   * parent-derived layout params.
   */
  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root receive layout params suited
    // to that parent. The single attach then happens below, and only when requested.
    View root = inflater.inflate(R.layout.picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The order of lookups decides what is reported: with item_wheel2 and tvTitle both missing,
    // the break happens at item_wheel2 and only that id appears in the message.
    missingId: {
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

      // firstContainer is bound from linearContainer, and secondContainer from
      // picker_content_container.
      id = R.id.linearContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.picker_content_container;
      RelativeLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // tvTitle and tvTitle2 are separate ids, bound to firstText and secondText respectively.
      id = R.id.tvTitle;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new PickerLayoutBinding((ConstraintLayout) rootView, firstWheel, secondWheel,
          thirdWheel, firstContainer, secondContainer, firstText, secondText);
    }
    // Reached only by a break; id still holds the failed lookup, and its resource name is put in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
