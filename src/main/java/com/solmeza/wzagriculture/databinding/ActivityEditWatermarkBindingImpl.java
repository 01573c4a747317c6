/*
 * Implements the activity_edit_watermark binding: it finds the views, clears their binding tags
 * and wires six click targets to one WaterMarkClickHandler through ClickDispatcher ids 1 to 6. No
 * data is observed (localFieldCount 0, and onFieldChange always returns false), so the mask uses
 * only two bits: 0x1 when setListener runs and 0x2 for a full invalidation. executeBindings
 * attaches the click listeners only on the 0x2 pass. The listener is read from mListener when a
 * click arrives, so replacing it needs no rebind.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.watercamera.EditWaterMarkAcitivity;

import callback.ClickDispatcher;

public class ActivityEditWatermarkBindingImpl extends ActivityEditWatermarkBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_view, 7);
        sViewsWithIds.put(R.id.divider_view, 8);
        // Slots 7 to 13 come from view ids and slots 0 to 6 from binding tags. The checkbox slots
        // reach the base fields out of name order: 12 goes to switchLogo, 9 to switchTime, 10 to
        // switchLocation, 13 to switchRemark and 11 to switchPlate.
        sViewsWithIds.put(R.id.time_checkbox, 9);
        sViewsWithIds.put(R.id.location_checkbox, 10);
        sViewsWithIds.put(R.id.name_checkbox, 11);
        sViewsWithIds.put(R.id.weather_checkbox, 12);
        sViewsWithIds.put(R.id.note_checkbox, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlzTime;
    @NonNull
    public final RelativeLayout rlzWaterNameText;
    @NonNull
    public final RelativeLayout rlNote;
    @NonNull
    public final TextView tvSave;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback15;

    public ActivityEditWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityEditWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is ever registered, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , bindings[7] != null ? com.solmeza.wzagriculture.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[7]) : null
            );
        // changeSizeColor is both a base-class field and a tagged bound view (slot 5), so its tag is
        // cleared here.
        this.changeSizeColor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTitle.setTag(null);
        this.rlzTime = (RelativeLayout) bindings[2];
        this.rlzTime.setTag(null);
        this.rlzWaterNameText = (RelativeLayout) bindings[3];
        this.rlzWaterNameText.setTag(null);
        this.rlNote = (RelativeLayout) bindings[4];
        this.rlNote.setTag(null);
        this.tvSave = (TextView) bindings[6];
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickDispatcher(this, 4);
        // The ids, the views and the handler calls line up as follows: rlTitle 1 openLogoActivity,
        // rlzTime 2 openEditViewActivity, rlzWaterNameText 3 openLocationActivity, rlNote 4
        // openRemarkActivity, changeSizeColor 5 doNothing, tvSave 6 closeActivity. Field names do
        // not follow the ids; mCallback13 carries id 4.
        mCallback14 = new ClickDispatcher(this, 5);
        mCallback11 = new ClickDispatcher(this, 2);
        mCallback12 = new ClickDispatcher(this, 3);
        mCallback10 = new ClickDispatcher(this, 1);
        mCallback15 = new ClickDispatcher(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1; 0x2 is the only bit that executeBindings
                // checks.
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
        // Only variable id 1, the listener, belongs to this layout; any other id returns false.
        if (1 == variableId) {
            setListener((EditWaterMarkAcitivity.WaterMarkClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable EditWaterMarkAcitivity.WaterMarkClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 leads to no view work; it only makes hasPendingBindings report true until the
            // next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use, so a bit set during
        // the pass triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 pass attaches listeners; a pass with only 0x1 set leaves the views
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.changeSizeColor.setOnClickListener(mCallback14);
            this.rlTitle.setOnClickListener(mCallback10);
            this.rlzTime.setOnClickListener(mCallback11);
            this.rlzWaterNameText.setOnClickListener(mCallback12);
            this.rlNote.setOnClickListener(mCallback13);
            this.tvSave.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null mListener makes any click a no-op, and ids outside 1 to 6 match no case and do
        // nothing.
        switch(sourceId) {
            case 5: {
                // listener.doNothing()
                EditWaterMarkAcitivity.WaterMarkClickHandler listener = mListener;
                if (listener != null) {
                    listener.doNothing();
                }
                break;
            }
            case 4: {
                // listener.openRemarkActivity()
                EditWaterMarkAcitivity.WaterMarkClickHandler listener = mListener;
                if (listener != null) {
                    listener.openRemarkActivity();
                }
                break;
            }
            case 3: {
                // listener.openLocationActivity()
                EditWaterMarkAcitivity.WaterMarkClickHandler listener = mListener;
                if (listener != null) {
                    listener.openLocationActivity();
                }
                break;
            }
            case 2: {
                // listener.openEditViewActivity()
                EditWaterMarkAcitivity.WaterMarkClickHandler listener = mListener;
                if (listener != null) {
                    listener.openEditViewActivity();
                }
                break;
            }
            case 1: {
                // listener.openLogoActivity()
                EditWaterMarkAcitivity.WaterMarkClickHandler listener = mListener;
                if (listener != null) {
                    listener.openLogoActivity();
                }
                break;
            }
            case 6: {
                // listener.closeActivity()
                EditWaterMarkAcitivity.WaterMarkClickHandler listener = mListener;
                if (listener != null) {
                    listener.closeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
