/*
 * Fills in the group-more binding: the title_layout include sits at slot 2 inside the constraint
 * layout at slot 1, which sits in the scroll view at slot 0, and the recycler view comes from slot
 * 3. The title binding is registered as a child and receives every invalidate, pending check,
 * lifecycle owner and execute. The presenter and view model are only stored. executeBindings
 * clears the flags and runs the child, so no view of this layout is written here.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.wzagriculture.BR;
import com.solmeza.wzagriculture.R;

public class ActivityGroupMoreBindingImpl extends ActivityGroupMoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include is declared on slot 1 rather than the root because the title bar
        // is nested in the inner constraint layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id, and slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityGroupMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityGroupMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange routes to the title binding.
        super(bindingComponent, root, 1
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the binding tags on both wrapper layouts gives their view tags back for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title binding to this one so its rebinds are scheduled through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh, and the child is invalidated too so both run on the
                // next pass.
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
        // Reports pending work while this binding is clean as long as the nested title bar still
        // has some.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler and id 4 the view model; other ids return false.
        if (1 == variableId) {
            setPresenter((com.solmeza.wzagriculture.track.ui.GroupMoreMemberActivity.ClickHandler) variable);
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
    public void setPresenter(@Nullable com.solmeza.wzagriculture.track.ui.GroupMoreMemberActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel ViewModel) {
        // Only stored; no dirty bit is set and no rebind is requested, so nothing visible changes
        // here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its lifecycle-aware observers follow this screen.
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
        // Bit 0x1 is set only for a whole-object change; executeBindings never tests the bits and
        // runs the child either way.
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
            mDirtyFlags = 0;
        }
        // The child runs after the flags are cleared, so its pending bindings execute in the same
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
