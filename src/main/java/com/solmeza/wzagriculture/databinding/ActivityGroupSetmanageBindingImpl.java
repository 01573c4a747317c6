/*
 * Applies the set-manage layout to its views. It maps the inflated views into the base fields,
 * tracks changes in a dirty-flag word and applies them in executeBindings. Construction maps views
 * through mapBindings, registers the included title binding, then calls invalidateAll, so the
 * first pass attaches the single click listener to groupSetManageAdd. Setting the handler marks
 * bit 0x2 and title changes mark bit 0x1, but executeBindings acts only on bit 0x8, which
 * invalidateAll sets; each pass also rebinds the title. Clicks reach _internalCallbackOnClick,
 * which calls the current handler.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import w4.ClickDispatcher;

public class ActivityGroupSetmanageBindingImpl extends ActivityGroupSetmanageBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. Slot 0 is the root, slot 1 is groupSetManageAdd, slot 2 is the included title
        // layout, and slots 3 to 9 are the views with ids listed below.
        sIncludes =  new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        // mapBindings looks up each view's id here to choose the slot it fills in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296441, 3);
        sViewsWithIds.put(2131296440, 4);
        sViewsWithIds.put(2131296678, 5);
        sViewsWithIds.put(2131296693, 6);
        sViewsWithIds.put(2131296694, 7);
        sViewsWithIds.put(2131296692, 8);
        sViewsWithIds.put(2131297113, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused, so a later full rebind sets the same listener
     * object again.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Has mapBindings walk root and fill a 10-slot array, using sIncludes for the title and
     * sViewsWithIds for the id views, then passes that array to the constructor below.
     */
    public ActivityGroupSetmanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast into the base constructor's parameter order, which differs from slot order:
     * headerText comes from slot 4 and captionImage from slot 3.
     */
    public ActivityGroupSetmanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because groupSetManageTit is the only observed field, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.solmeza.wzagriculture.util.DrawableCenterTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tag that marked this view for binding, so the marker does not stay as the
        // view's tag.
        this.groupSetManageAdd.setTag(null);
        // Makes this binding the title binding's container, so rebinds the title requests go
        // through this binding.
        setContainedBinding(this.groupSetManageTit);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 1);
        // Must come last: it overwrites the all-ones initial mDirtyFlags with 0x8, the only bit
        // executeBindings acts on, and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so older bits are dropped; 0x8 makes the next pass reattach the
     * click listener, and the title is invalidated so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        groupSetManageTit.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the title binding has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupSetManageTit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only ids 1 and 4 are accepted; any other id returns false so the caller knows the variable
     * is not in this layout, and a value of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setGroupSetManageHandler((com.solmeza.wzagriculture.track.ui.GroupSetManageActivity.AddMemberClickHandler) variable);
        }
        else if (4 == variableId) {
            setGroupVm((com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupSetManageHandler(@Nullable com.solmeza.wzagriculture.track.ui.GroupSetManageActivity.AddMemberClickHandler ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // For example flags 0x0 become 0x2, and 0x2 & 0x8 is 0, so the pass this triggers
            // leaves the listener alone and rebinds only the title.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 1, the same id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setGroupVm(@Nullable com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner on so the included title observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        groupSetManageTit.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInfo((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleInfo(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleInfo, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true, which asks for a rebind, while
        // other field ids return false.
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
        // Takes and clears the flags under the lock, so bits set by another thread after this
        // point wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches: dirtyFlags 0x8 sets the listener, while 0x1 or 0x2
        // alone skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.groupSetManageAdd.setOnClickListener(mCallback2);
        }
        // Runs on every pass whatever bits were set, so the title applies its own pending
        // bindings.
        executeBindingsOn(groupSetManageTit);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        com.solmeza.wzagriculture.track.ui.GroupSetManageActivity.AddMemberClickHandler proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // mProxyClick was read once into a local. A concurrent setGroupSetManageHandler therefore cannot null
        // it between the check and the call. With no handler, the click does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {




            proxyClick.openAddMember();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupSetManageTit
        flag 1 (0x2L): proxyClick
        flag 3 (0x8L): null
    flag mapping end*/
}
