/*
 * Fills the base class's view fields from a mapBindings slot array and wires two click areas to
 * the LogoSelectHandler. The constructor builds two ClickDispatcher listeners and calls
 * invalidateAll. Its dirty bit 0x2 makes executeBindings attach the listeners to bindView1 and
 * bindView2. handleClick turns the dispatcher's flag into onSelectLogo or onDismiss on the current
 * handler, and skips the call when no handler is set. mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.util.weight.DragView;
import com.solmeza.wzagriculture.watercamera.WaterEditLogoActivity;

import w4.ClickDispatcher;

public class ActivityWaterEditLogoBindingImpl extends ActivityWaterEditLogoBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 12; slots 0 to 2 are filled by mapBindings without entries
     * here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * All bits are set at first, so a rebind is pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297373, 3);
        sViewsWithIds.put(2131296619, 4);
        sViewsWithIds.put(2131296582, 5);
        sViewsWithIds.put(2131297538, 6);
        sViewsWithIds.put(2131296406, 7);
        sViewsWithIds.put(2131297216, 8);
        sViewsWithIds.put(2131297218, 9);
        sViewsWithIds.put(2131296351, 10);
        sViewsWithIds.put(2131296407, 11);
        sViewsWithIds.put(2131296396, 12);
    }

    @NonNull
    public final LinearLayout bindView0;
    @NonNull
    public final RelativeLayout bindView1;
    /**
     * bindView1 and bindView2 exist only in this class and are the two views that receive click
     * listeners.
     */
    @NonNull
    public final RelativeLayout bindView2;

    public ActivityWaterEditLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityWaterEditLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the toolbar's root, wrapped with IncludeToolbarBinding.bind, or null when that
        // slot is empty.
        super(bindingComponent, root, 0, (SeekBar) bindings[10], (TextView) bindings[12], (LinearLayout) bindings[7],
                (TextView) bindings[11], (DragView) bindings[5], (View) bindings[4],
                (LinearLayout) bindings[8], (SeekBar) bindings[9],
                bindings[3] != null ? IncludeToolbarBinding.bind((View) bindings[3]) : null, (ImageView) bindings[6]);
        this.bindView0 = (LinearLayout) bindings[0];
        this.bindView0.setTag(null);
        this.bindView1 = (RelativeLayout) bindings[1];
        this.bindView1.setTag(null);
        this.bindView2 = (RelativeLayout) bindings[2];
        this.bindView2.setTag(null);
        // The root is tagged with this binding after the three tags above are cleared. In the
        // listeners that follow, flag 2 goes to bindView2 and ends in onDismiss, and flag 1 goes
        // to bindView1 and ends in onSelectLogo.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Called after both listeners exist, because the executeBindings pass it schedules
        // attaches them.
        invalidateAll();
    }

    /**
     * The handler is stored before the flag update, and the listeners pick it up on the next click
     * without reattachment.
     */
    @Override
    public void setClickHandler(@Nullable WaterEditLogoActivity.LogoSelectHandler clickHandler) {
        mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int eventFlag, View view) {
        // Each case reads mClickHandler once into a local, so the null check and the call use the
        // same object. A flag other than 1 or 2 does nothing.
        switch (eventFlag) {
        case 2:
            com.solmeza.wzagriculture.watercamera.WaterEditLogoActivity.LogoSelectHandler clickHandler = mClickHandler;
            boolean clickHandlerJavaLangObjectNull = false;
            if ((clickHandler) != (null)) {
                clickHandlerJavaLangObjectNull = true;
            }
            if (clickHandlerJavaLangObjectNull) {


                clickHandler.onDismiss();
            }
            return;
        case 1:
            com.solmeza.wzagriculture.watercamera.WaterEditLogoActivity.LogoSelectHandler clickHandler1 = mClickHandler;
            boolean clickHandler1JavaLangObjectNull = false;
            if ((clickHandler1) != (null)) {
                clickHandler1JavaLangObjectNull = true;
            }
            if (clickHandler1JavaLangObjectNull) {


                clickHandler1.onSelectLogo();
            }
            return;
        }
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and resets the flags under the lock; changes made during the pass stay
        // in mDirtyFlags for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit matters here. A pass caused only by setClickHandler's 0x1 attaches
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {



            this.bindView1.setOnClickListener(mCallback1);
            this.bindView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2, the one executeBindings acts on.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 1 is accepted, cast to LogoSelectHandler; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((WaterEditLogoActivity.LogoSelectHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
