/*
 * Concrete binding for the message screen: it maps the inflated tree into slots, wires the slots
 * to the typed fields and keeps a dirty-flag word that decides when a rebind is needed. The only
 * binding work it does is forwarding to the included title layout, whose changes arrive through
 * onFieldChange and set a bit for the next pass.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.wzagriculture.BR;
import com.solmeza.wzagriculture.R;

public class FragementMessageBindingImpl extends FragementMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total, matching the count given to mapBindings; the title_layout include
        // sits inside the view in slot 1 and its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {5},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_9_8, 2);
        sViewsWithIds.put(R.id.grid_line_layout, 3);
        sViewsWithIds.put(R.id.message_item_top, 4);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.message_list, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, and
     * executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;

    public FragementMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragementMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[4]!=null ? GridLine12Binding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[6]
            , bindings[3]!=null ? MessageItemBinding.bind((android.view.View) bindings[3]) : null
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[2]!=null ? MessageItemBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of the included title binding, so a rebind the child
        // requests is carried out through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first binding pass; without it the title layout would stay unbound until
        // something else marked it dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 4 returns false, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 4 is the view model variable id
        if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.track.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.MessageViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title layout; any other id returns false, which tells the base
            // class there is nothing to rebind.
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property of the
        // child returns false and schedules nothing.
        if (fieldId == BR._all) {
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
            // Clears the flags before binding, so a change that arrives during the pass sets a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
