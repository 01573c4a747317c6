/*
 * Gives typed access to a list item whose root is a LinearLayout. It holds six TextViews, two
 * ImageViews and a RelativeLayout, plus llTop, which is the root itself. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and hand the root to bind. bind looks up
 * eight children by id in a fixed order, casts the root partway through, and either returns a
 * binding with every field non-null or throws NullPointerException naming the first id it could
 * not find. The first four lookups use the same id values as ItemMessageCommentBinding.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageCommentVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dotNum;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from the root cast, so llTop is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommentTop;

  @NonNull
  public final TextView tvCommentWriter;

  @NonNull
  public final ImageView videoFirstImg;

  @NonNull
  public final RelativeLayout viewVideo;

  public ItemMessageCommentVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView dotNum,
      @NonNull ImageView iconImage, @NonNull LinearLayout llTop, @NonNull TextView msgTime,
      @NonNull TextView msgTitle, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvCommentTop, @NonNull TextView tvCommentWriter,
      @NonNull ImageView videoFirstImg, @NonNull RelativeLayout viewVideo) {
    this.rootView = rootView;
    this.dotNum = dotNum;
    this.iconImage = iconImage;
    this.llTop = llTop;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommentTop = tvCommentTop;
    this.tvCommentWriter = tvCommentWriter;
    this.videoFirstImg = videoFirstImg;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the returned root still has to be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root instead of the parent, which
    // is what bind must receive; addView below handles attaching.
    View root = inflater.inflate(2131493059, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCommentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the id is stored in id, so after a break it names exactly the lookup that
    // failed and none of the later ones has run.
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

      // A root that is not a LinearLayout throws ClassCastException here, after dotNum and
      // iconImage have been found but before the other ids are checked.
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

      id = 2131296799;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = 2131297407;
      TextView tvCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTop == null) {
        break missingId;
      }

      id = 2131297445;
      TextView tvCommentWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentWriter == null) {
        break missingId;
      }

      id = 2131297495;
      // The result is assigned to ImageView, so a view under this id of an unrelated class fails
      // with ClassCastException rather than with the missing-id message.
      ImageView videoFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (videoFirstImg == null) {
        break missingId;
      }

      id = 2131297498;
      RelativeLayout viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new ItemMessageCommentVideoBinding((LinearLayout) rootView, dotNum, iconImage, llTop,
          msgTime, msgTitle, tvCommentTitle, tvCommentTop, tvCommentWriter, videoFirstImg,
          viewVideo);
    }
    // Example: if every lookup through videoFirstImg succeeds and viewVideo is not found, id holds
    // the last value assigned, and getResourceName turns it into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
