/*
 * Declares the typed view references and the one bindable variable, a
 * TweetAddActivity.ActionHandler, for a layout with an edit field, two checkboxes, a RecyclerView
 * and an included submit-toolbar binding. The concrete subclass fills these fields and reacts when
 * the handler is set. Callers get an instance through the static inflate or bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same integer
 * constant and casts the result to this type. The view fields are final and set once in the
 * constructor; afterwards only mClickHandler changes, through setClickHandler.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.carCircle.ui.TweetAddActivity;

public abstract class ActivityTweetAddBinding extends ViewDataBinding {

  /**
   * Bindable, so notifyPropertyChanged with its id reaches observers. It is null until
   * setClickHandler runs, and the subclass reads it at click time.
   */
  @Bindable
  public TweetAddActivity.ActionHandler mClickHandler;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final RelativeLayout locationLayout;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass passes null
   * here when that included view is missing.
   */
  @NonNull
  public final IncludeToolbarSubmitBinding toolIni;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final LinearLayout tweetImageAdd;

  @NonNull
  public final TextView visibilityText;

  @NonNull
  public final CheckBox tweetNotice;

  @NonNull
  public final CheckBox tweetRecommend;

  @NonNull
  public final RecyclerView tweetRecyclerview;

  @NonNull
  public final EditText tweetText;

  @NonNull
  public final TextView waitVerifyText;

  /**
   * Assigns each view once. _localFieldCount is forwarded to ViewDataBinding, and the subclass
   * passes 0 because it observes no fields.
   */
  public ActivityTweetAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, ImageView deleteImage, TextView locationText, ImageView photoImage,
      ImageView userImage, ImageView videoImage, LinearLayout llManager,
      RelativeLayout locationLayout, IncludeToolbarSubmitBinding toolIni, TextView submitText,
      LinearLayout tweetImageAdd, TextView visibilityText, CheckBox tweetNotice,
      CheckBox tweetRecommend, RecyclerView tweetRecyclerview, EditText tweetText, TextView waitVerifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.deleteImage = deleteImage;
    this.locationText = locationText;
    this.photoImage = photoImage;
    this.userImage = userImage;
    this.videoImage = videoImage;
    this.llManager = llManager;
    this.locationLayout = locationLayout;
    this.toolIni = toolIni;
    this.submitText = submitText;
    this.tweetImageAdd = tweetImageAdd;
    this.visibilityText = visibilityText;
    this.tweetNotice = tweetNotice;
    this.tweetRecommend = tweetRecommend;
    this.tweetRecyclerview = tweetRecyclerview;
    this.tweetText = tweetText;
    this.waitVerifyText = waitVerifyText;
  }

  /**
   * Abstract so that the subclass can mark its dirty flag and request a rebind as well as storing
   * the handler.
   */
  public abstract void setClickHandler(@Nullable TweetAddActivity.ActionHandler clickHandler);

  @Nullable
  public TweetAddActivity.ActionHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityTweetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves as the four-argument form with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTweetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type. Every factory here uses the same constant, so
    // inflate and bind yield the same binding class.
    return (ActivityTweetAddBinding)ViewDataBinding.inflateInternal(inflater, 2131492936, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTweetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTweetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached.
    return (ActivityTweetAddBinding)ViewDataBinding.inflateInternal(inflater, 2131492936, null, false, component);
  }

  public static ActivityTweetAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTweetAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root view instead of inflating a new one.
    return (ActivityTweetAddBinding)ViewDataBinding.bind(component, view, 2131492936);
  }
}
