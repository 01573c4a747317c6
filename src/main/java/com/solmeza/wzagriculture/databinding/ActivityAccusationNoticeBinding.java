/*
 * Abstract data-binding base for activity_accusation_notice that exposes the included owner
 * toolbar's binding. Its static inflate and bind overloads all pass this layout id to
 * ViewDataBinding and use the default DataBindingComponent unless a component is given. The
 * runtime supplies the concrete subclass that these methods return.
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
 * Binding for activity_accusation_notice. Its only named child is the included toolIni, and it
 * declares no variables.
 */
public abstract class ActivityAccusationNoticeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarOwnerBinding toolIni;

  public ActivityAccusationNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarOwnerBinding toolIni) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds whatever the subclass passes in; the implementation passes null when the toolbar slot
    // is empty.
    this.toolIni = toolIni;
  }

  @NonNull
  public static ActivityAccusationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccusationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccusationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its concrete binding, cast to this type.
    return ViewDataBinding.<ActivityAccusationNoticeBinding>inflateInternal(inflater, R.layout.activity_accusation_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccusationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccusationNoticeBinding>inflateInternal(inflater, R.layout.activity_accusation_notice, null, false, component);
  }

  public static ActivityAccusationNoticeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_accusation_notice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccusationNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityAccusationNoticeBinding)bind(component, view, R.layout.activity_accusation_notice);
  }
}
