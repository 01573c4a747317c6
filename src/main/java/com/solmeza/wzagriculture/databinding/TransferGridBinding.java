/*
 * Gives typed access to the views of a layout rooted at a LinearLayout, either by inflating that
 * layout or by binding an existing root. The layout combines two list views, a custom horizontal
 * scroll view, a swipe-to-refresh container, a content layout and a text view. inflate gives the
 * parent to the inflater without attaching, attaches manually when asked and then calls bind. bind
 * resolves all six required children in a fixed order and fails on the first one that is absent.
 * The resulting object only stores references and keeps no other state.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.util.weight.CustomHorizontalScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class TransferGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomHorizontalScrollView horizontalScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final SwipeRecyclerView recyclerContent;

  /**
   * Argument order differs from field order; bind passes the views in exactly this sequence.
   */
  public TransferGridBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView horizontalScroll, @NonNull LinearLayout contentLayout,
      @NonNull SwipeRecyclerView recyclerContent, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.contentLayout = contentLayout;
    this.recyclerContent = recyclerContent;
    this.recyclerView = recyclerView;
    this.swRefresh = swRefresh;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the addView below is the single place where attachment
    // happens.
    View root = inflater.inflate(2131493193, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferGridBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view and the
    // later views are never searched.
    missingId: {
      id = 2131296753;
      CustomHorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = 2131296865;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297111;
      SwipeRecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = 2131297158;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297280;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = 2131297423;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new TransferGridBinding((LinearLayout) rootView, horizontalScroll, contentLayout,
          recyclerContent, recyclerView, swRefresh, emptyText);
    }
    // The resource entry name makes the message identify the missing view instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
