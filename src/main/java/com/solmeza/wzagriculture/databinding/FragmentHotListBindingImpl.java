/*
 * Concrete hot list binding with no bound expressions: it maps three view slots to fields, and its
 * setters only store the view model and click handler. mDirtyFlags still drives the library's
 * rebind cycle. invalidateAll sets bit 4, executeBindings clears every bit, and hasPendingBindings
 * reports whether a pass is still due.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.carCircle.ui.CarHotListFragment;
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentHotListBindingImpl extends FragmentHotListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root, and the two id-mapped views take slots 1 and 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297187, 1);
        sViewsWithIds.put(2131296490, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentHotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHotListProxyClick(@Nullable CarHotListFragment.ProxyClick click) {
        // Stores the handler only; it sets no flag and schedules no rebind, since executeBindings
        // applies nothing.
        this.click = click;
    }

    @Override
    public void executeBindings() {
        // Has nothing to apply, so a pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void setCircleInnerViewModel(@Nullable CircleInnerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the only bit ever set here; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to the click handler and id 4 to the view model; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setHotListProxyClick((CarHotListFragment.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setCircleInnerViewModel((CircleInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
