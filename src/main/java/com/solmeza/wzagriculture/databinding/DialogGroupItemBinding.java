/*
 * Binds dialog_group_item, a ConstraintLayout row with two ImageViews and three TextViews. inflate
 * builds the row and calls bind. bind finds five children by ID in a fixed order and throws a
 * NullPointerException naming the first one not found; otherwise it passes them to the
 * constructor.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class DialogGroupItemBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final ImageView imageImage;

  /**
   * A generated binding field.
   */
  @NonNull
  public final ImageView next;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView textName;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView textNum;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * The parameter order (textName, imageImage, textTitle, textNum, next) follows the lookup order
   * in bind, not the field order. Positional callers must match it, since three parameters share
   * the TextView type.
   */
  public DialogGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textName, @NonNull ImageView imageImage, @NonNull TextView textTitle,
      @NonNull TextView textNum, @NonNull ImageView next) {
    this.rootView = rootView;
    this.imageImage = imageImage;
    this.next = next;
    this.textName = textName;
    this.textNum = textNum;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static DialogGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the row root for bind; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works only on a ConstraintLayout root. The cast happens in the final constructor call, after
   * all five lookups succeed, so a missing child is reported before any ClassCastException.
   */
  @NonNull
  public static DialogGroupItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported below.
    int id;
    missingId: {
      // IDs are tried in this order; the first null result breaks out of the block with id still
      // set to that ID.
      id = 2131296526;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = 2131296682;
      ImageView imageImage = ViewBindings.findChildViewById(rootView, id);
      if (imageImage == null) {
        break missingId;
      }

      id = 2131296709;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131297114;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = 2131297126;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new DialogGroupItemBinding((ConstraintLayout) rootView, textName, imageImage,
          textTitle, textNum, next);
    }
    // Converts the failing ID into its resource name for the exception message. An ID with no
    // resource would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
