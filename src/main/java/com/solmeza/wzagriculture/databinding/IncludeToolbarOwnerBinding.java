package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

/**
 * View binding for include_toolbar_owner. The root is a Toolbar and is exposed both as rootView
 * and as innerToolbar.
 */
public final class IncludeToolbarOwnerBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final Toolbar innerToolbar;

  public IncludeToolbarOwnerBinding(@NonNull Toolbar rootView, @NonNull TextView titleText,
      @NonNull ImageView backIcon, @NonNull RelativeLayout container,
      @NonNull TextView subtitleText, @NonNull ImageView actionIcon,
      @NonNull Toolbar innerToolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.container = container;
    this.subtitleText = subtitleText;
    this.actionIcon = actionIcon;
    this.innerToolbar = innerToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root carries no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarOwnerBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the same five child IDs, in the same order, as IncludeToolbarBinding, so this
    // layout must define those views too. The first one missing ends the block.
    missingId: {
      id = 2131296924;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297129;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131297132;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297136;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297357;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot be missing. The cast throws if the root
      // is not a Toolbar.
      Toolbar innerToolbar = (Toolbar) rootView;

      return new IncludeToolbarOwnerBinding((Toolbar) rootView, titleText, backIcon, container,
          subtitleText, actionIcon, innerToolbar);
    }
    // The id here is always the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
