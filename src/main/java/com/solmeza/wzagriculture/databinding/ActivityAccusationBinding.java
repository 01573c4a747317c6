/*
 * Abstract data-binding base for activity_accusation. It holds typed references to the layout's
 * views, the included submit toolbar and an AccusationClickActions handler. The data-binding
 * runtime creates the concrete subclass from inflate or bind; that subclass supplies the views in
 * the constructor's order and implements setHandler. Every overload passes the layout id to
 * ViewDataBinding and uses the default DataBindingComponent unless one is given.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.carCircle.ui.AccusationActivity;

public abstract class ActivityAccusationBinding extends ViewDataBinding {
  @NonNull
  public final EditText decEt;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final RecyclerView accusationRecyclerView;

  /**
   * The included toolbar's own binding, giving access to that layout's views.
   */
  @NonNull
  public final IncludeToolbarSubmitBinding toolIni;

  @NonNull
  public final TextView accusationNumTv;

  @NonNull
  public final TextView submitView;

  /**
   * The subclass's click callbacks read this field at the moment of each click, so a handler set
   * later still receives clicks.
   */
  @Bindable
  public AccusationActivity.AccusationClickActions mHandler;

  /**
   * Parameters are not in field order: accusationNumTv, accusationRecyclerView, submitView, decEt,
   * selectIv, toolIni. Pass them positionally as listed.
   */
  public ActivityAccusationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accusationNumTv, RecyclerView accusationRecyclerView, TextView submitView, EditText decEt,
      ImageView selectIv, IncludeToolbarSubmitBinding toolIni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accusationNumTv = accusationNumTv;
    this.accusationRecyclerView = accusationRecyclerView;
    this.submitView = submitView;
    this.decEt = decEt;
    this.selectIv = selectIv;
    this.toolIni = toolIni;
  }

  /**
   * The implementation stores the handler, marks a dirty bit, notifies property 1 and requests a
   * rebind.
   */
  public abstract void setHandler(@Nullable AccusationActivity.AccusationClickActions handler);

  @Nullable
  public AccusationActivity.AccusationClickActions getHandler() {
    // Returns the last handler set, or null before any setHandler call.
    return mHandler;
  }

  @NonNull
  public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding for it, cast to this
    // base type.
    return ViewDataBinding.<ActivityAccusationBinding>inflateInternal(inflater, R.layout.activity_accusation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccusationBinding>inflateInternal(inflater, R.layout.activity_accusation, null, false, component);
  }

  public static ActivityAccusationBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated from activity_accusation, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccusationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, which holds only when the view came
    // from this layout.
    return (ActivityAccusationBinding)bind(component, view, R.layout.activity_accusation);
  }
}
