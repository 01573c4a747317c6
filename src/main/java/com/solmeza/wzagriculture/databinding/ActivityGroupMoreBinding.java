/*
 * Declares the binding type for the group-more layout, holding the nested title bar binding and a
 * recycler view. It also has bindable slots for a click handler and a view model that subclasses
 * fill through abstract setters. The static bind and inflate methods all resolve
 * activity_group_more and cast the result to this type. They use the default binding component
 * from DataBindingUtil when none is passed.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.GroupMoreMemberActivity;
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;

public abstract class ActivityGroupMoreBinding extends ViewDataBinding {
  /**
   * Returned by getPresenter and written only by the subclass's setter.
   */
  @Bindable
  public GroupMoreMemberActivity.ClickHandler mPresenter;

  @Bindable
  public GroupSettingViewModel mViewModel;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores the already resolved title binding and recycler view as given.
   */
  public ActivityGroupMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerview = recyclerview;
  }

  public abstract void setPresenter(@Nullable GroupMoreMemberActivity.ClickHandler presenter);

  @Nullable
  public GroupMoreMemberActivity.ClickHandler getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable GroupSettingViewModel viewModel);

  @Nullable
  public GroupSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityGroupMoreBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from activity_group_more.
    return (ActivityGroupMoreBinding)bind(component, root, R.layout.activity_group_more);
  }

  public static ActivityGroupMoreBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityGroupMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return (ActivityGroupMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_more, null, false, component);
  }

  @NonNull
  public static ActivityGroupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
