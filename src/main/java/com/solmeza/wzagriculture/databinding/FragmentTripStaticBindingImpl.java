/*
 * Connects a fragment layout with a LinearLayout root to an included transfer-grid layout,
 * wrapping that child view in its own TransferGridBinding. The click handler, view model and
 * grid-view variables are stored by their setters, but nothing reads them here. executeBindings
 * only clears the dirty bits and no observable field is registered, so no view is updated by a
 * binding pass.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.wzagriculture.R;

public class FragmentTripStaticBindingImpl extends FragmentTripStaticBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the transfer grid view in slot 1 of the two-slot bindings array; slot 0 is the
        // tagged root.
        sViewsWithIds.put(R.id.transferGridView, 1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentTripStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling a two-element array from the root tag and the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentTripStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange has nothing to observe. Slot 1 is wrapped as a
        // nested binding only when the view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.solmeza.wzagriculture.databinding.TransferGridBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class ever sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 2, 1 and 4 go to the three setters; any other id returns false, telling the
            // caller the value was not applied.
            if (2 == variableId) {
                setTransferGridView((android.view.View) variable);
            }
            else if (1 == variableId) {
                setClick((com.solmeza.wzagriculture.group.ui.TripStaticFragment.TripClickHandler) variable);
            }
            else if (4 == variableId) {
                setVm((com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the view only: no dirty bit is set and no rebind is requested, and setClick and setVm
     * below behave the same way.
     */
    public void setTransferGridView(@Nullable android.view.View TransferGridView) {
        this.mTransferGridView = TransferGridView;
    }
    @Override
    public void setClick(@Nullable com.solmeza.wzagriculture.group.ui.TripStaticFragment.TripClickHandler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setVm(@Nullable com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
