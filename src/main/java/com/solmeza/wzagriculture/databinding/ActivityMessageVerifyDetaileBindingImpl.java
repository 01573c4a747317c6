/*
 * Resolves the screen's views from its root, keeps the included title bar binding in step with
 * itself and tracks pending work in a bit mask. mapBindings fills a four-slot array, using
 * sIncludes for the title bar at slot 1 and sViewsWithIds for slots 2 and 3. The second
 * constructor hands those slots to the base class. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the title bar binding, so the two
 * refresh together.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMessageVerifyDetaileBindingImpl extends ActivityMessageVerifyDetaileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included title bar, and 2 and 3 the two
        // views whose ids are listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {2131493186});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297282, 2);
        sViewsWithIds.put(2131297113, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMessageVerifyDetaileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the size given to IncludedLayouts and cover every index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMessageVerifyDetaileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0, which onFieldChange maps to the title bar. Slot
        // 3 goes to recyclerview and slot 2 to swipeRefreshLayout, following the order in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first bind, so the title bar is bound even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8 alone; executeBindings clears it
                // again.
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
        // A pending bind in the child counts as pending for this binding too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.track.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 1 and 4, so the caller can tell the variable is
            // not part of this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.MessageViewModel ViewModel) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setListener(@Nullable com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity.ClickProxy Listener) {
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observation follows the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false and causes no
        // rebind.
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
        synchronized(this) {
            // Clearing before the work means a change arriving during the bind sets a fresh bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        // No views are set here; the only work is running the title bar's pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
