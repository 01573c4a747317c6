/*
 * Maps the views of the layout and nothing more. It fills the base class's fields from a slot
 * array and keeps a dirty flag with no variables or listeners behind it. The constructor casts
 * each mapBindings slot, clears the root LinearLayout's tag and sets this binding as the root tag.
 * It then calls invalidateAll, whose executeBindings pass only resets the flag.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public class ActivityWaterMarkLocationBindingImpl extends ActivityWaterMarkLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 7; slot 0, the root LinearLayout, is filled without an
     * entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297363, 1);
        sViewsWithIds.put(2131296619, 2);
        sViewsWithIds.put(2131296887, 3);
        sViewsWithIds.put(2131296860, 4);
        sViewsWithIds.put(2131297443, 5);
        sViewsWithIds.put(2131296529, 6);
        sViewsWithIds.put(2131296891, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityWaterMarkLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order differs from the parameter order; for example, confirmText comes from slot 6
     * and titleText from slot 5.
     */
    public ActivityWaterMarkLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is absent, toolIni is null.
        super(bindingComponent, root, 0, (TextView) bindings[6], (View) bindings[2], (LinearLayout) bindings[4],
                (MapView) bindings[3], (RecyclerView) bindings[7],
                bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null,
                (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no views to update, a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only from construction or invalidateAll until the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
