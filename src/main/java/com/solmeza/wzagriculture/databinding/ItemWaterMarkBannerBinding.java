/*
 * Wraps item_water_mark_banner, a RelativeLayout tree holding a DragView, a bottom LinearLayout,
 * five text views and a logo image. inflate builds the tree and passes it to bind. bind resolves
 * seven children by id in a fixed order and uses the root itself for layoutTop. The instance is
 * built only after each lookup succeeds; otherwise the first absent id is named in a
 * NullPointerException.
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
import com.solmeza.wzagriculture.util.weight.DragView;

public final class ItemWaterMarkBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DragView dvText;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatermarkAddress;

  @NonNull
  public final TextView tvWatermarkWeather;

  @NonNull
  public final ImageView watermarkLogo;

  public ItemWaterMarkBannerBinding(@NonNull RelativeLayout rootView, @NonNull DragView dvText,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvCompany, @NonNull TextView tvDepartmentName, @NonNull TextView tvTime,
      @NonNull TextView tvWatermarkAddress, @NonNull TextView tvWatermarkWeather,
      @NonNull ImageView watermarkLogo) {
    this.rootView = rootView;
    this.dvText = dvText;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvCompany = tvCompany;
    this.tvDepartmentName = tvDepartmentName;
    this.tvTime = tvTime;
    this.tvWatermarkAddress = tvWatermarkAddress;
    this.tvWatermarkWeather = tvWatermarkWeather;
    this.watermarkLogo = watermarkLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterMarkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterMarkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout parameters, so the returned view is
    // always the banner root, attached afterwards only when requested.
    View root = inflater.inflate(R.layout.item_water_mark_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterMarkBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named below.
    int id;
    missingId: {
      // Checks run in source order, so if dvText and tv_time are both absent, only dvText is
      // reported.
      id = R.id.dvText;
      DragView dvText = ViewBindings.findChildViewById(rootView, id);
      if (dvText == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // layoutTop is the root cast to RelativeLayout rather than a found child, so it is the same
      // view as rootView and has no id check or error path of its own.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watermark_address;
      TextView tvWatermarkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkAddress == null) {
        break missingId;
      }

      id = R.id.tv_watermark_weather;
      TextView tvWatermarkWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkWeather == null) {
        break missingId;
      }

      id = R.id.watermark_logo;
      ImageView watermarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLogo == null) {
        break missingId;
      }

      // rootView and layoutTop end up referencing one object, so layout changes made through
      // either field affect the whole banner.
      return new ItemWaterMarkBannerBinding((RelativeLayout) rootView, dvText, layoutBottom,
          layoutTop, tvCompany, tvDepartmentName, tvTime, tvWatermarkAddress, tvWatermarkWeather,
          watermarkLogo);
    }
    // Resolves the failed id to its full resource name for the message; this runs only when the
    // labeled block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
