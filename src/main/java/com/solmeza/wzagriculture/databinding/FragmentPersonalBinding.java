/*
 * Holds final references to the 23 views of one screen layout, made up of text labels, icons, and
 * the rows and containers around them, plus two bindable variables: a ProxyClick whose methods
 * respond to taps, and a PersonalViewModel. Both setters are abstract, so the concrete subclass
 * decides what a change triggers. All inflate and bind overloads reach ViewDataBinding with one
 * layout resource id, and they fall back to DataBindingUtil's default component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.personal.PersonalFragment;
import com.solmeza.wzagriculture.personal.viewmodel.PersonalViewModel;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView personalImg;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * The subclass's click code reads this field at tap time and skips the call when it is null. Set
   * it through setProxyClick or through setVariable with id 1.
   */
  @Bindable
  public PersonalFragment.ProxyClick proxyClick;

  /**
   * Set it through setViewModel or through setVariable with id 4.
   */
  @Bindable
  public PersonalViewModel viewModel;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. Swapping two parameters of the same type would still compile but would bind the wrong
   * view.
   */
  public FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountText, LinearLayout accountLayout, TextView nicknameText,
      LinearLayout nicknameLayout, ConstraintLayout headerLayout, LinearLayout settingsLayout,
      ImageView avatarImage, ImageView badgeImage, TextView levelText, RelativeLayout orderLayout,
      LinearLayout walletLayout, ImageView walletIcon, ImageView orderIcon, ImageView couponIcon,
      ImageView favoriteIcon, ImageView personalImg, TextView messageText, ImageView settingsIcon,
      ImageView logoutIcon, TextView versionText, TextView cacheText, LinearLayout footerLayout,
      ConstraintLayout profileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.accountLayout = accountLayout;
    this.nicknameText = nicknameText;
    this.nicknameLayout = nicknameLayout;
    this.headerLayout = headerLayout;
    this.settingsLayout = settingsLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.levelText = levelText;
    this.orderLayout = orderLayout;
    this.walletLayout = walletLayout;
    this.walletIcon = walletIcon;
    this.orderIcon = orderIcon;
    this.couponIcon = couponIcon;
    this.favoriteIcon = favoriteIcon;
    this.personalImg = personalImg;
    this.messageText = messageText;
    this.settingsIcon = settingsIcon;
    this.logoutIcon = logoutIcon;
    this.versionText = versionText;
    this.cacheText = cacheText;
    this.footerLayout = footerLayout;
    this.profileLayout = profileLayout;
  }

  /**
   * Abstract so that the subclass can mark the binding dirty, announce the change and request a
   * rebind, in addition to storing the value.
   */
  public abstract void setProxyClick(@Nullable PersonalFragment.ProxyClick proxyClick);

  /**
   * The shown subclass only stores this reference.
   */
  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, LayoutInflater uses it to build the root's layout params even if
   * attachToParent is false.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, 2131493035, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, 2131493035, null, false, component);
  }

  /**
   * Binds a view that already exists; the two-argument form casts the result, so the view must
   * come from this layout.
   */
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalBinding)bind(component, view, 2131493035);
  }
}
