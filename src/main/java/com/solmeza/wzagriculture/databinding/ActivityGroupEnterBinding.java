/*
 * Declares the binding type for the group-enter layout, holding the edit box, the nested title bar
 * binding and a linear container. It also has bindable slots for a click handler, a view model and
 * a content view. The handler and view model are set through the abstract setGClickA and setVm and
 * read back through getGClickA and getVm; the content view slot has no accessor here. The static
 * factories resolve activity_group_enter and cast the result to this type, using the default
 * component when none is given.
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

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.group.ui.GroupAddActivity;
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;

public abstract class ActivityGroupEnterBinding extends ViewDataBinding {
  /**
   * Stored by setGClickA and returned by getGClickA.
   */
  @Bindable
  public GroupAddActivity.GroupAddClickHandler mPresenter;

  @Bindable
  public GroupSettingViewModel mViewModel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Bindable, but written only by the subclass's setContentView, which this type does not declare.
   */
  @Bindable
  public View mContentView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The views arrive already resolved from the subclass's slot array and are stored as given.
   */
  public ActivityGroupEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TitleLayoutBinding titleLayout, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleLayout = titleLayout;
    this.containerLayout = containerLayout;
  }

  public abstract void setGClickA(@Nullable GroupAddActivity.GroupAddClickHandler presenter);

  @Nullable
  public GroupAddActivity.GroupAddClickHandler getGClickA() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable GroupSettingViewModel viewModel);

  @Nullable
  public GroupSettingViewModel getVm() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityGroupEnterBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from activity_group_enter.
    return (ActivityGroupEnterBinding)bind(component, root, R.layout.activity_group_enter);
  }

  public static ActivityGroupEnterBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityGroupEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_enter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root that the caller must attach.
    return (ActivityGroupEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_enter, null, false, component);
  }

  @NonNull
  public static ActivityGroupEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
