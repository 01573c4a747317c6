/*
 * Gives typed access to a list item whose root is a LinearLayout. It holds six TextViews, an
 * ImageView and a nested RecyclerView, plus llTop, which is the root again. The inflate overloads
 * inflate the layout, optionally add it to a parent, and then call bind. bind looks up seven
 * children by id in a fixed order and throws NullPointerException with the resource name of the
 * first id it cannot find. A layout edit that drops one of these ids therefore fails at bind time
 * rather than when the field is later used.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dotNum;

  @NonNull
  public final ImageView iconImage;

  /**
   * Set from the root cast in bind, not looked up, so llTop and rootView are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  /**
   * Only stored here; this class sets no adapter or layout manager on the nested RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCommentImage;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentText;

  public ItemMessageCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView dotNum,
      @NonNull ImageView iconImage, @NonNull LinearLayout llTop, @NonNull TextView msgTime,
      @NonNull TextView msgTitle, @NonNull RecyclerView rvCommentImage,
      @NonNull TextView tvCommentDelete, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentText) {
    this.rootView = rootView;
    this.dotNum = dotNum;
    this.iconImage = iconImage;
    this.llTop = llTop;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.rvCommentImage = rvCommentImage;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentText = tvCommentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so placing the returned root in a hierarchy is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that inflate can create layout params of the parent's type, while
    // attachToRoot false makes it return the item root that bind expects. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(2131493058, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id first, so a break out of this labelled block carries the
    // failing id down to the throw.
    missingId: {
      id = 2131296480;
      TextView dotNum = ViewBindings.findChildViewById(rootView, id);
      if (dotNum == null) {
        break missingId;
      }

      id = 2131296481;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before msgTime and the later ids are checked.
      LinearLayout llTop = (LinearLayout) rootView;

      id = 2131296485;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = 2131296486;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = 2131296782;
      // Assignment to the declared RecyclerView type means a view with this id but another class
      // throws ClassCastException instead of breaking.
      RecyclerView rvCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentImage == null) {
        break missingId;
      }

      id = 2131296799;
      TextView tvCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = 2131297407;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = 2131297445;
      TextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      return new ItemMessageCommentBinding((LinearLayout) rootView, dotNum, iconImage, llTop,
          msgTime, msgTitle, rvCommentImage, tvCommentDelete, tvCommentLike, tvCommentText);
    }
    // Example: if the first four lookups succeed and the RecyclerView lookup returns null, id
    // holds that fifth value and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
