/*
 * Builds the concrete binding for fragment_followed_list. It maps the layout's views into a
 * four-slot array, passes three of them to the parent constructor and keeps the root LinearLayout.
 * mDirtyFlags records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view. The item variable reaches this class
 * through setItem, or through setVariable with variable id 1.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.wzagriculture.R;

public class FragmentFollowedListBindingImpl extends FragmentFollowedListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: search_input to 1, refresh_layout
        // to 2 and list_recycler_view to 3. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.list_recycler_view, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentFollowedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, one for the root plus one for each of the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFollowedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, so slot 3 becomes followList, slot 2
        // searchRefresh and slot 1 searchText.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding after its own tag is cleared above.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and before this body, so this call
        // leaves the flags at 0x2, not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Access to mDirtyFlags is guarded by the monitor of this binding in every method
                // that touches it.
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
        if (1 == variableId) {
            setItem((com.solmeza.wzagriculture.carCircle.ui.FollowedListFragment.ListItemDecoration) variable);
        }
        else {
            // Any id other than 1 returns false, telling the caller the variable has no field
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solmeza.wzagriculture.carCircle.ui.FollowedListFragment.ListItemDecoration Item) {
        // Only stores the item. It sets no dirty flag and requests no rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable field is registered (the local field
        // count passed to super is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
