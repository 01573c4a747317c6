/*
 * Gives typed access to the include_toolbar layout: a title text, a right image with its
 * RelativeLayout, a right text and a message tip image, all inside a Toolbar root. inflate and
 * bind share one path: inflate builds the tree and bind checks each child in turn. A child missing
 * from the tree stops binding with a NullPointerException that carries the resource name of the
 * failing id. A broken layout is therefore reported at bind time rather than on first use of a
 * field.
 */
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
 * toolbar.
 */
public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rightMiageRl;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final ImageView titleMessageTip;

  @NonNull
  public final Toolbar toolbar;

  public IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView middleTitle,
      @NonNull ImageView rightImg, @NonNull RelativeLayout rightMiageRl,
      @NonNull TextView rightTitle, @NonNull ImageView titleMessageTip,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.middleTitle = middleTitle;
    this.rightImg = rightImg;
    this.rightMiageRl = rightMiageRl;
    this.rightTitle = rightTitle;
    this.titleMessageTip = titleMessageTip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterward, so bind receives the Toolbar root rather than
    // parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump to one shared error path. id is updated before each
    // lookup, so if rightImg is absent, the error reports its id and the later lookups never run.
    missingId: {
      id = 2131296924;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = 2131297129;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = 2131297132;
      RelativeLayout rightMiageRl = ViewBindings.findChildViewById(rootView, id);
      if (rightMiageRl == null) {
        break missingId;
      }

      id = 2131297136;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = 2131297357;
      ImageView titleMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (titleMessageTip == null) {
        break missingId;
      }

      // toolbar is the root itself, not a child lookup, so it can never be missing. The cast
      // fails if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      // The cast repeats the one made for toolbar, so a non-Toolbar root has already failed before
      // this line.
      return new IncludeToolbarBinding((Toolbar) rootView, middleTitle, rightImg, rightMiageRl,
          rightTitle, titleMessageTip, toolbar);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
