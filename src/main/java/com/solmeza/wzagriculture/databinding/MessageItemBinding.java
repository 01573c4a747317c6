/*
 * View binding for a message list item. inflate creates the item view, and bind searches its
 * children by id and returns a binding holding the root and seven child views. Lookups run in a
 * fixed order inside a labeled block. The first view not found breaks out and is reported by
 * resource name in a NullPointerException, so a layout edit that drops or renames one of these ids
 * fails on the first bind.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a message list item. rootView and container refer to the same ConstraintLayout.
 */
public final class MessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView forentImg;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final ImageView reportMess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  public MessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView forentImg,
      @NonNull RelativeLayout rlStatus, @NonNull ImageView reportMess,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvContent,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.container = container;
    this.forentImg = forentImg;
    this.rlStatus = rlStatus;
    this.reportMess = reportMess;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params, then attaches by hand when asked. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(2131493093, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so the root view must be a ConstraintLayout or the cast
      // throws.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Ids are checked in this order, so the error names the earliest view not found.
      id = 2131296653;
      ImageView forentImg = ViewBindings.findChildViewById(rootView, id);
      if (forentImg == null) {
        break missingId;
      }

      id = 2131296721;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = 2131296781;
      ImageView reportMess = ViewBindings.findChildViewById(rootView, id);
      if (reportMess == null) {
        break missingId;
      }

      // This is the same id that MessageDetaileItemBinding reads as tvContent.
      id = 2131296916;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // MessageDetaileItemBinding reads this id as tvTime too.
      id = 2131296919;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = 2131296920;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This is the id that MessageDetaileItemBinding reads as tvTitle.
      id = 2131297346;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // container is passed twice, filling both rootView and container.
      return new MessageItemBinding(container, container, forentImg, rlStatus,
          reportMess, tvName, tvTime, tvContent, tvDetail);
    }
    // The id still holds the value stored just before the failed lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
