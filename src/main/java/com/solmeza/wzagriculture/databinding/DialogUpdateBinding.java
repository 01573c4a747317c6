/*
 * Declares the typed view fields of an update dialog for the data binding library. Unlike the
 * plain view-binding holders, this class is abstract and built through ViewDataBinding. Every
 * inflate overload ends in inflateInternal with the same layout resource and a binding component,
 * the default one when none is given. bind goes through ViewDataBinding.bind with that layout id,
 * so the library chooses and constructs the concrete class, which maps the found views into this
 * constructor's arguments.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.util.weight.CustomProgressView;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView versionText;

  /**
   * Argument order differs from field order: progressLayout comes before progressView here, so
   * callers must pass views in parameter order, not declaration order.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView percentText, LinearLayout progressLayout,
      CustomProgressView progressView, TextView sizeText, TextView versionText) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.percentText = percentText;
    this.progressView = progressView;
    this.progressLayout = progressLayout;
    this.sizeText = sizeText;
    this.versionText = versionText;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding holders, attaching is left to the library through attachToRoot.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, 2131493010, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, 2131493010, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; component may be null.
    return (DialogUpdateBinding)bind(component, view, 2131493010);
  }
}
