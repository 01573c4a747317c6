/*
 * Implements the logo-selection binding: maps the inflated views into an array, passes them to the
 * parent constructor, and routes clicks on two text views to the current handler. Two
 * ClickDispatcher listeners, with ids 1 and 2, call back into onClick, which reads mHandler at
 * click time, so replacing the handler never requires re-attaching listeners. The only mutable
 * state is mDirtyFlags: invalidateAll sets it to 0x2, setHandler adds 0x1, and executeBindings
 * clears it and attaches the listeners only when 0x2 was set.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.watercamera.WaterMarkLogoSelectActivity;

import callback.ClickDispatcher;

public class ActivityWaterMarkLogoSelectBindingImpl extends ActivityWaterMarkLogoSelectBinding implements ClickDispatcher.ClickHandler {

    /**
     * No included layouts are registered in this table; toolIni is bound by hand from the view at
     * index 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 4 to 7 are found by view id. Indexes 0 to 3 are not listed here, and the
        // constructor clears the tags of those views after mapping.
        sViewsWithIds.put(2131297363, 4);
        sViewsWithIds.put(2131296619, 5);
        sViewsWithIds.put(2131296338, 6);
        sViewsWithIds.put(2131296883, 7);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // variables
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityWaterMarkLogoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 slots, matching indexes 0 to 7 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWaterMarkLogoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolIni binding is built from the view at index 4, and it is null when that view is
        // absent.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (bindings[4] != null) ? IncludeToolbarBinding.bind((View) bindings[4]) : null
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The mapped views' tags are cleared once mapping has read them.
        this.mboundView0.setTag(null);
        this.cancelText.setTag(null);
        this.contentLayout.setTag(null);
        this.confirmText.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs last so that the first executeBindings pass sees bit 0x2 and attaches the two
        // listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // bit 0x1 drives no view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler. Any other id changes nothing and returns false. A non-null
        // value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setHandler((WaterMarkLogoSelectActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable WaterMarkLogoSelectActivity.ClickProxy Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested by executeBindings. The new handler takes effect because
            // onClick reads mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        // handler property id
        notifyPropertyChanged(1);
        // Schedules executeBindings; with only 0x1 set, that pass clears the flags and attaches
        // nothing.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setHandler that runs meanwhile sets
        // its bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both listeners are set; after a
        // later setHandler the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelText.setOnClickListener(mCallback2);
            this.confirmText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The ids match the ClickDispatcher instances: 2 is the listener placed on cancelText and
        // 1 the one on confirmText. A click while no handler is set does nothing.
        switch(sourceId) {
            case 2: {
                WaterMarkLogoSelectActivity.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.saveWaterMark();
                }
                break;
            }
            case 1: {
                WaterMarkLogoSelectActivity.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.requestPermissions();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
