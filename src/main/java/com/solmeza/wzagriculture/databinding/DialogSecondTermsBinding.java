/*
 * Typed entry point for the dialog_second_terms layout. The layout exposes no views or variables,
 * so the class only routes its inflate and bind overloads to ViewDataBinding with that layout id
 * and the default component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;

/**
 * Binding for dialog_second_terms. No child view is looked up and no variable is declared.
 */
public abstract class DialogSecondTermsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through; DialogSecondTermsBindingImpl passes 0, since it observes
   * nothing.
   */
  public DialogSecondTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSecondTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSecondTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecondTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSecondTermsBinding>inflateInternal(inflater, R.layout.dialog_second_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSecondTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSecondTermsBinding>inflateInternal(inflater, R.layout.dialog_second_terms, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static DialogSecondTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecondTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base bind returning the binding registered for dialog_second_terms.
    return (DialogSecondTermsBinding)bind(component, view, R.layout.dialog_second_terms);
  }
}
