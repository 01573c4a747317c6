/*
 * Declares the binding type for a layout whose only exposed view is a SwipeRecyclerView. Every
 * static bind and inflate helper passes the same layout constant to ViewDataBinding and casts the
 * result; the overloads without a component supply DataBindingUtil's default component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeekFuelPineerBinding extends ViewDataBinding {
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

    public ActivityWeekFuelPineerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // The list arrives through the constructor, so the field can be final and set once
                // the subclass has mapped the layout.
                this.recyclerView = recyclerView;
    }

    @Deprecated
    public static ActivityWeekFuelPineerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library returns this binding type for the constant; a view from a
        // different layout makes it fail.
        return (ActivityWeekFuelPineerBinding) ViewDataBinding.bind(bindingComponent, view, 2131492946);
    }
    public static ActivityWeekFuelPineerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeekFuelPineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWeekFuelPineerBinding) ViewDataBinding.inflateInternal(inflater, 2131492946, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityWeekFuelPineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not added to any parent.
        return (ActivityWeekFuelPineerBinding) ViewDataBinding.inflateInternal(inflater, 2131492946, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWeekFuelPineerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeekFuelPineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
