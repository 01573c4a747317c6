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
 * Binds a message list item. rootView and layout refer to the same ConstraintLayout.
 */
public final class MessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final ImageView reportMess;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  public MessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView reportIcon,
      @NonNull RelativeLayout reportLayout, @NonNull ImageView reportMess,
      @NonNull TextView reportText, @NonNull TextView reportTime, @NonNull TextView tvContent,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.layout = layout;
    this.reportIcon = reportIcon;
    this.reportLayout = reportLayout;
    this.reportMess = reportMess;
    this.reportText = reportText;
    this.reportTime = reportTime;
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
    // Inflating with false and adding the view afterwards still gives the root its parent's layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131493093, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id then holds that view's id for the exception
    // message.
    missingId: {
      // The root itself serves as layout, so the root view must be a ConstraintLayout or the cast
      // throws.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131296653;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = 2131296721;
      RelativeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = 2131296781;
      ImageView reportMess = ViewBindings.findChildViewById(rootView, id);
      if (reportMess == null) {
        break missingId;
      }

      id = 2131296916;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = 2131296919;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = 2131296920;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131297346;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // layout is passed twice, filling both rootView and layout.
      return new MessageItemBinding(layout, layout, reportIcon, reportLayout,
          reportMess, reportText, reportTime, tvContent, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
