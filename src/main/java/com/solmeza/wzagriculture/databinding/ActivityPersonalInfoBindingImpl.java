/*
 * Resolves eighteen view slots from the root, attaches four click listeners and sends each click
 * to a method of the current ClickHandler. Slot 0 is the root, 1 and 3 are RelativeLayouts, 2 is
 * the phone text and 4 is a CardView; slot 7 is the included title bar, and slots 5, 6 and 8 to 17
 * come from sViewsWithIds. Each OnClick carries its own source id and calls back into
 * _internalCallbackOnClick, which reads mListener at that moment. The listeners therefore only
 * need attaching when bit 0x8 is set, while the handler may change at any time. The title bar
 * binding is invalidated, queried and executed together with this one.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.OnClick;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding implements OnClick.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 must equal the slot count given to mapBindings; the highest index used is 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {7},
            new int[] {2131493186});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296847, 5);
        sViewsWithIds.put(2131296675, 6);
        // The id-mapped slots skip 7, which the title bar include already owns.
        sViewsWithIds.put(2131296676, 8);
        sViewsWithIds.put(2131296986, 9);
        sViewsWithIds.put(2131296695, 10);
        sViewsWithIds.put(2131296987, 11);
        sViewsWithIds.put(2131296680, 12);
        sViewsWithIds.put(2131296687, 13);
        sViewsWithIds.put(2131296689, 14);
        sViewsWithIds.put(2131297147, 15);
        sViewsWithIds.put(2131297148, 16);
        sViewsWithIds.put(2131296696, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView4;
    /**
     * The four callbacks are built once in the constructor and reused by every bind.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the title bar. Slots 5 and 6 are wrapped through
        // GridLine12Binding.bind, or become null if empty; slot 6 goes to gridLine1 and slot 5 to
        // gridLine2.
        super(bindingComponent, root, 1
            , (bindings[6] != null) ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (bindings[5] != null) ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((View) bindings[5]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[7]
            );
        // These five views have no entry in sViewsWithIds, so mapBindings found them by tag; the
        // tag is cleared once they are held.
        this.phoneText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClick(this, 4);
        mCallback3 = new OnClick(this, 2);
        mCallback4 = new OnClick(this, 3);
        mCallback2 = new OnClick(this, 1);
        // Runs last so the bind it schedules finds all four callbacks already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the one executeBindings checks before attaching the click listeners.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the listener and 4 the view model; any other id returns false.
        if (1 == variableId) {
            setListener((com.solmeza.wzagriculture.personal.PersonalInfoActivity.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.personal.viewmodel.PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.personal.viewmodel.PersonalViewModel ViewModel) {
        // Stores the value only; executeBindings never reads it, and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setListener(@Nullable com.solmeza.wzagriculture.personal.PersonalInfoActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests only 0x8, so this pass leaves the click listeners untouched.
            // The new handler still takes effect because each click reads mListener.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 1, that setVariable uses for the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observation follows the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids cause no rebind.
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
        synchronized(this) {
            // Copies and clears the mask under the lock, so the steps below work on a snapshot and
            // a change arriving meanwhile sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the starting all-ones mask, or 0x8 after invalidateAll, attaches the four
        // listeners, while a snapshot of 0x2 from setListener alone skips them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.phoneText.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback5);
        }
        // The title bar's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(titleLayout);
    }

    /**
     * Each OnClick calls this with the id it was built with and the clicked view, which is not
     * used here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solmeza.wzagriculture.personal.PersonalInfoActivity.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // 1 is mboundView1 (headImgClick), 2 is mboundView3, the role row (selectRole), 3 is phoneText (onInit) and
        // 4 is the card (submit). An unknown id is ignored.
        switch (sourceId) {
            case 1:
                // With no handler set, for example before setListener runs, the click does
                // nothing.
                if (listenerJavaLangObjectNull) {
                    listener.headImgClick();
                }
                break;
            case 2:
                if (listenerJavaLangObjectNull) {
                    listener.selectRole();
                }
                break;
            case 3:
                if (listenerJavaLangObjectNull) {
                    listener.onInit();
                }
                break;
            case 4:
                if (listenerJavaLangObjectNull) {
                    listener.submit();
                }
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
