/*
 * Finds the root LinearLayout and two id-mapped child views, then wraps each child in its own
 * binding by calling that binding's static bind. No includes are declared, so the children are
 * located only through sViewsWithIds. No view is bound to a variable: the listener setter only
 * stores its value, onFieldChange always returns false, and executeBindings just clears the dirty
 * mask.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonalFollowBindingImpl extends ActivityPersonalFollowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 becomes toolIni and slot 2 viewpager. The constructor must read them in this
        // order.
        sViewsWithIds.put(2131297366, 1);
        sViewsWithIds.put(2131296788, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPersonalFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. A slot that mapBindings left null yields
        // a null child binding rather than a call to bind.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.solmeza.wzagriculture.databinding.IncludeViewpagerBinding.bind((View) bindings[2]) : null
            , (bindings[1] != null) ? com.solmeza.wzagriculture.databinding.IncludeToolbarOwnerBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone; executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.solmeza.wzagriculture.carCircle.ui.PersonalFollowActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            // Only id 1, the listener, is accepted; any other id returns false.
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solmeza.wzagriculture.carCircle.ui.PersonalFollowActivity.ClickProxy Listener) {
        // Stores the value only; no dirty bit or rebind follows, and no view here reads the
        // listener.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
