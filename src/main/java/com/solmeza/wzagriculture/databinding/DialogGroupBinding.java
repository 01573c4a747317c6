/*
 * Binds the dialog_group layout: a RelativeLayout root plus an add view of type
 * DrawableCenterTextView, a SwipeRefreshLayout, a title TextView and a RecyclerView. inflate
 * creates the view tree and hands it to bind. bind resolves each child by ID in order and
 * constructs the binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The container field is not looked up: it is
 * the root cast to RelativeLayout, the same object as rootView.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.util.DrawableCenterTextView;

public final class DialogGroupBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A generated binding field.
   */
  @NonNull
  public final DrawableCenterTextView addText;

  /**
   * A generated binding field.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * A generated binding field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A generated binding field.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * A generated binding field.
   */
  @NonNull
  public final RecyclerView userGroupRecyclerview;

  /**
   * Stores the given views as they are; only bind checks that each one was found in the tree.
   */
  public DialogGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableCenterTextView addText, @NonNull RelativeLayout container,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textTitle,
      @NonNull RecyclerView userGroupRecyclerview) {
    this.rootView = rootView;
    this.addText = addText;
    this.container = container;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textTitle = textTitle;
    this.userGroupRecyclerview = userGroupRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root receives no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the dialog root rather than the parent. Adding the
    // root by hand below keeps the attach option while bind still gets the right view.
    View root = inflater.inflate(R.layout.dialog_group, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = 2131296525;
      DrawableCenterTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // This cast comes after addText is found. A root that is not a RelativeLayout therefore
      // throws ClassCastException only when the add view exists; otherwise the missing-ID error
      // comes first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = 2131296705;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131296709;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131297113;
      RecyclerView userGroupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userGroupRecyclerview == null) {
        break missingId;
      }

      return new DialogGroupBinding((RelativeLayout) rootView, addText, container,
          swipeRefreshLayout, textTitle, userGroupRecyclerview);
    }
    // id is the last value assigned, e.g. the swipe layout's value if that lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
