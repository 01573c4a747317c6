/*
 * Implements the inner circle binding with no expressions to evaluate: the setters only store
 * references, and executeBindings only clears the dirty bits. The constructor maps five views into
 * slots 0 to 4, four found by id lookup and slot 0 read as the refresh layout, then passes them to
 * the parent in the parent's parameter order. invalidateAll sets 0x4 and requests a rebind, and
 * hasPendingBindings reports true while any bit is set.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.carCircle.ui.CircleInnerFragment;
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

public class FragmentCarcirlceInnerBindingImpl extends FragmentCarcirlceInnerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids map to slots 1 to 4; slot 0 has no id entry and is read as the refresh layout.
        sViewsWithIds.put(2131296979, 1);
        sViewsWithIds.put(2131296476, 2);
        sViewsWithIds.put(2131296477, 3);
        sViewsWithIds.put(2131296488, 4);
    }

    public FragmentCarcirlceInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array size, covering slots 0 to 4 as read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCarcirlceInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers. circleAdvert is slot 2 and
        // circleRefresh is slot 0, and a mismatch fails the casts.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (Banner) bindings[3]
            , (SwipeRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[1]
            );
        // Only slot 0's tag is cleared here.
        this.circleRefresh.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4 and schedules a pass, and that pass
        // only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 1 maps to setClick and id 4 to setVm, the same numbers the other bindings use for
        // handler and view model; other ids return false.
        if (1 == variableId) {
            setClick((CircleInnerFragment.CircleInnerClickHandler) variable);
        }
        else if (4 == variableId) {
            setVm((CircleInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable CircleInnerFragment.CircleInnerClickHandler Handler) {
        // The handler is only stored; no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }
    @Override
    public void setVm(@Nullable CircleInnerViewModel viewModel) {
        // The view model is likewise only stored, with no dirty bit or rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no bound expression needs
            // refreshing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
