/*
 * Declares the view fields of a message screen layout: a tab indicator, an included toolbar
 * binding and a ViewPager2, plus a bindable handler field. The static inflate and bind overloads
 * all pass one layout id to the data binding library and cast the result, and the forms without a
 * component use DataBindingUtil's default one. No setter or getter for the handler is declared
 * here.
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

import com.solmeza.wzagriculture.carCircle.ui.CircleMessageActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCircleMessageBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final IncludeToolbarOwnerBinding toolIni;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The field is public and has no accessor here, so it is assigned directly.
     */
    @Bindable
    public CircleMessageActivity.BindingHandler mHandler;

    public ActivityCircleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator, IncludeToolbarOwnerBinding toolIni, ViewPager2 viewPager
        ) {
        // The three views are stored in argument order, and _localFieldCount goes to the base
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.toolIni = toolIni;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCircleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCircleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCircleMessageBinding)inflateInternal(inflater, 2131492900, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCircleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCircleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and false.
        return (ActivityCircleMessageBinding)inflateInternal(inflater, 2131492900, null, false, bindingComponent);
    }
    public static ActivityCircleMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCircleMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from this same layout.
        return (ActivityCircleMessageBinding)bind(bindingComponent, view, 2131492900);
    }
}
