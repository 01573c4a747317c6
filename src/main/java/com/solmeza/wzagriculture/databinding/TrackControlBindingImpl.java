/*
 * Maps the inflated track-control views into the parent's fields and forwards the button handler
 * to the nested track-state binding. The constructor collects views into a 16-slot array using
 * layout tags, the id table and the include table. It then registers the nested binding as
 * contained and schedules a full rebind. All rebind state lives in mDirtyFlags, guarded by
 * synchronized(this): setListener, invalidateAll and nested-binding changes set bits there.
 * executeBindings takes and clears those bits, pushes the handler down when needed and then runs
 * the nested binding's pending work.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrackControlBindingImpl extends TrackControlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots match the count given to mapBindings. The include entry says the
        // container in slot 1 holds one included layout, whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"track_state"},
            new int[] {2},
            new int[] {2131493192});
        // Maps view ids to slots 3 through 15. Slots 0 and 1 are found by tag instead, which is
        // why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297384, 3);
        sViewsWithIds.put(2131296925, 4);
        sViewsWithIds.put(2131297397, 5);
        sViewsWithIds.put(2131296371, 6);
        sViewsWithIds.put(2131296374, 7);
        sViewsWithIds.put(2131297267, 8);
        sViewsWithIds.put(2131296372, 9);
        sViewsWithIds.put(2131296350, 10);
        sViewsWithIds.put(2131297268, 11);
        sViewsWithIds.put(2131296349, 12);
        sViewsWithIds.put(2131297264, 13);
        sViewsWithIds.put(2131297265, 14);
        sViewsWithIds.put(2131297263, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public TrackControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the next constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public TrackControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the contained track-state binding, which
        // onFieldChange handles. Positions must match TrackControlBinding's parameter order; for
        // example, bindings[12] becomes titleText and bindings[2] becomes the nested binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.solmeza.wzagriculture.databinding.TrackStateBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.trackStateBinding);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x4, so the first executeBindings pushes
        // the handler into the nested binding even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces the flags rather than being ORed in,
                // and that is enough because 0x4 alone passes the 0x6 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so its views are also refreshed on the next
        // pass.
        trackStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (trackStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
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
            // Bit 0x2 marks the handler as changed. ORing it in keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 1 are notified before the rebind is scheduled. The nested binding
        // gets the handler only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding registered in the constructor.
                return onChangeTrackState((com.solmeza.wzagriculture.databinding.TrackStateBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTrackState(com.solmeza.wzagriculture.databinding.TrackStateBinding TrackState, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so that a rebind follows. Other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setListener that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so the check and the push below use the same value.
        com.solmeza.wzagriculture.track.LocationTrackActivity.TrackButtonHandler listener = mListener;
        // Mask 0x6 covers the listener bit and the full-refresh bit. After setListener(h) the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so h is passed down. A nested change alone gives 0x1
        // & 0x6 = 0, so the handler is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
                this.trackStateBinding.setListener(listener);
        }
        // Runs the nested binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(trackStateBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both observe data against one lifecycle.
        trackStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackState
        flag 1 (0x2L): listener
    flag mapping end*/
}
