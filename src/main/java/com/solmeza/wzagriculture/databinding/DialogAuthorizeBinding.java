/*
 * Gives typed access to the five TextViews of dialog_authorize. Every static inflate and bind
 * overload funnels, through the default component, into ViewDataBinding's inflateInternal or bind
 * with this layout id. The constructor stores the views a subclass passes in.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;

/**
 * Binding for dialog_authorize: the title, content and terms texts and the two buttons. It declares
 * no variables.
 */
public abstract class DialogAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already looked up, so the fields are final and set once here;
   * _localFieldCount goes to the base class unchanged.
   */
  public DialogAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView content, TextView terms, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.terms = terms;
    this.title = title;
  }

  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, via the component overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizeBinding>inflateInternal(inflater, R.layout.dialog_authorize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizeBinding>inflateInternal(inflater, R.layout.dialog_authorize, null, false, component);
  }

  public static DialogAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding created for this layout id, and the cast assumes it is a
    // DialogAuthorizeBinding.
    return (DialogAuthorizeBinding)bind(component, view, R.layout.dialog_authorize);
  }
}
