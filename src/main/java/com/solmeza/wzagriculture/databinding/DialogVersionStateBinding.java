/*
 * Holds the views of a version-state dialog whose root is a RelativeLayout: action, content and
 * title texts and a state icon. inflate builds the layout and hands its root to bind, which
 * resolves the four children in turn. The root is exposed twice, as rootView and as topLayout, and
 * both refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVersionStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: the icon comes last here, so call sites must follow
   * the parameter list.
   */
  public DialogVersionStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionText, @NonNull TextView contentText,
      @NonNull RelativeLayout topLayout, @NonNull TextView titleText,
      @NonNull ImageView stateIcon) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentText = contentText;
    this.stateIcon = stateIcon;
    this.topLayout = topLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(2131493011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = 2131296438;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131296610;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // topLayout is not looked up; the root itself serves as it. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the title and icon are even
      // searched.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = 2131296709;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296844;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      // The same RelativeLayout is passed as both root and topLayout.
      return new DialogVersionStateBinding(topLayout, actionText, contentText, topLayout,
          titleText, stateIcon);
    }
    // Only the first absent view is reported; for example, a missing title means the icon is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
