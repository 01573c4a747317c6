/*
 * Applies the group settings layout to its views. It maps a 35-slot view array into the base
 * fields, keeps a dirty-flag word and applies it in executeBindings. Construction clears binding
 * tags, registers the title include, creates ten ClickDispatcher listeners and calls
 * invalidateAll, so the first pass attaches all ten. A click then lands in
 * _internalCallbackOnClick, which picks the ProxyClick method by source id. setClick and title
 * changes set bits 0x2 and 0x1, but only the 0x8 bit from invalidateAll reattaches listeners;
 * every pass also runs the title's bindings.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import w4.ClickDispatcher;

public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding implements ClickDispatcher.ClickHandler {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 11 hold the root, the containers and the three clickable icons; slots 12 to
        // 34 hold the views and includes found by id, with the title include at 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The first argument is the parent slot: the title_layout include sits inside the view at
        // slot 1 (mboundView1), and its binding goes to slot 14.
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {14},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        // mapBindings looks up view ids here to place each view; the grid-line includes at slots
        // 12 and 13 come through this table as plain views, not through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296847, 12);
        sViewsWithIds.put(2131296675, 13);
        sViewsWithIds.put(2131297113, 15);
        sViewsWithIds.put(2131296940, 16);
        sViewsWithIds.put(2131296676, 17);
        sViewsWithIds.put(2131296713, 18);
        sViewsWithIds.put(2131296695, 19);
        sViewsWithIds.put(2131296706, 20);
        sViewsWithIds.put(2131296700, 21);
        sViewsWithIds.put(2131296692, 22);
        sViewsWithIds.put(2131296689, 23);
        sViewsWithIds.put(2131296697, 24);
        sViewsWithIds.put(2131296696, 25);
        sViewsWithIds.put(2131296890, 26);
        sViewsWithIds.put(2131296827, 27);
        sViewsWithIds.put(2131296879, 28);
        sViewsWithIds.put(2131296680, 29);
        sViewsWithIds.put(2131296612, 30);
        sViewsWithIds.put(2131296611, 31);
        sViewsWithIds.put(2131297518, 32);
        sViewsWithIds.put(2131297345, 33);
        sViewsWithIds.put(2131297274, 34);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container views held only by this subclass; every one except the root at slot 0 and
     * mboundView1, which holds the title, gets a click listener in executeBindings.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView10;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mboundView11;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView4;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView5;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView6;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView9;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * One listener per clickable view, created once in the constructor; the digit in a field name
     * is not the number it was built with.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback8;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback10;

    /**
     * Has mapBindings fill a 35-slot array from root using both tables, then passes the array to
     * the constructor below.
     */
    public ActivityGroupSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The grid-line slots are wrapped with GridLine12Binding.bind only when a view was found
     * there; otherwise null is passed for that field.
     */
    public ActivityGroupSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only title is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , bindings[13] != null ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((android.view.View) bindings[13]) : null
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , bindings[12] != null ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            );
        // Clears the binding tags of the three icons that receive listeners, so the markers do not
        // stay as their tags after mapping.
        this.addTime.setTag(null);
        this.thirdIcon.setTag(null);
        this.seventhIcon.setTag(null);
        // Makes this binding the title's container, so rebinds the title requests go through this
        // binding.
        setContainedBinding(this.title);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickDispatcher(this, 6);
        // For example mCallback9 carries 6 and is set on addTime, where case 6 calls
        // onAddTimeClick; mCallback10 carries 7 and is set on thirdIcon, where case 7 calls
        // onNicknameClick.
        mCallback1 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 10);
        mCallback4 = new ClickDispatcher(this, 8);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 3);
        mCallback7 = new ClickDispatcher(this, 1);
        mCallback8 = new ClickDispatcher(this, 9);
        mCallback10 = new ClickDispatcher(this, 7);
        // Last step: replaces the all-ones initial mDirtyFlags with 0x8 and schedules the first
        // pass, which attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, dropping older bits; 0x8 makes executeBindings set all
     * ten listeners again, and the title is invalidated alongside.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while any local bit is set or the title has its own pending bindings, so a
     * caller waiting on this binding also waits for the title.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only ids 1 and 4 and returns false otherwise; a value of the wrong type throws at
     * the cast, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.solmeza.wzagriculture.track.ui.GroupSettingActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setVm((com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@androidx.annotation.Nullable com.solmeza.wzagriculture.track.ui.GroupSettingActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // For example flags 0x0 become 0x2, and 0x2 & 0x8 is 0, so the coming pass keeps the
            // listeners and rebinds only the title; dispatch reads mProxyClick at click time, so
            // the next click already uses the new handler.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@androidx.annotation.Nullable com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Forwards the owner so the title include observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; other field ids return
        // false and change nothing.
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
        // Copies and clears the flags in one locked step, so bits set concurrently wait for the
        // next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches: dirtyFlags 0x8 sets all ten listeners, while 0x1 or
        // 0x2 alone skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addTime.setOnClickListener(mCallback9);
            this.thirdIcon.setOnClickListener(mCallback10);
            this.seventhIcon.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        // Runs on each pass regardless of bits, so the title applies its own changes.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        com.solmeza.wzagriculture.track.ui.GroupSettingActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);

        // The handler is checked once before the switch, so a null handler makes every case a
        // no-op, and an id outside 1 to 10 falls to default and does nothing. For example
        // mboundView6 holds mCallback5, built with 5, so its clicks reach case 5 and call
        // onManageClick.
        switch(sourceId) {
            case 1: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onNameClick();
                }
                break;
            }
            case 2: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onSelectPhotoClick();
                }
                break;
            }
            case 3: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onWarnFlagClick();
                }
                break;
            }
            case 4: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onJoinAuditClick();
                }
                break;
            }
            case 5: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onManageClick();
                }
                break;
            }
            case 6: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onAddTimeClick();
                }
                break;
            }
            case 7: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onNicknameClick();
                }
                break;
            }
            case 8: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onLocationShareClick();
                }
                break;
            }
            case 9: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onTimeOptionClick();
                }
                break;
            }
            case 10: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onConfirmClick();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): proxyClick
        flag 3 (0x8L): null
    flag mapping end*/
}
