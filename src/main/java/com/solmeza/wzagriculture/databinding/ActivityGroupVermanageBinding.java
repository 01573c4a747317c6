/*
 * Holds the views of the activity_group_vermanage layout, a GroupSettingViewModel and a
 * GroupMemberVerActivity.ClickProxy. The views are a search field, a container, a list and the
 * included title binding. The inflate and bind factories return a subclass that implements
 * setViewModel and setClick. getViewModel and getClick return what those setters last stored.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.GroupMemberVerActivity;
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;

public abstract class ActivityGroupVermanageBinding extends ViewDataBinding {
  /**
   * Filled from the search_edit id by the concrete subclass.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Binding for the included title layout. The subclass passes invalidation, the lifecycle owner
   * and pending checks on to it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Filled from the member_list id, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Filled from the container id. The subclass keeps the layout's root LinearLayout in a separate
   * field.
   */
  @NonNull
  public final LinearLayout container;

  @Bindable
  public GroupSettingViewModel mViewModel;

  @Bindable
  public GroupMemberVerActivity.ClickProxy mProxy;

  /**
   * Views arrive already cast. _localFieldCount is the number of observed slots the base tracks;
   * the subclass passes 1.
   */
  public ActivityGroupVermanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, TitleLayoutBinding titleLayout, RecyclerView recyclerview,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.titleLayout = titleLayout;
    this.recyclerview = recyclerview;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable GroupSettingViewModel viewModel);

  @Nullable
  public GroupSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Named setClick, yet it fills mProxy; the subclass routes variable id 1 here.
   */
  public abstract void setClick(@Nullable GroupMemberVerActivity.ClickProxy proxy);

  @Nullable
  public GroupMemberVerActivity.ClickProxy getClick() {
    return mProxy;
  }

  @NonNull
  public static ActivityGroupVermanageBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent and inflates with no parent, without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupVermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupVermanageBinding>inflateInternal(inflater, R.layout.activity_group_vermanage, null, false, component);
  }

  @NonNull
  public static ActivityGroupVermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupVermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller decides whether the tree joins
    // root.
    return ViewDataBinding.<ActivityGroupVermanageBinding>inflateInternal(inflater, R.layout.activity_group_vermanage, root, attachToRoot, component);
  }

  public static ActivityGroupVermanageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupVermanageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id selects which binding the base builds.
    return (ActivityGroupVermanageBinding)bind(component, view, R.layout.activity_group_vermanage);
  }
}
