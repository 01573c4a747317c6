/*
 * Concrete binding for the like/comment layout. One mapBindings pass fills three slots, which
 * become the root LinearLayout and the base class's two view fields, and a dirty-flag word tracks
 * pending work. No layout expression reads the handler, so executeBindings only clears the flags.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageLikeOrCommentBindingImpl extends FragmentMessageLikeOrCommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 and 2. Slot 0 holds the root, which mapBindings finds without an id,
        // so the array has 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296863, 1);
        sViewsWithIds.put(2131296502, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMessageLikeOrCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes commentList and slot 1 becomes llRefresh, so each cast must stay paired with
     * the slot its id maps to.
     */
    public FragmentMessageLikeOrCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value is replaced here with 0x2, so
                // hasPendingBindings reports true until the first executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 1 routes to setHandler, and every other id returns false without touching any state.
        if (1 == variableId) {
            setHandler((com.solmeza.wzagriculture.carCircle.ui.MessageLikeOrCommentFragment.LikeCommentClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler on the base field only; the flags stay as they are and no rebind is
     * requested.
     */
    @Override
    public void setHandler(@Nullable com.solmeza.wzagriculture.carCircle.ui.MessageLikeOrCommentFragment.LikeCommentClickHandler Handler) {
        this.handler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass simply resets the flags to 0, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
