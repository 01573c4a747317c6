/*
 * Holds typed references to the views of the message screen layout and to its view model, and
 * provides the ways to create them. The inflate overloads inflate R.layout.fragement_message, and
 * bind wraps a view that is already inflated. Both go through ViewDataBinding to a concrete
 * subclass, whose constructor fills the final view fields once. Callers then hand in a
 * MessageViewModel through setViewModel.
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
import com.solmeza.wzagriculture.track.viewmodel.MessageViewModel;

public abstract class FragementMessageBinding extends ViewDataBinding {
  @NonNull
  public final GridLine12Binding gridLineLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MessageItemBinding messageItemTop;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final MessageItemBinding messageItemBottom;

  /**
   * Current view model as stored by setViewModel; null until a caller supplies one.
   */
  @Bindable
  public MessageViewModel mViewModel;

  /**
   * Each child reference is assigned exactly once here; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  public FragementMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLine12Binding gridLineLayout, TextView statusText, MessageItemBinding messageItemTop,
      TitleLayoutBinding titleLayout, RecyclerView messageList,
      MessageItemBinding messageItemBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLineLayout = gridLineLayout;
    this.statusText = statusText;
    this.messageItemTop = messageItemTop;
    this.titleLayout = titleLayout;
    this.messageList = messageList;
    this.messageItemBottom = messageItemBottom;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @NonNull
  public static FragementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default binding component that DataBindingUtil holds, which is
    // null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragement_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragementMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragement_message, null, false, component);
  }

  public static FragementMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast assumes the view was
    // inflated from fragement_message.
    return (FragementMessageBinding)bind(component, view, R.layout.fragement_message);
  }
}
