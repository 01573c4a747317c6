/*
 * Data-binding base for the login screen. It holds a final reference to each view the login layout
 * exposes, plus the three bound variables: a view, a click handler and a view model. Its static
 * factories either inflate the layout or bind an already inflated view, both through
 * ViewDataBinding with one fixed layout resource number. The concrete subclass implements the two
 * abstract setters and does the actual view updates.
 */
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

public abstract class LoginActivityBinding extends ViewDataBinding {
  /**
   * Set through setVariable with id 2. Storing it sets no dirty bit, so a new value triggers no
   * rebind.
   */
  @Bindable
  public View mView;

  /**
   * Variable id 1. The subclass reads it at click time in _internalCallbackOnClick, so a replaced
   * handler takes effect on the next click without a rebind.
   */
  @Bindable
  public LoginActivity.ClickHandler mListener;

  /**
   * Variable id 4. The subclass binds its observable fields to the views, and its text watchers
   * write edits back. When it is null, every bound text becomes null and password mode reads as
   * false.
   */
  @Bindable
  public LoginViewModel mViewModel;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final CheckBox cbAgreement;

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
  public final TextView tvLabelPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView buttonLookTv;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * This is the binding of the included toolbar layout, not a view. The subclass creates it by
   * calling IncludeToolbarBinding.bind on the included root view.
   */
  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Receives the views the subclass already found with mapBindings. _localFieldCount is the number
   * of observable registration slots the base class tracks; the subclass passes 5.
   */
  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRegister, CheckBox cbAgreement, ImageView imageView, TextView logoutBtn,
      TextView loginBtn, View separator, TextView verifyCodeBtn, TextView titleText,
      TextView subtitleText, TextView tvLabelPassword, EditText password, EditText username,
      LinearLayout contentLayout, TextView buttonLookTv, ScrollView svContent,
      LinearLayout checkBoxLayout, LinearLayout layoutPassword, LinearLayout bottomLayout,
      RelativeLayout rlRoot, IncludeToolbarBinding toolBar, TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRegister = tvRegister;
    this.cbAgreement = cbAgreement;
    this.imageView = imageView;
    this.logoutBtn = logoutBtn;
    this.loginBtn = loginBtn;
    this.separator = separator;
    this.verifyCodeBtn = verifyCodeBtn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvLabelPassword = tvLabelPassword;
    this.password = password;
    this.username = username;
    this.contentLayout = contentLayout;
    this.buttonLookTv = buttonLookTv;
    this.svContent = svContent;
    this.checkBoxLayout = checkBoxLayout;
    this.layoutPassword = layoutPassword;
    this.bottomLayout = bottomLayout;
    this.rlRoot = rlRoot;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  /**
   * The subclass's version also sets dirty bit 0x40 and requests a rebind.
   */
  public abstract void setListener(@Nullable LoginActivity.ClickHandler listener);

  @Nullable
  public LoginActivity.ClickHandler getListener() {
    return mListener;
  }

  /**
   * The subclass's version sets bit 0x80, which every update mask includes, so a new view model
   * refreshes all bound views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout behind this resource number under the given parent and
    // returns the binding made for it.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, 2131493074, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, 2131493074, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated. The cast to this type relies on the view coming from
    // the same layout resource number that inflate uses.
    return (LoginActivityBinding) ViewDataBinding.bind(component, view, 2131493074);
  }
}
