/*
 * Abstract data binding base for the activity_setting_privacy layout. It holds final references to
 * two included grid line bindings, an item layout, a message switch image, a title text and an
 * included title binding. It declares a SettingViewModel variable and a PrivacyActions handler
 * variable, with abstract setters that subclasses implement and concrete getters that read the
 * stored fields. The static inflate and bind factories pass the layout id and a binding component
 * to ViewDataBinding, which creates the concrete binding for that layout.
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
import com.solmeza.wzagriculture.home.ui.PrivacySettingActivity;
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel;

public abstract class ActivitySettingPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final GridLine12Binding gridLine1;

  @NonNull
  public final GridLine12Binding gridLine2;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView msgSwitch;

  /**
   * Returned by getViewModel; stays null until a setter stores a value.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * Returned by getHandler; stays null until a handler is stored.
   */
  @Bindable
  public PrivacySettingActivity.PrivacyActions mClickHandler;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters put itemLayout before gridLine2, unlike the field order, so subclasses must pass
   * views in this parameter order.
   */
  public ActivitySettingPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLine12Binding gridLine1, LinearLayout itemLayout, GridLine12Binding gridLine2,
      ImageView msgSwitch, TitleLayoutBinding titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLine1 = gridLine1;
    this.gridLine2 = gridLine2;
    this.itemLayout = itemLayout;
    this.msgSwitch = msgSwitch;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null.
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass; getHandler reads mClickHandler.
   */
  public abstract void setHandler(@Nullable PrivacySettingActivity.PrivacyActions handler);

  @Nullable
  public PrivacySettingActivity.PrivacyActions getHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting_privacy into root when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivitySettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySettingPrivacyBinding>inflateInternal(inflater, R.layout.activity_setting_privacy, null, false, component);
  }

  public static ActivitySettingPrivacyBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from activity_setting_privacy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_setting_privacy.
    return (ActivitySettingPrivacyBinding)bind(component, view, R.layout.activity_setting_privacy);
  }
}
