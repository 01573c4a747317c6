/*
 * Binds the lock-screen layout: the public constructor runs mapBindings over the root to fill
 * three slots, and the second constructor hands those slots to the parent and keeps the root
 * ConstraintLayout. The included title layout is the only observed child, so invalidation, pending
 * checks, lifecycle owner and executeBindings are all forwarded to it. setHandler and setViewModel
 * only store their values and schedule no rebind.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLockscreenBindingImpl extends ActivityLockscreenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the include declared on slot 0, the root, places its title_layout
        // binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id is collected into slot 1.
        sViewsWithIds.put(2131296847, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLockscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityLockscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a plain view, so it is wrapped by GridLine12Binding.bind, or null when the
        // slot is empty; slot 2 already holds the include's binding. The 1 is the local field
        // count, with titleLayout as field 0.
        super(bindingComponent, root, 1
            , bindings[1] != null ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((android.view.View) bindings[1]) : null
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright, discarding earlier bits, then invalidates the title
                // binding so both rebind on the next pass.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setHandler and id 4 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setHandler((com.solmeza.wzagriculture.home.ui.LockScreenActivity.LockScreenHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.solmeza.wzagriculture.home.ui.LockScreenActivity.LockScreenHandler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 of the title binding sets bit 0x1 and returns true, asking for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since the only work is running the title
            // binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
    flag mapping end*/
}
