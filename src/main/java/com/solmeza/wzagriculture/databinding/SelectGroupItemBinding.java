/*
 * Holds typed references to the child views of the select_group_item layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by resource id. If a child is absent, bind throws NullPointerException naming the
 * first missing one. The constructor only stores the references and never changes the views.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class SelectGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView leadImage;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView visitImage;

  /**
   * wrapLayout is the same object as rootView, because bind casts the root into both, so a change
   * made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout wrapLayout;

  public SelectGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull ImageView leadImage, @NonNull TextView subText, @NonNull LinearLayout textLayout,
      @NonNull TextView valueText, @NonNull ImageView visitImage,
      @NonNull ConstraintLayout wrapLayout) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.leadImage = leadImage;
    this.subText = subText;
    this.textLayout = textLayout;
    this.valueText = valueText;
    this.visitImage = visitImage;
    this.wrapLayout = wrapLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that bind receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.select_group_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so reaching the
    // return means all six children exist. When several are absent, the order of lookups decides
    // which one is reported.
    missingId: {
      id = 2131296526;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131296682;
      ImageView leadImage = ViewBindings.findChildViewById(rootView, id);
      if (leadImage == null) {
        break missingId;
      }

      id = 2131296709;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = 2131296710;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = 2131297114;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131297126;
      ImageView visitImage = ViewBindings.findChildViewById(rootView, id);
      if (visitImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout wrapLayout = (ConstraintLayout) rootView;

      return new SelectGroupItemBinding((ConstraintLayout) rootView, labelText, leadImage, subText,
          textLayout, valueText, visitImage, wrapLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if
    // leadImage is absent, id still holds the second lookup's value and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
