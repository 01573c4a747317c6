/*
 * Maps the inflated track-state views into fields, installs three click dispatchers and routes
 * their clicks to the current button handler. The dispatchers are built in the constructor with
 * this object and source ids 1, 2 and 3. executeBindings attaches them only on a full refresh.
 * _internalCallbackOnClick maps the source id to a handler method and reads mListener at that
 * moment, so setListener only flags a change and never rewires views. mDirtyFlags, guarded by
 * synchronized(this), is the only rebind state.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrackStateBindingImpl extends TrackStateBinding implements callback.ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. All twelve slots come either from tags (slots 0 to 3) or
        // from the id table (slots 4 to 11).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297257, 4);
        sViewsWithIds.put(2131297028, 5);
        sViewsWithIds.put(2131297029, 6);
        sViewsWithIds.put(2131297030, 7);
        sViewsWithIds.put(2131297034, 8);
        sViewsWithIds.put(2131297033, 9);
        sViewsWithIds.put(2131296968, 10);
        sViewsWithIds.put(2131297031, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView pauseText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mboundView3;

    public TrackStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public TrackStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false. Positions follow TrackStateBinding's parameters; for
        // example, bindings[10] is the progress button and bindings[1] is statusText.
        super(bindingComponent, root, 0
            , (com.solmeza.wzagriculture.util.weight.ClickProgressButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 to 3 were found through layout tags, so their tags are cleared once the views
        // are captured. The id-mapped views keep their tags.
        this.mboundView0.setTag(null);
        this.pauseText = (android.widget.TextView) bindings[2];
        this.pauseText.setTag(null);
        this.continueLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new callback.ClickDispatcher(this, 2);
        mboundView2 = new callback.ClickDispatcher(this, 3);
        mboundView3 = new callback.ClickDispatcher(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit that executeBindings acts on.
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
        // Only variable id 1 is recognised. Any other id returns false and leaves state unchanged.
        if (1 == variableId) {
            setListener((com.solmeza.wzagriculture.track.LocationTrackActivity.TrackButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solmeza.wzagriculture.track.LocationTrackActivity.TrackButtonHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records the handler change, but executeBindings ignores it. Clicks pick up
            // the new handler because they read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a concurrent setter leaves its bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full refresh. After invalidateAll the flags are 0x2, so all
        // three listeners are attached. After only setListener the flags are 0x1, and 0x1 & 0x2 =
        // 0, so nothing is rewired.
        if ((dirtyFlags & 0x2L) != 0) {
            this.pauseText.setOnClickListener(mboundView1);
            this.continueLayout.setOnClickListener(mboundView2);
            this.statusText.setOnClickListener(mboundView3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // The handler is read once per click, so a handler set after binding is still used without
        // any rebind.
        com.solmeza.wzagriculture.track.LocationTrackActivity.TrackButtonHandler listener = mListener;

        // A tap on statusText carries source id 1 and calls onStartRun. pauseText carries 2 and
        // calls onPauseRun. continueLayout carries 3 and calls onContinueRun. Any other id matches
        // no case and has no effect.
        switch(sourceId) {
            case 1: {
                // A null handler makes the click do nothing instead of throwing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onStartRun();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPauseRun();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onContinueRun();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
