/*
 * Holds typed references to the views of the empty-group layout, R.layout.fragement_no_group,
 * along with a click handler and a track view model. The static inflate and bind methods create
 * the concrete binding or attach it to a view, and its constructor fills the five final view
 * fields. The two variables are set later.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.group.GroupFragment;
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel;
import com.solmeza.wzagriculture.util.DrawableCenterTextView;

public abstract class FragementNoGroupBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView createTeamButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView addGroupButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Handler for group actions; stays null until setHandler or setVariable supplies one.
   */
  @Bindable
  public GroupFragment.GroupActions mHandler;

  /**
   * Track view model; null until setTrackViewModel is called.
   */
  @Bindable
  public TrackViewModel mTrackViewModel;

  /**
   * All five views are required. emptyView is the root view of this layout.
   */
  public FragementNoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableCenterTextView createTeamButton, TextView titleText, RelativeLayout emptyView,
      TextView addGroupButton, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTeamButton = createTeamButton;
    this.titleText = titleText;
    this.emptyView = emptyView;
    this.addGroupButton = addGroupButton;
    this.iconImage = iconImage;
  }

  @NonNull
  public static FragementNoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component that DataBindingUtil holds for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementNoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater, so root supplies layout params even
    // when the tree is not attached to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragement_no_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragementNoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementNoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragement_no_group, null, false, component);
  }

  public static FragementNoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementNoGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragement_no_group.
    return (FragementNoGroupBinding)bind(component, view, R.layout.fragement_no_group);
  }
}
