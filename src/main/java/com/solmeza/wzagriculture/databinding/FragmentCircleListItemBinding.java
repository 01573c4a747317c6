/*
 * Holds direct references to the views of a card-shaped list item: a card root and fourteen child
 * views, mostly text views plus an avatar image, an action row and a nested image list. inflate
 * creates the layout without attaching it, adds it to the parent by hand when asked, and passes it
 * to bind. bind resolves each child by id in a fixed sequence, and the first lookup that returns
 * null stops the sequence. That lookup's resource name is then reported in a NullPointerException.
 * No values are set on the views here.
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

public final class FragmentCircleListItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, typed as CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView tag;

  /**
   * A nested list; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView more;

  /**
   * Accepts views that have already been found; bind is the path that checks each one is present.
   */
  public FragmentCircleListItemBinding(@NonNull CardView root, @NonNull TextView title,
      @NonNull TextView time, @NonNull ImageView avatar, @NonNull TextView name,
      @NonNull LinearLayout actionsLayout, @NonNull TextView content, @NonNull TextView likeCount,
      @NonNull TextView commentCount, @NonNull TextView shareCount, @NonNull TextView tag,
      @NonNull RecyclerView imageList, @NonNull TextView location, @NonNull TextView followButton,
      @NonNull TextView more) {
    this.root = root;
    this.title = title;
    this.time = time;
    this.avatar = avatar;
    this.name = name;
    this.actionsLayout = actionsLayout;
    this.content = content;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.shareCount = shareCount;
    this.tag = tag;
    this.imageList = imageList;
    this.location = location;
    this.followButton = followButton;
    this.more = more;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCircleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and if attachToParent is true it is then added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(2131493023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the error path while id keeps the id that
    // failed.
    missingId: {
      id = 2131296478;
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296480;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131296481;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296482;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131296484;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = 2131296485;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131296486;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = 2131296487;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = 2131296501;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = 2131296620;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = 2131296782;
      // Typed as RecyclerView; a view with this id but of another class fails the assignment with
      // ClassCastException.
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = 2131296799;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = 2131297065;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = 2131297206;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // All fourteen children were found; the CardView cast throws if the layout's root is of
      // another type.
      return new FragmentCircleListItemBinding((CardView) rootView, title, time, avatar, name,
          actionsLayout, content, likeCount, commentCount, shareCount, tag, imageList, location,
          followButton, more);
    }
    // For example, if title, time and avatar resolve but name does not, id holds 2131296482 and
    // that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so a caller has to catch that type to handle
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
