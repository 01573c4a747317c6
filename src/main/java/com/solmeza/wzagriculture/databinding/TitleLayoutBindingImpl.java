/*
 * Concrete binding for title_layout. It maps the view tree into eleven slots, assigns them to the
 * typed view fields, and keeps a dirty-flag word under a lock on this. With no variables and no
 * observed fields, setVariable stores nothing and executeBindings only clears the flags. The class
 * therefore provides only view references and a pending-binding state.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleLayoutBindingImpl extends TitleLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes 1 to 10. Slot 0, the root, is not
        // in the table and is filled by mapBindings from its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296619, 1);
        sViewsWithIds.put(2131297354, 2);
        sViewsWithIds.put(2131296838, 3);
        sViewsWithIds.put(2131296839, 4);
        sViewsWithIds.put(2131296840, 5);
        sViewsWithIds.put(2131296842, 6);
        sViewsWithIds.put(2131296453, 7);
        sViewsWithIds.put(2131297130, 8);
        sViewsWithIds.put(2131297129, 9);
        sViewsWithIds.put(2131297134, 10);
    }

    public TitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, titleText comes from slot 7 and
        // contentLayout from slot 2. A new entry in sViewsWithIds therefore needs a matching cast
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the root was located by tag, so only its tag is cleared.
        this.wrapLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1, so hasPendingBindings reports true until executeBindings
                // clears them.
                mDirtyFlags = 0x1L;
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
        // No variable id is checked: every call reports true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
