/*
 * Declares the typed handle for the group settings layout. It holds final fields for its many
 * views, an included title binding, two grid-line include bindings, and two bindable variables: a
 * click handler and a view model. ActivityGroupSettingBindingImpl fills these fields from a mapped
 * view array and implements the abstract setters; the getters here return the stored fields. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it, which then inflate or bind R.layout.activity_group_setting.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.GroupSettingActivity;
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;

public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView timeOption;

  /**
   * gridLineTop and gridLineBottom are bound directly from their include views. Unlike
   * title, they are not observed, so changes inside them never trigger a rebind here.
   */
  @NonNull
  public final GridLine12Binding gridLineTop;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final ImageView groupJoinRight;

  /**
   * One of three views in this class that the subclass gives a click listener, along with
   * thirdIcon and seventhIcon; the other clickable views are containers held only by the subclass.
   */
  @NonNull
  public final ImageView addTime;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView settingCapacity;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final TextView settingGroupOwner;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final ImageView groupPhoto;

  @NonNull
  public final TextView settingGroupId;

  @NonNull
  public final TextView settingNumber;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final GridLine12Binding gridLineBottom;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ImageView ninthIcon;

  @NonNull
  public final LinearLayout tvMoreMember;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView groupDispose;

  @NonNull
  public final RecyclerView timeRecycler;

  @NonNull
  public final ImageView groupLocationRight;

  /**
   * Read by the subclass's click dispatch each time a listened view is clicked; while it is null,
   * those clicks do nothing.
   */
  @Bindable
  public GroupSettingActivity.ProxyClick mProxyClick;

  /**
   * Returned by getVm; the subclass's setVm only stores it.
   */
  @Bindable
  public GroupSettingViewModel mViewModel;

  /**
   * The one include the subclass observes, as local field 0, and to which it forwards
   * invalidation, pending checks and the lifecycle owner.
   */
  @NonNull
  public final TitleLayoutBinding title;

  /**
   * The parameter order differs from the field order: title sits between groupPhoto and
   * settingGroupId. Callers pass views by position, so they must follow this signature exactly.
   */
  public ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView timeOption, GridLine12Binding gridLineTop, LinearLayout firstLinearLayout,
      ImageView groupJoinRight, ImageView addTime, ImageView thirdIcon, ImageView fourthIcon, TextView settingCapacity,
      ImageView fifthIcon, ImageView sixthIcon, TextView settingGroupOwner, ImageView seventhIcon, ImageView groupPhoto,
      TitleLayoutBinding title, TextView settingGroupId, TextView settingNumber, TextView sixthText,
      GridLine12Binding gridLineBottom, LinearLayout secondLinearLayout, ImageView ninthIcon,
      LinearLayout tvMoreMember, RecyclerView recyclerview, TextView groupDispose,
      RecyclerView timeRecycler, ImageView groupLocationRight) {
    // The assignments follow field order rather than parameter order, so title is assigned last
    // although it arrives in the middle.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.timeOption = timeOption;
    this.gridLineTop = gridLineTop;
    this.firstLinearLayout = firstLinearLayout;
    this.groupJoinRight = groupJoinRight;
    this.addTime = addTime;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.settingCapacity = settingCapacity;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.settingGroupOwner = settingGroupOwner;
    this.seventhIcon = seventhIcon;
    this.groupPhoto = groupPhoto;
    this.settingGroupId = settingGroupId;
    this.settingNumber = settingNumber;
    this.sixthText = sixthText;
    this.gridLineBottom = gridLineBottom;
    this.secondLinearLayout = secondLinearLayout;
    this.ninthIcon = ninthIcon;
    this.tvMoreMember = tvMoreMember;
    this.recyclerview = recyclerview;
    this.groupDispose = groupDispose;
    this.timeRecycler = timeRecycler;
    this.groupLocationRight = groupLocationRight;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the handler, sets dirty bit 0x2 and notifies
   * property id 1.
   */
  public abstract void setClick(@Nullable GroupSettingActivity.ProxyClick proxyClick);

  @Nullable
  public GroupSettingActivity.ProxyClick getClick() {
    return mProxyClick;
  }

  public abstract void setVm(@Nullable GroupSettingViewModel viewModel);

  @Nullable
  public GroupSettingViewModel getVm() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_group_setting; the cast in the overload below
   * assumes that layout.
   */
  public static ActivityGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }
}
