/*
 * Abstract data binding for a screen with a collapsing app bar, a ViewPager2 paired with a
 * MagicIndicator, and two nested bindings, plus one bindable presenter of type
 * PersonalInfoActivity.ClickHandler. The constructor stores the views and sub-bindings that a
 * concrete subclass hands over after mapping the inflated tree, and does no lookup itself. Callers
 * get an instance through the static inflate or bind methods, which all pass one fixed layout id
 * to ViewDataBinding. They then assign the presenter through setPresenter, so the subclass can
 * mark itself dirty and pass the handler on to jjj.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPersonalInfoCarownerBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final IncludeToolbarOwnerBinding toolIni;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ActivityPersonalTopBinding jjj;

    /**
     * Assign this through setPresenter. Writing the field directly sets no dirty flag and requests
     * no rebind, so jjj would keep the old presenter.
     */
    @Bindable
    public PersonalInfoActivity.ClickHandler presenter;

    public ActivityPersonalInfoCarownerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ActivityPersonalTopBinding jjj,
            MagicIndicator magicIndicator, IncludeToolbarOwnerBinding toolIni, CollapsingToolbarLayout collapsingToolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.jjj = jjj;
        this.magicIndicator = magicIndicator;
        this.toolIni = toolIni;
        this.collapsingToolbar = collapsingToolbar;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so that the concrete binding decides how a new presenter reaches its views and the
     * nested jjj binding.
     */
    public abstract void setPresenter(@Nullable PersonalInfoActivity.ClickHandler presenter);

    @NonNull
    public static ActivityPersonalInfoCarownerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // params and the inflated view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInfoCarownerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalInfoCarownerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
            // Every inflate path ends in inflateInternal with the same layout id. The cast holds
            // because the binding registered for that layout extends this class.
            return (ActivityPersonalInfoCarownerBinding)ViewDataBinding.inflateInternal(inflater, 2131492924, null, false, bindingComponent);
            }

            @Deprecated
            @NonNull
            public static ActivityPersonalInfoCarownerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true the inflated tree is added to root, so root must be non-null
            // in that case.
            return (ActivityPersonalInfoCarownerBinding)ViewDataBinding.inflateInternal(inflater, 2131492924, root, attachToRoot, bindingComponent);
            }
            public static ActivityPersonalInfoCarownerBinding bind(@NonNull View view) {
            // view must be the root of a tree already inflated from this same layout.
            return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            public static ActivityPersonalInfoCarownerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
            // ViewDataBinding.bind finds the binding registered for this layout id and returns it.
            return (ActivityPersonalInfoCarownerBinding)ViewDataBinding.bind(bindingComponent, view, 2131492924);
            }
            }
