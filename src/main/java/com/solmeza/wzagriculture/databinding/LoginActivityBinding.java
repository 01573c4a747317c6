package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.login.LoginActivity;
import com.solmeza.wzagriculture.login.viewmodel.LoginViewModel;

/**
 * Holds the three layout variables and the views of the login layout. The concrete subclass fills
 * these fields and keeps them in sync with the view model.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @Bindable
  public View mView;

  @Bindable
  public LoginActivity.ClickHandler mListener;

  @Bindable
  public LoginViewModel mViewModel;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView verifyCodeBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final WebView webView;

  /**
   * Each view argument is stored as given, so callers must pass views already cast to the declared
   * types. _localFieldCount is the number of observable slots the subclass registers.
   */
  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText, CheckBox checkBox, ImageView imageView, TextView logoutBtn,
      TextView loginBtn, View separator, TextView verifyCodeBtn, TextView titleText,
      TextView subtitleText, TextView checkBoxText, EditText password, EditText username,
      LinearLayout contentLayout, TextView contentText, ScrollView scrollView,
      LinearLayout checkBoxLayout, LinearLayout layoutPassword, LinearLayout bottomLayout,
      RelativeLayout webLayout, IncludeToolbarBinding include, TextView bottomText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.logoutBtn = logoutBtn;
    this.loginBtn = loginBtn;
    this.separator = separator;
    this.verifyCodeBtn = verifyCodeBtn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.checkBoxText = checkBoxText;
    this.password = password;
    this.username = username;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.scrollView = scrollView;
    this.checkBoxLayout = checkBoxLayout;
    this.layoutPassword = layoutPassword;
    this.bottomLayout = bottomLayout;
    this.webLayout = webLayout;
    this.include = include;
    this.bottomText = bottomText;
    this.webView = webView;
  }

  /**
   * In the shown subclass, setting a variable marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setListener(@Nullable LoginActivity.ClickHandler listener);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass the default binding component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind use the same layout id. The binding therefore only matches views
    // inflated from that layout.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, 2131493074, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root comes back detached and without parent layout params.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, 2131493074, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout. The result is cast to this class.
   */
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding) ViewDataBinding.bind(component, view, 2131493074);
  }
}
