/*
 * Binds a LinearLayout-rooted dialog layout to its children: a header RelativeLayout, a content
 * LinearLayout, an EditText, several TextViews and a SwipeRecyclerView list. inflate and bind work
 * as in the other holders. The root is inflated unattached and optionally added to the parent.
 * Each child is then looked up by id in constructor order, stopping at the first absent one with a
 * NullPointerException naming it. The root doubles as pwLayout, so rootView and pwLayout are the
 * same object, and the holder keeps only final references without setting up the list or the
 * input.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogWaterproLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final SwipeRecyclerView listView;

  @NonNull
  public final LinearLayout pwLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView waterText;

  @NonNull
  public final TextView waterTextCopy;

  /**
   * Eleven views arrive in an order unrelated to the field declarations. pwLayout and rootView
   * receive the same view from bind, and listView comes last.
   */
  public DialogWaterproLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintText, @NonNull TextView submitText,
      @NonNull TextView titleText, @NonNull TextView waterText,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout contentLayout,
      @NonNull EditText inputEdit, @NonNull TextView waterTextCopy,
      @NonNull LinearLayout pwLayout, @NonNull SwipeRecyclerView listView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.headerLayout = headerLayout;
    this.inputEdit = inputEdit;
    this.listView = listView;
    this.pwLayout = pwLayout;
    this.submitText = submitText;
    this.titleText = titleText;
    this.waterText = waterText;
    this.waterTextCopy = waterTextCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterproLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterproLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is a separate step so that bind
    // gets the layout root.
    View root = inflater.inflate(2131493013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterproLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      // Ids are tried from the hint text through the copy text before the root is cast; a missing
      // first id skips every later lookup.
      id = 2131296439;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131296590;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = 2131296591;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296592;
      TextView waterText = ViewBindings.findChildViewById(rootView, id);
      if (waterText == null) {
        break missingId;
      }

      id = 2131296595;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296596;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296597;
      // Typed as EditText, so a view of another class at this id fails with ClassCastException on
      // assignment rather than the missing-view message.
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131296633;
      TextView waterTextCopy = ViewBindings.findChildViewById(rootView, id);
      if (waterTextCopy == null) {
        break missingId;
      }

      // pwLayout is taken from the root, not searched. The cast fails if the root is not a
      // LinearLayout, even after eight lookups have already passed.
      LinearLayout pwLayout = (LinearLayout) rootView;

      id = 2131297535;
      // The list is only located here; no adapter is set.
      SwipeRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // pwLayout fills both the rootView and the pwLayout parameters.
      return new DialogWaterproLayoutBinding(pwLayout, hintText, submitText, titleText,
          waterText, headerLayout, contentLayout, inputEdit, waterTextCopy, pwLayout,
          listView);
    }
    // id holds the lookup that failed. For example, if waterTextCopy is absent, the message names
    // that id even though all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
