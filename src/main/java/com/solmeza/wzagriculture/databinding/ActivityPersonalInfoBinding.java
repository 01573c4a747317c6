/*
 * Declares a binding that holds fourteen final references plus two bindable variables, a
 * PersonalViewModel and a PersonalInfoActivity.ClickHandler. The references are two
 * GridLine12Binding children, a title bar binding, a LinearLayout, five ImageViews, four TextViews
 * and an EditText. A subclass resolves each reference once, in the constructor's fixed parameter
 * order, and implements both setters, while the getters read the fields the setters write. Each
 * static bind and inflate overload reaches the ViewDataBinding library with one shared constant
 * and falls back to the default binding component when none is given.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.personal.PersonalInfoActivity;
import com.solmeza.wzagriculture.personal.viewmodel.PersonalViewModel;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final GridLine12Binding gridLine1;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView arrowImage1;

  @NonNull
  public final ImageView arrowImage2;

  @NonNull
  public final GridLine12Binding gridLine2;

  @NonNull
  public final ImageView nicknameTivv;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public PersonalViewModel mViewModel;

  /**
   * The subclass's click callbacks read this field at click time, so whatever value is here when a
   * view is tapped is the one that runs.
   */
  @Bindable
  public PersonalInfoActivity.ClickHandler mListener;

  /**
   * The subclass must pass arguments in exactly this order. Neighbours share types (five
   * ImageViews, four TextViews, two GridLine12Binding), so a swapped pair would still compile but
   * bind the wrong view to the field.
   */
  public ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLine12Binding gridLine1, LinearLayout rootLayout, ImageView avatarImage,
      ImageView backImage, TextView nameText, TextView phoneText, ImageView arrowImage1,
      ImageView arrowImage2, GridLine12Binding gridLine2, ImageView nicknameTivv, EditText inputEdit,
      TextView valueText1, TextView valueText2, TitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLine1 = gridLine1;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.arrowImage1 = arrowImage1;
    this.arrowImage2 = arrowImage2;
    this.gridLine2 = gridLine2;
    this.nicknameTivv = nicknameTivv;
    this.inputEdit = inputEdit;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PersonalInfoActivity.ClickHandler listener);

  @Nullable
  public PersonalInfoActivity.ClickHandler getListener() {
    return mListener;
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same constant as each inflate below; they must stay equal.
    return (ActivityPersonalInfoBinding)bind(component, view, 2131492923);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, 2131492923, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not added to any ViewGroup.
    return (ActivityPersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, 2131492923, null, false, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
