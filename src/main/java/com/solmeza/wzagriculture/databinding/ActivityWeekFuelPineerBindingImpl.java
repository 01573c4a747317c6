/*
 * Fills the SwipeRecyclerView binding from a two-slot view array, with the root LinearLayout in
 * slot 0 and the list, found through sViewsWithIds, in slot 1. There are no variables and no
 * observed fields, so executeBindings only clears the dirty flags, and invalidateAll sets bit 0x1
 * and asks for a rebind.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWeekFuelPineerBindingImpl extends ActivityWeekFuelPineerBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One id maps to slot 1; the 2 passed to mapBindings is the slot count, covering slot 0
        // for the root and slot 1.
        sViewsWithIds.put(2131296659, 1);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityWeekFuelPineerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityWeekFuelPineerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
        );
        // The root is read from slot 0 and its tag cleared before setRootTag stores this binding
        // on the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound from data, so a pass consists only of clearing the
            // flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flags start at -1, so hasPendingBindings is true until the first executeBindings,
            // even after this sets 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
