/*
 * Holds typed references to a RelativeLayout root and the eight named child views of the
 * message_verify_detaile_item layout, so callers reach them as final fields instead of repeated id
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and either returns a fully populated instance or throws, naming the
 * first id it could not find. bind can also be called directly on a view tree inflated elsewhere.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class MessageVerifyDetaileItemBinding implements ViewBinding {
  /**
   * The same view object the binding was built from, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Stores the given views as they are, without checking them; only bind guarantees that each
   * argument was actually found.
   */
  public MessageVerifyDetaileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull LinearLayout secondContainer,
      @NonNull ImageView firstIcon, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull ImageView secondIcon) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.secondContainer = secondContainer;
    this.firstIcon = firstIcon;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static MessageVerifyDetaileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static MessageVerifyDetaileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent without adding the view. The explicit addView below then does the attaching, and bind
    // still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.message_verify_detaile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVerifyDetaileItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is overwritten before each lookup, so when a check breaks out it still holds the id that
    // failed. For example, if first_container is found but first_text is not, id equals
    // R.id.first_text and the exception names that resource.
    missingId: {
      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new MessageVerifyDetaileItemBinding((RelativeLayout) rootView, firstContainer,
          firstText, secondText, secondContainer, firstIcon, thirdText, fourthText, secondIcon);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
