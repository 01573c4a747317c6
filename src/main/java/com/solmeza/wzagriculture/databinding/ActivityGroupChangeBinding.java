/*
 * Declares the binding type for the group-change layout, holding the edit box, the text view and
 * the nested title bar binding. It also has two bindable slots, for a click proxy and a view
 * model, that subclasses fill through the abstract setters. The static bind and inflate methods
 * all resolve the same layout resource and return the result cast to this type. Overloads without
 * a component pass the default component from DataBindingUtil.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.GroupChangeMesageActivity;
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;

public abstract class ActivityGroupChangeBinding extends ViewDataBinding {
  /**
   * Read through getPresenter and written only by the subclass's setter.
   */
  @Bindable
  public GroupChangeMesageActivity.ClickProxy mPresenter;

  @Bindable
  public GroupSettingViewModel mViewModel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * _localFieldCount tells the parent how many observable slots to track; the views passed in are
   * already resolved and are stored as given.
   */
  public ActivityGroupChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textView, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
    this.titleLayout = titleLayout;
  }

  public abstract void setPresenter(@Nullable GroupChangeMesageActivity.ClickProxy presenter);

  @Nullable
  public GroupChangeMesageActivity.ClickProxy getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable GroupSettingViewModel viewModel);

  @Nullable
  public GroupSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The cast assumes root was inflated from activity_group_change.
   */
  @Deprecated
  public static ActivityGroupChangeBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (ActivityGroupChangeBinding)bind(component, root, R.layout.activity_group_change);
  }

  public static ActivityGroupChangeBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityGroupChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root that the caller must add to a view
    // hierarchy.
    return (ActivityGroupChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_change, null, false, component);
  }

  @NonNull
  public static ActivityGroupChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
