/*
 * Holds direct references to the sixteen views of the fragment_circle_video_item layout, whose
 * root is a CardView and which adds a cover image, a duration label, a play image and a video
 * container. Both inflate overloads build the tree and pass it to bind. bind looks up every
 * required child by id in a fixed order and constructs the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find, so a returned
 * binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class FragmentCircleVideoItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout videoLayout;

  public FragmentCircleVideoItemBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView coverImage, @NonNull TextView nameText,
      @NonNull LinearLayout contentLayout, @NonNull TextView timeText,
      @NonNull TextView likeCountText, @NonNull TextView commentCountText,
      @NonNull TextView shareText, @NonNull TextView tagText, @NonNull TextView locationText,
      @NonNull TextView contentText, @NonNull TextView durationText, @NonNull ImageView playImage,
      @NonNull RelativeLayout videoLayout) {
    // Only assigns the given views, with no check. The @NonNull annotations do not stop a caller
    // outside bind from passing null.
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareText = shareText;
    this.tagText = tagText;
    this.locationText = locationText;
    this.contentText = contentText;
    this.durationText = durationText;
    this.playImage = playImage;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FragmentCircleVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's root
    // rather than the parent. Passing parent still gives the root layout params matching the
    // parent, and addView below performs the attach.
    View root = inflater.inflate(R.layout.fragment_circle_video_item, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleVideoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this labeled block past the return. The code after the block
    // then reports whatever id was assigned last.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // coverImage is filled from the view with id avatar_image, the same id the right-item
      // binding uses for avatarImage.
      id = R.id.avatar_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.like_count_text;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.comment_count_text;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // durationText is filled from the view with id more_text.
      id = R.id.more_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.video_layout;
      // This is the last lookup. Reaching the return below means all fifteen children were found
      // in order.
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all lookups have
      // succeeded.
      return new FragmentCircleVideoItemBinding((CardView) rootView, titleText, subtitleText,
          coverImage, nameText, contentLayout, timeText, likeCountText, commentCountText, shareText,
          tagText, locationText, contentText, durationText, playImage, videoLayout);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
