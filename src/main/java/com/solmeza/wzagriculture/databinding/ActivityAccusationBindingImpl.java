/*
 * Concrete data binding for activity_accusation that forwards clicks on selectIv and submitView2
 * to the AccusationClickActions handler. The constructor maps the view tree into an 8-slot array,
 * passes those slots to the base constructor, creates two ClickDispatcher callbacks with source
 * ids 1 and 2, and calls invalidateAll. mDirtyFlags is shared under the instance lock: setHandler
 * and invalidateAll set bits and request a rebind, executeBindings reads and clears them, and each
 * click reads mHandler at the moment it happens.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

public class ActivityAccusationBindingImpl extends ActivityAccusationBinding implements ClickDispatcher.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 7 of the bindings array. Slots 0 to 2 (root, selectIv,
        // submitView2) have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.toolbar, 3);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.contentEdit, 4);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.titleView, 5);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.recyclerView, 6);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.submitView, 7);
    }
    // bit 0: handler changed, bit 1: click listeners need to be set
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView submitView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityAccusationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7: the three views with no id entry plus the five
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAccusationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 7, 4 and 1 become accusationNumTv, accusationRecyclerView, submitView, decEt
        // and selectIv. Slot 3 is bound as the included toolbar, or left null if that view is
        // absent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , bindings[3] != null ? IncludeToolbarSubmitBinding.bind((android.view.View) bindings[3]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views in slots 0 to 2, the ones this binding found without an id
        // entry.
        this.rootLayout.setTag(null);
        this.submitView2 = (android.widget.TextView) bindings[2];
        this.submitView2.setTag(null);
        this.selectIv.setTag(null);
        setRootTag(root);
        // Source id 1 leads to retry_media_permissions and id 2 to open_accusation_notice in
        // _internalCallbackOnClick.
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 with only bit 1, so the next
                // executeBindings installs the click listeners and bit 0 starts cleared.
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
        // Variable id 1 is the handler. Any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (1 == variableId) {
            setHandler((com.solmeza.wzagriculture.carCircle.ui.AccusationActivity.AccusationClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.solmeza.wzagriculture.carCircle.ui.AccusationActivity.AccusationClickActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0 alone does not trigger any work in executeBindings. A new handler needs no
            // rebinding because the callbacks read mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll has set bit 1, which the constructor
        // guarantees for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitView2.setOnClickListener(mCallback2);
            this.selectIv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.solmeza.wzagriculture.carCircle.ui.AccusationActivity.AccusationClickActions handler = mHandler;

        // With no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // A source id other than 1 or 2 matches no case and is ignored.
            switch(sourceId) {
                case 1: {
                    handler.retry_media_permissions();
                    break;
                }
                case 2: {
                    handler.open_accusation_notice();
                    break;
                }
            }
        }
    }
}
