/*
 * Implements the remark binding. It maps nine views into an array, hands them to the parent
 * constructor, and wires a single ClickDispatcher, id 1, onto saveText. A click calls save on
 * whatever handler mHandler holds at that moment, so setting a new handler needs no listener
 * change. mDirtyFlags works as in the other bindings: invalidateAll sets 0x2, setHandler adds 0x1,
 * and executeBindings clears it and attaches the listener only when 0x2 was set.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.watercamera.WaterMarkRemarkActivity;

import callback.ClickDispatcher;

public class ActivityWaterMarkRemarkSelectBindingImpl extends ActivityWaterMarkRemarkSelectBinding implements ClickDispatcher.ClickHandler {

    /**
     * No included layouts are listed; toolIni is bound by hand from the view at index 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 8 are found by view id. Indexes 0 to 2 are not listed, and their tags are
        // cleared in the constructor.
        sViewsWithIds.put(2131297363, 3);
        sViewsWithIds.put(2131296619, 4);
        sViewsWithIds.put(2131297116, 5);
        sViewsWithIds.put(2131296593, 6);
        sViewsWithIds.put(2131296625, 7);
        sViewsWithIds.put(2131296883, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityWaterMarkRemarkSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, matching indexes 0 to 8 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWaterMarkRemarkSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolIni binding is built from the view at index 3, and it is null when that view is
        // absent.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (bindings[3] != null) ? IncludeToolbarBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on the views at indexes 0 to 2 are cleared after mapping has read them.
        this.mboundView0.setTag(null);
        this.saveText.setTag(null);
        this.contentLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs after the listener exists, so the first executeBindings pass sees 0x2 and attaches
        // it to saveText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. That bit drives no view update, so dropping it
                // changes nothing on screen.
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
        // Only variable id 1 is accepted. Other ids return false, and a non-null value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((WaterMarkRemarkActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable WaterMarkRemarkActivity.ClickProxy Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1; onClick picks up the new handler on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        // handler property id
        notifyPropertyChanged(1);
        // The rebind this schedules only clears the flags when 0x1 alone is set.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setHandler's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached; a later
        // setHandler leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveText.setOnClickListener(mCallback1);
        }
    }

    // only one callback exists, so the source id is not checked
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        WaterMarkRemarkActivity.ClickProxy handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set is ignored.
        if (handlerJavaLangObjectNull) {
            handler.save();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
