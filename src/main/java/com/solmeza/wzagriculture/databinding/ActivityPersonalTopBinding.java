/*
 * Abstract binding for a header block: a circular avatar inside a frame, several text views, a
 * container, an arrow icon and one bindable PersonalInfoActivity.ClickHandler presenter. A
 * subclass passes the views to the constructor in a fixed order and implements setPresenter. The
 * car-owner binding reaches this class as its nested jjj binding, and its executeBindings forwards
 * its own presenter here through setPresenter. Standalone instances come from the static inflate
 * and bind methods, which all resolve one layout id through ViewDataBinding.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity;
import com.solmeza.wzagriculture.util.weight.CircleImageView;

public abstract class ActivityPersonalTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView isFollowed;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CircleImageView personalHeader;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView logoutText;

    /**
     * The subclass reads this on each click, not at bind time. While it is null, clicks on the
     * header do nothing.
     */
    @Bindable
    public PersonalInfoActivity.ClickHandler presenter;

    /**
     * The parameter name is stored in isFollowed. Views are passed by position from the Impl, so
     * order must match there.
     */
    public ActivityPersonalTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, FrameLayout avatarFrame, TextView detailText,
            TextView titleText, CircleImageView personalHeader, RelativeLayout container, ImageView arrowIcon, TextView logoutText) {
        // _localFieldCount is 0 from the subclass, so ViewDataBinding watches no observable fields
        // for this header.
        super(_bindingComponent, _root, _localFieldCount);
        this.isFollowed = name;
        this.avatarFrame = avatarFrame;
        this.detailText = detailText;
        this.titleText = titleText;
        this.personalHeader = personalHeader;
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.logoutText = logoutText;
    }

    /**
     * The enclosing car-owner binding calls this from its executeBindings when its presenter bit
     * or its all bit is dirty.
     */
    public abstract void setPresenter(@Nullable PersonalInfoActivity.ClickHandler presenter);

    @NonNull
    public static ActivityPersonalTopBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
            // Both inflate paths end in inflateInternal with the same layout id, so each one
            // produces the same view tree.
            return (ActivityPersonalTopBinding)ViewDataBinding.inflateInternal(inflater, 2131492925, null, false, bindingComponent);
            }

            @Deprecated
            @NonNull
            public static ActivityPersonalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (ActivityPersonalTopBinding)ViewDataBinding.inflateInternal(inflater, 2131492925, root, attachToRoot, bindingComponent);
            }
            public static ActivityPersonalTopBinding bind(@NonNull View view) {
            // view must be the root of a tree inflated from this header layout.
            return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            public static ActivityPersonalTopBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
            // The cast holds only when the binding registered for this layout id extends this
            // class.
            return (ActivityPersonalTopBinding)ViewDataBinding.bind(bindingComponent, view, 2131492925);
            }
            }
