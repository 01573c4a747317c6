/*
 * Binds the my_pickerview_time layout, whose LinearLayout root holds six WheelView children and
 * one inner LinearLayout, all required. The inflate overloads create the tree from the layout and
 * delegate to bind. bind resolves each child by id in turn and returns an instance only when all
 * seven are present; otherwise it throws a NullPointerException that names the first missing id.
 * The wheel types come from the com.contrarywind.view library.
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

import com.contrarywind.view.WheelView;
import com.solmeza.wzagriculture.R;

public final class MyPickerviewTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final WheelView thirdWheel;

  @NonNull
  public final WheelView fourthWheel;

  @NonNull
  public final WheelView fifthWheel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WheelView sixthWheel;

  /**
   * Assigns each argument to its final field with no null checks; instances built through bind
   * always have all seven children found.
   */
  public MyPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView firstWheel,
      @NonNull WheelView secondWheel, @NonNull WheelView thirdWheel,
      @NonNull WheelView fourthWheel, @NonNull WheelView fifthWheel,
      @NonNull LinearLayout container, @NonNull WheelView sixthWheel) {
    this.rootView = rootView;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
    this.fourthWheel = fourthWheel;
    this.fifthWheel = fifthWheel;
    this.container = container;
    this.sixthWheel = sixthWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached and its root has no
   * parent-derived layout params.
   */
  @NonNull
  public static MyPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the view is attached at most
    // once, through addView below, and only when requested. A null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.my_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPickerviewTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field-declaration order, with container checked between the fifth and sixth
    // wheels. That order decides which id is reported when several are missing: with both
    // first_wheel and sixth_wheel absent, only first_wheel is named.
    missingId: {
      id = R.id.first_wheel;
      WheelView firstWheel = ViewBindings.findChildViewById(rootView, id);
      if (firstWheel == null) {
        break missingId;
      }

      id = R.id.second_wheel;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.third_wheel;
      WheelView thirdWheel = ViewBindings.findChildViewById(rootView, id);
      if (thirdWheel == null) {
        break missingId;
      }

      id = R.id.fourth_wheel;
      WheelView fourthWheel = ViewBindings.findChildViewById(rootView, id);
      if (fourthWheel == null) {
        break missingId;
      }

      id = R.id.fifth_wheel;
      WheelView fifthWheel = ViewBindings.findChildViewById(rootView, id);
      if (fifthWheel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sixth_wheel;
      WheelView sixthWheel = ViewBindings.findChildViewById(rootView, id);
      if (sixthWheel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on a tree with a different root type throws
      // ClassCastException after all lookups succeed.
      return new MyPickerviewTimeBinding((LinearLayout) rootView, firstWheel, secondWheel,
          thirdWheel, fourthWheel, fifthWheel, container, sixthWheel);
    }
    // The break leaves id set to the failed lookup, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
