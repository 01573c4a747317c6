/*
 * Implements the video binding by mapping five views into an array and passing them to the parent
 * constructor. No click listeners are created. setHandler only stores the handler, and
 * executeBindings only clears mDirtyFlags, so a binding pass never changes a view. invalidateAll
 * and hasPendingBindings still follow the shared flag scheme, with 0x2 as the value after
 * invalidation.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.watercamera.WateCameraVideoActivity;
import com.solmeza.wzagriculture.watercamera.camera2.RecordCameraView;

public class ActivityWaterVideoBindingImpl extends ActivityWaterVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed; the toolbar binding is made by hand from index 1.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 are found by view id; only index 0, the root LinearLayout, is not listed.
        sViewsWithIds.put(2131297373, 1);
        sViewsWithIds.put(2131296619, 2);
        sViewsWithIds.put(2131297106, 3);
        sViewsWithIds.put(2131297401, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityWaterVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWaterVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar binding is built from the view at index 1, and it is null when that view is
        // absent.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RecordCameraView) bindings[3]
            , (bindings[1] != null) ? IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it, then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so hasPendingBindings reports true until the scheduled pass clears it.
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setHandler((WateCameraVideoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable WateCameraVideoActivity.ClickProxy Handler) {
        // Stores the handler without marking a flag or requesting a rebind, so nothing is
        // scheduled.
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending flags are reset without being read, since no view depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
