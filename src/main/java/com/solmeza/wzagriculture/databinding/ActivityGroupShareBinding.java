/*
 * Holds the views of the activity_group_share layout and two bindable references: a
 * GroupSettingViewModel and a GroupLocatinShareActivity.ClickProxy. Callers get an instance from
 * the inflate or bind factories, which resolve through ViewDataBinding to a subclass that
 * implements the two abstract setters. The getters return whatever those setters last stored.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.GroupLocatinShareActivity;
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;

/**
 * Binding for the activity_group_share layout. The view fields are fixed at construction. The view
 * model and click proxy variables are set through setViewModel and setPresenter.
 */
public abstract class ActivityGroupShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A binding for the included title layout rather than a plain view. The concrete subclass passes
   * invalidation, the lifecycle owner and pending-binding checks on to it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * The concrete subclass fills this from the member_list id, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  public GroupSettingViewModel mViewModel;

  @Bindable
  public GroupLocatinShareActivity.ClickProxy mProxy;

  /**
   * The views arrive already looked up and cast. _localFieldCount tells the base class how many
   * observed slots to track; the subclass passes 1.
   */
  public ActivityGroupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TitleLayoutBinding titleLayout, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable GroupSettingViewModel viewModel);

  @Nullable
  public GroupSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable GroupLocatinShareActivity.ClickProxy proxy);

  @Nullable
  public GroupLocatinShareActivity.ClickProxy getPresenter() {
    return mProxy;
  }

  @NonNull
  public static ActivityGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent. The layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupShareBinding>inflateInternal(inflater, R.layout.activity_group_share, null, false, component);
  }

  @NonNull
  public static ActivityGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the inflated
    // tree joins root.
    return ViewDataBinding.<ActivityGroupShareBinding>inflateInternal(inflater, R.layout.activity_group_share, root, attachToRoot, component);
  }

  public static ActivityGroupShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells the base which binding to build
    // for it.
    return (ActivityGroupShareBinding)bind(component, view, R.layout.activity_group_share);
  }
}
