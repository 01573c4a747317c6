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
 * View binding for include_toolbar. The root is a Toolbar and is exposed twice, as rootView and
 * innerToolbar.
 */
public final class IncludeToolbarBinding implements ViewBinding {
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

  public IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView titleText,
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
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root carries no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing view stops the search, and its id is named in
    // the exception.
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

      // innerToolbar is the root itself, not a child lookup, so it can never be missing. The cast
      // fails if the root is not a Toolbar.
      Toolbar innerToolbar = (Toolbar) rootView;

      return new IncludeToolbarBinding((Toolbar) rootView, titleText, backIcon, container,
          subtitleText, actionIcon, innerToolbar);
    }
    // Any id that reaches here was set just before a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
