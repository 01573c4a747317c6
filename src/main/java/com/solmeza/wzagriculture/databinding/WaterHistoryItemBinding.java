/*
 * Holds typed references to the root LinearLayout of a water history item layout and nineteen of
 * its descendants: icons, labels, and nested relative and linear layouts. The inflate overloads
 * create the view tree and hand it to bind, and bind can also be used on a tree that already
 * exists. bind looks up each child by a numeric view ID in a fixed order. It constructs the
 * binding only when every lookup succeeds, so all fields are non-null afterwards; otherwise it
 * throws, naming the resource of the first ID not found.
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

import com.solmeza.wzagriculture.R;

/**
 * The ordinal in each field name follows the order in which bind looks up views of that type, so
 * firstLabel is the first TextView found and seventhLabel the last.
 */
public final class WaterHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  /**
   * Stores the references without any lookup or check; bind is the path that ensures they were all
   * found under one root.
   */
  public WaterHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull TextView firstLabel, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull TextView secondLabel, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout firstLinearLayout, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull LinearLayout fourthLinearLayout,
      @NonNull TextView seventhLabel, @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
      @NonNull ImageView sixthIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstLabel = firstLabel;
    this.secondRelativeLayout = secondRelativeLayout;
    this.secondLabel = secondLabel;
    this.thirdIcon = thirdIcon;
    this.firstLinearLayout = firstLinearLayout;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.fourthLinearLayout = fourthLinearLayout;
    this.seventhLabel = seventhLabel;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, typed more narrowly than the View
    // that the ViewBinding contract asks for.
    return rootView;
  }

  @NonNull
  public static WaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is the item root rather than parent. When
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.water_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that failed, and no
    // lookups after the first failure run.
    missingId: {
      // The IDs are fixed integers matched against the IDs in the tree under rootView, and the
      // order of these steps decides which missing view is reported. For example, if the view with
      // 2131296533 is absent, id still holds that value at the break, and the message names it
      // even when later views are missing too.
      id = 2131296392;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131296393;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131296513;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = 2131296532;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131296533;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = 2131296542;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131296672;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131296804;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131296930;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131296938;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131297122;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131297123;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = 2131297310;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = 2131297311;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = 2131297312;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = 2131297313;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = 2131297372;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131297520;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = 2131297531;
      ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast requires the view passed
      // to bind to be a LinearLayout.
      return new WaterHistoryItemBinding((LinearLayout) rootView, firstIcon, secondIcon,
          firstRelativeLayout, firstLabel, secondRelativeLayout, secondLabel, thirdIcon,
          firstLinearLayout, thirdLabel, fourthLabel, secondLinearLayout, thirdLinearLayout,
          fifthLabel, sixthLabel, fourthLinearLayout, seventhLabel, fourthIcon, fifthIcon,
          sixthIcon);
    }
    // getResourceName turns the failing ID into its package:type/name form so the exception names
    // the missing view. Callers see a NullPointerException when the layout lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
