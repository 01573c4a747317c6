/*
 * Wraps an inflated history_item view, holding fifteen children: four LinearLayouts and a
 * ConstraintLayout as containers, seven TextViews and three ImageViews, next to the LinearLayout
 * root. Both inflate overloads end in bind. Bind resolves every child by id in a fixed order, and
 * the first one not found stops the process with an exception naming that id. The constructor
 * receives the children positionally in that same order. As a result, any instance bind returns
 * has all sixteen fields non-null.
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

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the child with id item_container, a separate view from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView textC;

  @NonNull
  public final LinearLayout containerB;

  @NonNull
  public final TextView textD;

  @NonNull
  public final LinearLayout containerC;

  @NonNull
  public final TextView textE;

  @NonNull
  public final LinearLayout containerD;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final ImageView iconC;

  /**
   * Parameters are positional and many share a type. Passing two TextViews or two LinearLayouts in
   * swapped order still compiles but binds fields to the wrong views, so the order must match the
   * call in bind.
   */
  public HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView iconA, @NonNull ImageView iconB, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull ConstraintLayout constraintContainer,
      @NonNull TextView textC, @NonNull LinearLayout containerB, @NonNull TextView textD,
      @NonNull LinearLayout containerC, @NonNull TextView textE,
      @NonNull LinearLayout containerD, @NonNull TextView textF, @NonNull TextView textG,
      @NonNull ImageView iconC) {
    this.rootView = rootView;
    this.container = container;
    this.iconA = iconA;
    this.iconB = iconB;
    this.textA = textA;
    this.textB = textB;
    this.constraintContainer = constraintContainer;
    this.textC = textC;
    this.containerB = containerB;
    this.textD = textD;
    this.containerC = containerC;
    this.textE = textE;
    this.containerD = containerD;
    this.textF = textF;
    this.textG = textG;
    this.iconC = iconC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching is done by hand
    // afterwards; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. For example, if item_container through text_b resolve
    // but constraint_container does not, the break leaves id as R.id.constraint_container, which
    // is the name the message reports.
    int id;
    missingId: {
      // The container field is filled from item_container. An error at this step therefore names
      // item_container rather than container.
      id = R.id.item_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_a;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = R.id.icon_b;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = R.id.text_a;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.text_b;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // This lookup uses the generic ConstraintLayout overload. A view with this id that is not a
      // ConstraintLayout would fail with a ClassCastException here, not with the missing-view
      // message.
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.text_c;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.container_b;
      LinearLayout containerB = ViewBindings.findChildViewById(rootView, id);
      if (containerB == null) {
        break missingId;
      }

      id = R.id.text_d;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.container_c;
      LinearLayout containerC = ViewBindings.findChildViewById(rootView, id);
      if (containerC == null) {
        break missingId;
      }

      id = R.id.text_e;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.container_d;
      LinearLayout containerD = ViewBindings.findChildViewById(rootView, id);
      if (containerD == null) {
        break missingId;
      }

      id = R.id.text_f;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = R.id.text_g;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      // This is the last of the fifteen lookups; getting past it means every required child was
      // found.
      id = R.id.icon_c;
      ImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      // The arguments follow the constructor's positional order exactly. The root is cast to
      // LinearLayout without a check, so a different root type throws a ClassCastException here.
      return new HistoryItemBinding((LinearLayout) rootView, container, iconA, iconB, textA, textB,
          constraintContainer, textC, containerB, textD, containerC, textE, containerD, textF,
          textG, iconC);
    }
    // The numeric id is turned into its full resource name so that the message names the view by
    // its layout id rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
