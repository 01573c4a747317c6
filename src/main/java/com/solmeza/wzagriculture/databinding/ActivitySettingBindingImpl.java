/*
 * Concrete binding for the settings screen. It collects 29 view slots, with the included title
 * layout in slot 14, and gives each of ten clickable rows (slots 1 to 10) a ClickDispatcher with
 * ids 1 to 10. A click comes back through _internalCallbackOnClick and reaches the matching method
 * of the SettingEventHandler in mClickHandler. mDirtyFlags is shared under the object's lock.
 * invalidateAll sets 0x8, and executeBindings attaches the ten listeners only when that bit is
 * set, then runs the title binding. Because the handler is looked up at click time, calling
 * setClick later takes effect without attaching the listeners again.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickDispatcher;

/**
 * Each ClickDispatcher gets this binding and a numeric id, and _internalCallbackOnClick switches
 * on that id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots, the same count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Declares title_layout as included in the root (index 0) at slot 14, so that slot holds a
        // TitleLayoutBinding instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {14},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        // Each pair maps a view id to its slot, covering slots 11 to 28 except 14; slots 0 to 10
        // are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296847, 11);
        sViewsWithIds.put(2131296675, 12);
        sViewsWithIds.put(2131296674, 13);
        sViewsWithIds.put(2131296676, 15);
        sViewsWithIds.put(2131296695, 16);
        sViewsWithIds.put(2131296680, 17);
        sViewsWithIds.put(2131297115, 18);
        sViewsWithIds.put(2131296687, 19);
        sViewsWithIds.put(2131296621, 20);
        sViewsWithIds.put(2131296692, 21);
        sViewsWithIds.put(2131296689, 22);
        sViewsWithIds.put(2131296981, 23);
        sViewsWithIds.put(2131296980, 24);
        sViewsWithIds.put(2131296696, 25);
        sViewsWithIds.put(2131296414, 26);
        sViewsWithIds.put(2131296413, 27);
        sViewsWithIds.put(2131297013, 28);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    @NonNull
    public final android.widget.RelativeLayout mboundView9;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView10;
    /**
     * The layout's root view, slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback is a dispatcher whose id picks a case in _internalCallbackOnClick, e.g.
     * mCallback2 carries 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects views and the include into a 29-element array, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot; when slot 11, 12 or 13 is null, the matching grid line binding
     * is passed as null instead of failing.
     */
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field: titleLayout, local field 0 in onFieldChange. Views
        // are passed in the base constructor's parameter order, not slot order, e.g. envText from
        // slot 27 and confirm from 26.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (bindings[13] != null) ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((android.view.View) bindings[13]) : null
            , (bindings[12] != null) ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (bindings[11] != null) ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[14]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the layout tag that was used to find this view, once it has been captured; the
        // same holds for each row below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this one so it takes part in this binding's rebinds.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback3 = new ClickDispatcher(this, 3);
        // Sets 0x8 so the first executeBindings attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 replaces any earlier bits and forces the full
                // rebind path.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the include so both are rebound together.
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
        // Pending work in the title include also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the click handler and id 4 the view model; any other id returns false,
        // which tells the caller this layout has no such variable.
        if (1 == variableId) {
            setClick((com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel ViewModel) {
        // Only stores the value and requests no rebind; executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setClick(@Nullable com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // executeBindings tests only 0x8, so this bit attaches nothing; the new handler is
            // used anyway because clicks read mClickHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1, the click handler, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Field id 0 means any change on the include; it sets 0x1 and returns true so the base
        // class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the include so its observers follow this screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh flags and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind; e.g. after setClick alone the flags are 0x2 and this block
        // is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        // Runs the title include's pending bindings after this binding's own.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each case reads the handler once into a local before the null check
        switch(sourceId) {
            // Cases 1 to 9 map to the nine item handlers and case 10 to onLogoutClick.
            // Unknown ids fall through to default and are ignored.
            case 1: {
                // The handler is read when the click happens, so a handler set after binding is
                // used without attaching the listeners again.
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Id 1 comes from mCallback1, which is attached to mboundView1.
                    clickHandler.onUpdateClick();
                }
                break;
            }
            case 2: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Id 2 comes from mCallback2 on mboundView2; ids 3 to 9 follow the same row
                    // numbering.
                    clickHandler.onKeepAudioClick();
                }
                break;
            }
            case 3: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onKeepScreenClick();
                }
                break;
            }
            case 4: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onRecoverTripClick();
                }
                break;
            }
            case 5: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onNetStateClick();
                }
                break;
            }
            case 6: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPrivacyClick();
                }
                break;
            }
            case 7: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onAgreementClick();
                }
                break;
            }
            case 8: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onKeepLiveClick();
                }
                break;
            }
            case 9: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onFeedbackClick();
                }
                break;
            }
            case 10: {
                com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Id 10 comes from mCallback10, which is attached to the CardView
                    // mboundView10.
                    clickHandler.onLogoutClick();
                }
                break;
            }
            // Ids outside 1 to 10 do nothing.
            default:
                break;
        }
    }
    // dirty flags: 0x1 titleLayout, 0x2 clickHandler, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
