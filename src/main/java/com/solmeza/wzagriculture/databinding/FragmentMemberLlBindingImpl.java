/*
 * Concrete member list binding with no bound expressions: it maps four view slots to fields and
 * stores the view model without applying it to any view. mDirtyFlags only runs the library's
 * rebind cycle. invalidateAll sets bit 2, executeBindings clears every bit, and hasPendingBindings
 * reports any nonzero value.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;
import com.solmeza.wzagriculture.util.weight.slidebar.SideBarLayout;

public class FragmentMemberLlBindingImpl extends FragmentMemberLlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root, and the search field, list and side bar are
        // found by id into slots 1, 2 and 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296600, 1);
        sViewsWithIds.put(2131297109, 2);
        sViewsWithIds.put(2131297214, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentMemberLlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMemberLlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (SideBarLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGroupSettingViewModel(@Nullable GroupSettingViewModel groupSettingViewModel) {
        // Only stores the reference; it sets no flag and requests no rebind.
        this.mGroupSettingViewModel = groupSettingViewModel;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass just resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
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
                // Bit 2 is the only bit set here, which keeps hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is accepted, for the view model; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet;
        if (4 == variableId) {
            setGroupSettingViewModel((GroupSettingViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
