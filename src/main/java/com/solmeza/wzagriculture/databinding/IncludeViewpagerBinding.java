/*
 * Wraps an existing view hierarchy that contains a Toolbar, a MagicIndicator, a ViewPager2 and a
 * FrameLayout, and exposes them as final fields. There is no inflate method here, so the caller
 * must build the views and pass their root to bind. The root is kept as a plain View without a
 * cast. bind checks the four children in field order and throws NullPointerException with the
 * resource name of the first id it cannot find.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeViewpagerBinding implements ViewBinding {
  /**
   * Not cast in bind, so any View type can be the root as long as all four ids are found below it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout contentLayout;

  public IncludeViewpagerBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left through break it identifies
    // the lookup that failed.
    missingId: {
      id = 2131296789;
      // The generic result of findChildViewById is assigned to the declared type. A view that has
      // this id but is of another class therefore fails with ClassCastException, not with the
      // missing-id exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131296888;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = 2131297502;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131297513;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new IncludeViewpagerBinding(rootView, toolbar, magicIndicator, viewPager, contentLayout);
    }
    // getResourceName turns the numeric id into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
