/*
 * Implements the check-in binding with nothing to evaluate: three setters store references, and
 * executeBindings only clears the dirty bits. The constructor maps two slots, the root linear
 * layout at 0 and the included grid at 1, and binds the grid only when its view was found.
 * invalidateAll sets bit 0x8 and requests a rebind, and hasPendingBindings reports true while any
 * bit is set.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.group.ui.CheckinStaticFragment;
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel;

public class FragmentCheckinStaticBindingImpl extends FragmentCheckinStaticBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A single id maps to slot 1, the included grid's view; slot 0 is read as the root layout.
        sViewsWithIds.put(2131297396, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentCheckinStaticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the array size, matching slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCheckinStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? TransferGridBinding.bind((View) bindings[1]) : null
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings clears the flags without testing any bit, so the only effect of
                // this value is that hasPendingBindings returns true until the pass runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the content view, 1 the handler and 4 the view model; an id such as 3 matches
        // none of these and returns false.
        if (2 == variableId) {
            setContentView((View) variable);
        }
        else if (1 == variableId) {
            setClick((CheckinStaticFragment.CheckinClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((TripStaticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This is not an override, because the parent class declares only the field.
     */
    public void setContentView(@Nullable View ContentView) {
        this.mContentView = ContentView;
    }
    @Override
    public void setClick(@Nullable CheckinStaticFragment.CheckinClickHandler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setViewModel(@Nullable TripStaticViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Every bit is cleared and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
