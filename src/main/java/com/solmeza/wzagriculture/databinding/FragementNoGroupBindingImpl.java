/*
 * Concrete binding for the empty-group layout: it maps the view tree into five slots, casts them
 * into the typed fields and keeps the handler and view model as plain references. No view in the
 * layout is driven by those variables, so executeBindings only clears the dirty flags and
 * onFieldChange never reports a change.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.R;

public class FragementNoGroupBindingImpl extends FragementNoGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here; slot 0 is the root, and
        // the four id entries fill slots 1 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.drawableText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll sets 0x4, and executeBindings
     * resets it to zero.
     */
    public long mDirtyFlags = -1L;

    public FragementNoGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragementNoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solmeza.wzagriculture.util.DrawableCenterTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the root view's plain tag once mapBindings has read it.
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules one pass; since executeBindings here only resets the flags, that pass changes
        // nothing on screen.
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
        // Any id other than 1 or 4 returns false, so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        // 1 is the handler variable id, 4 the view model variable id
        if (1 == variableId) {
            setHandler((com.solmeza.wzagriculture.group.GroupFragment.GroupActions) variable);
        }
        else if (4 == variableId) {
            setTrackViewModel((com.solmeza.wzagriculture.track.viewmodel.TrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.solmeza.wzagriculture.group.GroupFragment.GroupActions Handler) {
        // Stores the handler without marking anything dirty or requesting a rebind.
        this.mHandler = Handler;
    }
    public void setTrackViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.TrackViewModel TrackViewModel) {
        this.mTrackViewModel = TrackViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
