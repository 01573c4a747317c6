/*
 * Concrete contact-screen binding that maps the inflated tree into five slots and attaches the
 * included title layout as a child binding. It forwards invalidation, pending-binding checks, the
 * lifecycle owner and execution to that child. Setting presenter or viewModel only stores the
 * reference. Neither setter touches mDirtyFlags or requests a rebind, and executeBindings reads
 * neither value. A change reported by the title binding sets bit 0x1, which stays set until the
 * next executeBindings; that call then runs the title binding's own bindings.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhoneConnectBindingImpl extends ActivityPhoneConnectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and hosts the include, whose binding goes into slot 1 and uses the
        // title layout. Ids then fill slots 2 to 4, giving five slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {2131493186});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296600, 2);
        sViewsWithIds.put(2131297109, 3);
        sViewsWithIds.put(2131297214, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPhoneConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4, and it must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one watched field, the title binding, which is
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solmeza.wzagriculture.util.weight.slidebar.SideBarLayout) bindings[4]
            );
        // Registering the child lets its changes reach onFieldChange and lets executeBindingsOn
        // run it.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no bits, so any nonzero value here just marks the binding
                // as pending.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind reaches the title views.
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
        // The binding counts as pending when either it or the child has dirty bits.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 1 or 4 is left unset, and the method returns false.
        if (1 == variableId) {
            setPresenter((com.solmeza.wzagriculture.track.ui.PhoneConnectActivity.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.solmeza.wzagriculture.track.ui.PhoneConnectActivity.ClickProxy presenter) {
        // Only stores the value and schedules no rebind.
        this.presenter = presenter;
    }
    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding uses the same lifecycle owner as this one.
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
        // Only fieldId 0 counts as a change and sets bit 0x1.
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
            // Clears all bits without reading them, because the only work left is running the
            // child binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
