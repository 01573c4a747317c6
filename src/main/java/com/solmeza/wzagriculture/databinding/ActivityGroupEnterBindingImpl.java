/*
 * Fills in the group-enter binding and is the one binding here that writes to a view: the text of
 * the view model's join-error field goes into the text view at slot 1. Setting the view model
 * marks bit 0x10 and requests a rebind, a change reported by the join-error field marks 0x1, and
 * invalidateAll marks 0x20. Any of these, tested together as the mask 0x31, makes executeBindings
 * re-read the field and set the text. A change of the nested title binding marks 0x2, which only
 * leads to the child's own execution.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.wzagriculture.BR;
import com.solmeza.wzagriculture.R;

public class ActivityGroupEnterBindingImpl extends ActivityGroupEnterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root layout, the error text view, the included title bar, the container
        // and the edit box.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 3);
        sViewsWithIds.put(R.id.editText, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Tagged view in slot 1 that shows the join error; the parent type has no field for it.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityGroupEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityGroupEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the join-error field and 1 for the title binding.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title binding to this one so its rebinds are scheduled through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x31 mask, so the first execute after construction sets the
                // error text even before a view model exists; with no view model the text is set
                // to null.
                mDirtyFlags = 0x20L;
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
        // Id 2 stores the content view, id 1 the click handler and id 4 the view model; other ids
        // return false.
        if (2 == variableId) {
            setContentView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setGClickA((com.solmeza.wzagriculture.group.ui.GroupAddActivity.GroupAddClickHandler) variable);
        }
        else if (4 == variableId) {
            setVm((com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGClickA(@Nullable com.solmeza.wzagriculture.group.ui.GroupAddActivity.GroupAddClickHandler Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setVm(@Nullable com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Unlike the other setters, this one marks 0x10 and asks for a rebind, so swapping the
        // view model refreshes the error text.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setContentView(@Nullable android.view.View ContentView) {
        // Only stored; no flag is set, so no view refresh follows.
        this.mContentView = ContentView;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJoinError((com.solmeza.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelJoinError(com.solmeza.jetpackmvvm.callback.databind.StringObservableField ViewModelJoinError, int fieldId) {
        // Only a whole-object change marks 0x1 and schedules the text update; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0x31 mask, so a title change skips the error text and
                    // only re-executes the child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change arriving during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelJoinError = null;
        java.lang.String viewModelJoinErrorGet = null;
        com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel viewModel = mViewModel;

        // Example: after setVm the flags are 0x10, and 0x10 & 0x31 is nonzero, so the field is
        // read. After only a title change the flags are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.joinError
                    viewModelJoinError = viewModel.getJoinError();
                }
                // This runs even when the field is null, which drops any earlier registration at
                // slot 0 so only the current view model's field is listened to.
                updateRegistration(0, viewModelJoinError);

                if (viewModelJoinError != null) {
                    // read viewModel.joinError.get()
                    viewModelJoinErrorGet = viewModelJoinError.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null view model or field leaves the value null, so the text view is given null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelJoinErrorGet);
        }
        // The title binding executes last, whatever flags were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
