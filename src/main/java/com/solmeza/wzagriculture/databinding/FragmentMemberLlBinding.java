/*
 * Exposes the search field, list and side bar views of the member layout, plus one bindable group
 * settings view model. It also provides factories that inflate that layout or bind a view already
 * inflated from it. The subclass implements the abstract setter, and the getter reads the public
 * field directly. Factory variants without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads with a single shared layout id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;
import com.solmeza.wzagriculture.util.weight.slidebar.SideBarLayout;

public abstract class FragmentMemberLlBinding extends ViewDataBinding {
  /**
   * Written by setGroupSettingViewModel and returned by the getter; it stays null until set.
   */
  @Bindable
  public GroupSettingViewModel mGroupSettingViewModel;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sideBarLayout;

  /**
   * Stores the three views as found; _localFieldCount is 0 in the implementation, since no field
   * is observed.
   */
  public FragmentMemberLlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, RecyclerView recyclerView, SideBarLayout sideBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
    this.sideBarLayout = sideBarLayout;
  }

  public abstract void setGroupSettingViewModel(@Nullable GroupSettingViewModel groupSettingViewModel);

  @Nullable
  public GroupSettingViewModel getGroupSettingViewModel() {
    return mGroupSettingViewModel;
  }

  @NonNull
  public static FragmentMemberLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the ones in the other inflate and bind paths.
    return ViewDataBinding.<FragmentMemberLlBinding>inflateInternal(inflater, 2131493032, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMemberLlBinding>inflateInternal(inflater, 2131493032, null, false, component);
  }

  public static FragmentMemberLlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberLlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentMemberLlBinding)bind(component, view, 2131493032);
  }
}
