/*
 * Binds the message screen: mapBindings fills eight slots from a NestedScrollView root whose inner
 * LinearLayout holds the included title layout, and the second constructor wraps plain views in
 * their item bindings before handing everything to the parent. The title binding is the only
 * observed child, so invalidation, pending checks, lifecycle owner and executeBindings are
 * forwarded to it. setClick and setVm store values without marking anything dirty, and
 * executeBindings binds no expressions of its own.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 1, the inner LinearLayout, and its title_layout binding
        // is stored in slot 5 of eight.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {5},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.gridLine12, 2);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.firstItemBinding, 3);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.gridLine, 4);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.secondItemBinding, 6);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by slot: the gridLine view (slot 4) becomes gridLine12, the secondItemBinding
        // view (slot 6) becomes statusText, firstItemBinding (slot 3) becomes invitateLl and the
        // gridLine12 view (slot 2) becomes sysLl; each bind call runs only when its slot is
        // non-null, otherwise the field gets null.
        super(bindingComponent, root, 1
            , bindings[4] != null ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[6]
            , bindings[3] != null ? com.solmeza.wzagriculture.databinding.MessageItemBinding.bind((android.view.View) bindings[3]) : null
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[2] != null ? com.solmeza.wzagriculture.databinding.MessageItemBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The include's parent is kept so its tag can be cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, then invalidates the title binding so both
                // have work pending.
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
        // Pending work in the title binding counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 feeds setClick and id 4 feeds setVm; other ids return false.
        if (1 == variableId) {
            setClick((com.solmeza.wzagriculture.track.ui.MessageActivity.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setVm((com.solmeza.wzagriculture.track.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.wzagriculture.track.ui.MessageActivity.ClickProxy Handler) {
        // Only stored: no dirty bit or rebind follows, and no binding code here reads it.
        this.mHandler = Handler;
    }
    @Override
    public void setVm(@Nullable com.solmeza.wzagriculture.track.viewmodel.MessageViewModel ViewModel) {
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
        // Field id 0 of the title binding sets bit 0x1 and returns true to ask for a rebind; other
        // ids are ignored.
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
        // The title binding gets the same lifecycle owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because the only work is flushing the title
            // binding.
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
