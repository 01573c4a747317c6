/*
 * Abstract data binding base for the activity_setting layout. It holds final references to the
 * layout's views and to its included bindings: three GridLine12Binding instances and one
 * TitleLayoutBinding. It also holds two bindable variables, a SettingViewModel and a
 * SettingEventHandler, which subclasses fill in through the abstract setters. The static inflate
 * and bind factories pass the layout id and a binding component to ViewDataBinding, which creates
 * the concrete binding for that layout.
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

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.home.ui.SettingActivity;
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView envText;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Included grid line bindings; the implementation fills these from slots 13, 12 and 11.
   */
  @NonNull
  public final GridLine12Binding gridLine1;

  @NonNull
  public final GridLine12Binding gridLine2;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final ImageView keepAudioView;

  /**
   * Written by setViewModel; the implementation in this document only stores it.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * Read at click time by the implementation's click dispatch; while it is null, clicks on the
   * setting rows do nothing.
   */
  @Bindable
  public SettingActivity.SettingEventHandler mClickHandler;

  @NonNull
  public final ImageView textClearCache;

  @NonNull
  public final ImageView textIsNotAutoPlay;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final ImageView tvClearCache;

  @NonNull
  public final ImageView tvLogout;

  @NonNull
  public final GridLine12Binding tyGridLine;

  @NonNull
  public final TextView netStateText;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final ImageView versionIcon;

  @NonNull
  public final ImageView keepScreenView;

  /**
   * Binding of the included title_layout; the implementation links it as a contained binding and
   * observes it as local field 0.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Parameters follow this order, not the field order, and subclasses must pass views in it;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView envText, TextView confirm, LinearLayout dialogLayout, GridLine12Binding gridLine1,
      GridLine12Binding gridLine2, LinearLayout itemLayout1,
      ImageView keepAudioView, ImageView textClearCache, ImageView textIsNotAutoPlay, TextView textLogout,
      ImageView tvClearCache, ImageView tvLogout, GridLine12Binding tyGridLine, TextView netStateText,
      TextView versionCode, ImageView versionIcon, ImageView keepScreenView,
      TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envText = envText;
    this.confirm = confirm;
    this.dialogLayout = dialogLayout;
    this.gridLine1 = gridLine1;
    this.gridLine2 = gridLine2;
    this.itemLayout1 = itemLayout1;
    this.keepAudioView = keepAudioView;
    this.textClearCache = textClearCache;
    this.textIsNotAutoPlay = textIsNotAutoPlay;
    this.textLogout = textLogout;
    this.tvClearCache = tvClearCache;
    this.tvLogout = tvLogout;
    this.tyGridLine = tyGridLine;
    this.netStateText = netStateText;
    this.versionCode = versionCode;
    this.versionIcon = versionIcon;
    this.keepScreenView = keepScreenView;
    this.titleLayout = titleLayout;
  }

  /**
   * Sets mViewModel.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  /**
   * Sets mClickHandler, which clicks on the setting rows are routed to.
   */
  public abstract void setClick(@Nullable SettingActivity.SettingEventHandler clickHandler);

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set as the default in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting into root when attachToRoot is true, and returns the binding
    // created for that layout.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from activity_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_setting, whose binding class is this one's
    // implementation.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
