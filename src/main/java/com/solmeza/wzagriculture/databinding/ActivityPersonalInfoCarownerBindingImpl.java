package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Maps the inflated layout into a 9-slot view table and forwards the presenter to the included
 * top-info binding.
 */
public class ActivityPersonalInfoCarownerBindingImpl extends ActivityPersonalInfoCarownerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size of 9 must equal the count given to mapBindings. Slot 1 holds the include
        // whose binding lands in slot 4 (jjj).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"activity_personal_top"},
            new int[] {4},
            new int[] {2131492925});
        // Slot numbers here must match the bindings[...] indices cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297366, 3);
        sViewsWithIds.put(2131296359, 5);
        sViewsWithIds.put(2131297368, 6);
        sViewsWithIds.put(2131296888, 7);
        sViewsWithIds.put(2131297502, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mboundView2;

    public ActivityPersonalInfoCarownerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalInfoCarownerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field: jjj, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.solmeza.wzagriculture.databinding.ActivityPersonalTopBinding) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (bindings[3] != null) ? com.solmeza.wzagriculture.databinding.IncludeToolbarOwnerBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Registers jjj as a child, so its changes reach onFieldChange and its bindings run
        // inside this one.
        setContainedBinding(this.jjj);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The constructor must end here, after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag and falls inside the 0x6 mask. The first pass therefore
                // pushes presenter into jjj even when it is null.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it also rebinds fully.
        jjj.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        if (jjj.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (presenter) is known. Any other id returns false, so the caller can
        // tell it was not applied.
        if (1 == variableId) {
            setPresenter((com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity.ClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x2 marks presenter. It is set under the lock because executeBindings reads and
            // clears the flags under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        jjj.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopInfo((com.solmeza.wzagriculture.databinding.ActivityPersonalTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change. 0x1 lies outside the 0x6 mask, so a jjj change alone does
     * not re-push the presenter.
     */
    public final boolean onChangeTopInfo(com.solmeza.wzagriculture.databinding.ActivityPersonalTopBinding TopInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a change that arrives during the pass schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity.ClickHandler presenter = this.presenter;
        // 0x6 = presenter (0x2) | all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.jjj.setPresenter(presenter);
        }
        // Runs after the presenter is set, so the child's pass sees the new value.
        executeBindingsOn(jjj);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jjj
        flag 1 (0x2L): presenter
        flag 2 (0x4L): all
    flag mapping end*/
}
