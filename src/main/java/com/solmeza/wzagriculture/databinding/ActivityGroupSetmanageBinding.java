/*
 * Declares the typed handle for the group set-manage layout. It holds final fields for the
 * layout's views, two bindable variables, and static factories that inflate or attach the layout
 * and return an instance. ActivityGroupSetmanageBindingImpl supplies the abstract setters and the
 * rebinding logic; the getters here just return the stored fields. Each factory that omits a
 * component passes DataBindingUtil.getDefaultComponent() to its component-taking overload, so both
 * paths end at R.layout.activity_group_setmanage.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.GroupSetManageActivity;
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;
import com.solmeza.wzagriculture.util.DrawableCenterTextView;

public abstract class ActivityGroupSetmanageBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView captionImage;

  @NonNull
  public final DrawableCenterTextView groupSetManageAdd;

  @NonNull
  public final TextView groupSelectName;

  @NonNull
  public final TextView groupSetManageRecyclerTit;

  @NonNull
  public final TextView groupSelectGroupName;

  @NonNull
  public final TextView groupSelectCollectTime;

  /**
   * This handler is read when groupSetManageAdd is clicked, not when bindings run. Replacing it
   * affects the next click without reattaching any listener.
   */
  @Bindable
  public GroupSetManageActivity.AddMemberClickHandler mProxyClick;

  @Bindable
  public GroupSettingViewModel mViewModel;

  /**
   * Binding of the included title layout rather than a plain view; the subclass observes it and
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final TitleLayoutBinding groupSetManageTit;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores each view exactly as passed; _localFieldCount goes to ViewDataBinding and sizes its
   * table of observed fields, which the subclass sets to 1.
   */
  public ActivityGroupSetmanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ImageView captionImage, DrawableCenterTextView groupSetManageAdd, TextView groupSelectName,
      TextView groupSetManageRecyclerTit, TextView groupSelectGroupName, TextView groupSelectCollectTime, TitleLayoutBinding groupSetManageTit,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.captionImage = captionImage;
    this.groupSetManageAdd = groupSetManageAdd;
    this.groupSelectName = groupSelectName;
    this.groupSetManageRecyclerTit = groupSetManageRecyclerTit;
    this.groupSelectGroupName = groupSelectGroupName;
    this.groupSelectCollectTime = groupSelectCollectTime;
    this.groupSetManageTit = groupSetManageTit;
    this.recyclerview = recyclerview;
  }

  /**
   * Implemented by the subclass, which stores the handler, sets dirty bit 0x2 and notifies
   * property id 1.
   */
  public abstract void setGroupSetManageHandler(@Nullable GroupSetManageActivity.AddMemberClickHandler proxyClick);

  @Nullable
  public GroupSetManageActivity.AddMemberClickHandler getGroupSetManageHandler() {
    return mProxyClick;
  }

  public abstract void setGroupVm(@Nullable GroupSettingViewModel viewModel);

  @Nullable
  public GroupSettingViewModel getGroupVm() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityGroupSetmanageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSetmanageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSetmanageBinding>inflateInternal(inflater, R.layout.activity_group_setmanage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityGroupSetmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSetmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSetmanageBinding>inflateInternal(inflater, R.layout.activity_group_setmanage, null, false, component);
  }

  /**
   * For a view already inflated from activity_group_setmanage; the cast in the overload below
   * assumes that layout.
   */
  public static ActivityGroupSetmanageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSetmanageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSetmanageBinding)bind(component, view, R.layout.activity_group_setmanage);
  }
}
