/*
 * Binds the include_car_viewpager layout, whose root must be a LinearLayout, to typed handles for
 * its indicator, ViewPager2, toolbar and container. inflate builds the view tree and hands the
 * root to bind. bind looks up the four children by id in a fixed order and fails fast with a
 * NullPointerException that names the first one missing.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solmeza.wzagriculture.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeCarViewpagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 carViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  public IncludeCarViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 carViewPager, @NonNull Toolbar toolbar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.carViewPager = carViewPager;
    this.toolbar = toolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCarViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCarViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout's own root, then adds the root
    // by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_car_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCarViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so on break it names the missing view. If the
    // indicator is found but the pager is not, the message names the second id.
    missingId: {
      id = 2131296443;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131296444;
      ViewPager2 carViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carViewPager == null) {
        break missingId;
      }

      id = 2131296789;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297513;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeCarViewpagerBinding((LinearLayout) rootView, indicator, carViewPager, toolbar,
          container);
    }
    // Converts the numeric id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
