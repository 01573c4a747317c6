/*
 * Declares a progress button, a status text and several ConstraintLayout sections of a track-state
 * panel, together with the bindable button handler that the concrete subclass wires to clicks.
 * Every static inflate and bind overload uses one fixed layout id. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent(). TrackControlBindingImpl also sets this
 * binding's handler from its own during its executeBindings.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.track.LocationTrackActivity;
import com.solmeza.wzagriculture.util.weight.ClickProgressButton;

public abstract class TrackStateBinding extends ViewDataBinding {
  @NonNull
  public final ClickProgressButton progressButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final ConstraintLayout finishLayout;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final ConstraintLayout resumeLayout;

  @NonNull
  public final ConstraintLayout retryLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout stopLayout;

  /**
   * The subclass reads this handler at click time. A null value makes clicks do nothing.
   */
  @Bindable
  public LocationTrackActivity.TrackButtonHandler mListener;

  /**
   * Parameters are positional and do not follow field order, so the subclass must pass views in
   * exactly this sequence.
   */
  public TrackStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickProgressButton progressButton, ConstraintLayout startLayout,
      ConstraintLayout retryLayout, ConstraintLayout stopLayout, ConstraintLayout resumeLayout,
      ConstraintLayout continueLayout, ConstraintLayout finishLayout, ConstraintLayout cancelLayout,
      TextView statusText, ConstraintLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.startLayout = startLayout;
    this.retryLayout = retryLayout;
    this.stopLayout = stopLayout;
    this.resumeLayout = resumeLayout;
    this.continueLayout = continueLayout;
    this.finishLayout = finishLayout;
    this.cancelLayout = cancelLayout;
    this.statusText = statusText;
    this.actionLayout = actionLayout;
  }

  /**
   * Stores the handler for later clicks. The subclass decides which views call which handler
   * method.
   */
  public abstract void setListener(@Nullable LocationTrackActivity.TrackButtonHandler listener);

  @NonNull
  public static TrackStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until the caller adds it to a
    // view tree.
    return ViewDataBinding.<TrackStateBinding>inflateInternal(inflater, 2131493192, null, false, component);
  }

  @NonNull
  public static TrackStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackStateBinding>inflateInternal(inflater, 2131493192, root, attachToRoot, component);
  }

  public static TrackStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view for the same layout id that inflate uses. The cast relies on the
    // runtime producing this type for that id.
    return (TrackStateBinding)bind(component, view, 2131493192);
  }
}
