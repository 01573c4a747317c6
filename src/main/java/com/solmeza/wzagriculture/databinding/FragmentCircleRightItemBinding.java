/*
 * Holds direct references to the views of the fragment_circle_right_item layout, whose root is a
 * CardView, so callers reach each child without looking it up again. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child by id in a fixed order and
 * builds the binding only when every one is present. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, so a returned binding always has all fifteen
 * fields set. The fields are final and never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.wzagriculture.R;

public final class FragmentCircleRightItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView avatarImage;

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
  public final RecyclerView commentList;

  @NonNull
  public final TextView moreText;

  public FragmentCircleRightItemBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView avatarImage, @NonNull TextView nameText,
      @NonNull LinearLayout contentLayout, @NonNull TextView timeText,
      @NonNull TextView likeCountText, @NonNull TextView commentCountText,
      @NonNull TextView shareText, @NonNull TextView tagText, @NonNull TextView locationText,
      @NonNull TextView contentText, @NonNull RecyclerView commentList,
      @NonNull TextView moreText) {
    // Stores the views exactly as given, with no lookup or check. The @NonNull annotations are not
    // enforced at runtime, so a caller other than bind must pass views that really exist.
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareText = shareText;
    this.tagText = tagText;
    this.locationText = locationText;
    this.contentText = contentText;
    this.commentList = commentList;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to the constructor. When the binding comes from bind, this is
    // the inflated or supplied root itself.
    return rootView;
  }

  @NonNull
  public static FragmentCircleRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from the parent's type. The explicit addView below does the attaching, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_circle_right_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleRightItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error code below, with id still naming the lookup that failed.
    missingId: {
      id = R.id.title_text;
      // A null result ends the lookups at once, so ids later in the order are never checked and
      // only the first missing one is reported.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Casts the root to CardView, so a root of another type throws ClassCastException here even
      // when every child was found.
      return new FragmentCircleRightItemBinding((CardView) rootView, titleText, subtitleText,
          avatarImage, nameText, contentLayout, timeText, likeCountText, commentCountText,
          shareText, tagText, locationText, contentText, commentList, moreText);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing title_text is reported by its qualified name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
