/*
 * Gives typed access to the views of a layout rooted at a FrameLayout, either by inflating it or
 * by binding an existing root. The layout holds three frame sections, a LinearLayout, a progress
 * bar and two text views. inflate hands the parent to the inflater without attaching, adds the
 * root itself only when asked and then delegates to bind. bind requires all seven children, checks
 * them in a fixed order and throws on the first one it cannot find.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView endText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters are positional and differ from field declaration order; bind supplies them in this
   * exact order.
   */
  public ViewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout loadingFrame, @NonNull FrameLayout errorFrame,
      @NonNull LinearLayout footerLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView endText, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.loadingFrame = loadingFrame;
    this.errorFrame = errorFrame;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.endText = endText;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters while attachment is deferred to the explicit
    // addView below.
    View root = inflater.inflate(2131493206, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it holds the first missing view.
    // Example: if errorFrame is absent, contentFrame and loadingFrame succeed, then the break
    // leaves id at errorFrame's id, and footerLayout onward is never searched.
    missingId: {
      id = 2131296866;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131296867;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = 2131296868;
      FrameLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      id = 2131296869;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131296873;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296874;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = 2131297434;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ViewLoadMoreBinding((FrameLayout) rootView, contentFrame, loadingFrame, errorFrame,
          footerLayout, progressBar, endText, loadingText);
    }
    // getResourceName converts the id into its resource entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
