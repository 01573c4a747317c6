/*
 * Binds the privacy-settings layout. It takes the views out of the inflated tree, wires two rows
 * to click dispatchers and forwards taps to a PrivacySettingActivity.PrivacyActions handler. A
 * long of dirty bits records pending work: setters and child-change callbacks OR bits into it
 * under the binding's lock, and executeBindings takes and clears the whole set in one step before
 * acting. The included title layout is kept as a child binding, so invalidation, pending checks,
 * the lifecycle owner and execution all pass down to it.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.wzagriculture.home.ui.PrivacySettingActivity;
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel;

import callback.ClickDispatcher;

public class ActivitySettingPrivacyBindingImpl extends ActivitySettingPrivacyBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array. The root view at slot 0 includes one layout,
        // title_layout, which is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"title_layout"},
            new int[] {5},
            new int[] {2131493186});
        // Slots 3, 4, 6, 7 and 8 are found by view id. Slots 1 and 2 hold the two clickable rows
        // that are cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296847, 3);
        sViewsWithIds.put(2131296675, 4);
        sViewsWithIds.put(2131296676, 6);
        sViewsWithIds.put(2131296942, 7);
        sViewsWithIds.put(2131297349, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Dispatcher built with id 1. In _internalCallbackOnClick that id leads to
     * toggleMsgPushAction.
     */
    @Nullable
    public final View.OnClickListener itemOneClickListener;
    /**
     * Dispatcher built with id 2. In _internalCallbackOnClick that id leads to
     * openAppDetailsSettings.
     */
    @Nullable
    public final View.OnClickListener itemTwoClickListener;
    @NonNull
    public final RelativeLayout privacyItemOne;
    @NonNull
    public final RelativeLayout privacyItemTwo;

    public ActivitySettingPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All nine views are resolved in one pass over the tree, and the main constructor then
        // casts them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 matches the single observed child, the title layout, which
     * onFieldChange watches as local field 0.
     */
    public ActivitySettingPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the grid lines are plain included views, bound here only when present
        super(bindingComponent, root, 1
            , bindings[4] != null ? GridLine12Binding.bind((View) bindings[4]) : null
            , (LinearLayout) bindings[6]
            , bindings[3] != null ? GridLine12Binding.bind((View) bindings[3]) : null
            , (ImageView) bindings[7]
            , (TitleLayoutBinding) bindings[5]
            , (TextView) bindings[8]
            );
        // The base class has no field for slots 0 to 2, so those views are kept here and their
        // tags are cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyItemOne = (RelativeLayout) bindings[1];
        this.privacyItemOne.setTag(null);
        this.privacyItemTwo = (RelativeLayout) bindings[2];
        this.privacyItemTwo.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        itemOneClickListener = new ClickDispatcher(this, 1);
        itemTwoClickListener = new ClickDispatcher(this, 2);
        // This runs last so the two dispatchers already exist when the first rebind attaches them.
        // It also replaces the all-ones starting value of mDirtyFlags with the single bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings tests before setting the row listeners. Assigning
                // it, rather than OR-ing it in, drops any older bits.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is still due if any local bit remains set or if the title layout has
            // pending work.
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
            // Only variable ids 1 and 4 are accepted. Any other id returns false, which tells the
            // caller the value was not applied.
            if (1 == variableId) {
                setHandler((PrivacySettingActivity.PrivacyActions) variable);
        }
        else if (4 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable PrivacySettingActivity.PrivacyActions Presenter) {
        // This sets bit 0x2 and requests a rebind. The click callback reads mClickHandler at tap
        // time, so a new handler takes effect even before that rebind runs.
        this.mClickHandler = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        // The model is only stored here. No dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        // Field id 0 from the title binding sets bit 0x1. Any other field id is ignored and
        // returns false.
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
        // Flags are copied and zeroed inside the lock. A change that arrives during the rest of
        // this method therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Row listeners are attached only on a full invalidation. The callback looks up the
        // current handler on each tap, so a handler change needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.privacyItemOne.setOnClickListener(itemOneClickListener);
            this.privacyItemTwo.setOnClickListener(itemTwoClickListener);
        }
        // The title layout is executed on every pass, whatever bits were set.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler is read once into a local. With a null handler every tap does nothing.
        PrivacySettingActivity.PrivacyActions presenter = mClickHandler;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    presenter.toggleMsgPushAction();
                    break;
                }
                case 2: {
                    presenter.openAppDetailsSettings();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
