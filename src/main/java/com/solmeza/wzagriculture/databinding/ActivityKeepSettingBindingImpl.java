/*
 * Implements the keep-alive settings binding, which turns taps on five views into SettingActions
 * calls. The constructor maps nine slots, creates one ClickDispatcher with a source id for each
 * clickable view, and calls invalidateAll. That sets bit 0x8, so the first executeBindings
 * attaches the listeners. A tap then reaches onListenerClick, which reads mHandler at that moment
 * and calls the matching action. setHandler sets bit 0x2 and requests a rebind, a change reported
 * by the title layout sets bit 0x1, and every pass ends by rebinding the title layout.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickDispatcher;

/**
 * Implementing ClickHandler lets each ClickDispatcher call back into onListenerClick with its
 * source id.
 */
public class ActivityKeepSettingBindingImpl extends ActivityKeepSettingBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include under slot 0 places the title_layout binding in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {7},
            new int[] {2131493186});
        // Slot 6 holds the view wrapped as the grid line binding, and slot 8 holds the root layout
        // field. Slots 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296847, 6);
        sViewsWithIds.put(2131296676, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mboundView5Callback;
    @Nullable
    public final android.view.View.OnClickListener mboundView3Callback;
    @Nullable
    public final android.view.View.OnClickListener mboundView4Callback;
    @Nullable
    public final android.view.View.OnClickListener mboundView1Callback;
    @Nullable
    public final android.view.View.OnClickListener mboundView2Callback;

    public ActivityKeepSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityKeepSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title layout, which is tracked as field 0 in
        // onFieldChange. The grid line binding is built only when slot 6 holds a view; otherwise
        // it is null.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (bindings[6] != null) ? com.solmeza.wzagriculture.databinding.GridLine12Binding.bind((android.view.View) bindings[6]) : null
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.titleLayout);
        // Tags the root with this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mboundView5Callback = new ClickDispatcher(this, 5);
        // The second argument is the source id that onListenerClick switches on, and it equals the
        // view's slot number. The dispatchers are created before invalidateAll, so the first
        // executeBindings has listeners to attach.
        mboundView3Callback = new ClickDispatcher(this, 3);
        mboundView4Callback = new ClickDispatcher(this, 4);
        mboundView1Callback = new ClickDispatcher(this, 1);
        mboundView2Callback = new ClickDispatcher(this, 2);
        // Sets the flags to 0x8, so the first pass attaches all five click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites any earlier bits, and it is the only bit that attaches listeners
                // in executeBindings. The title layout is invalidated alongside.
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
        // Pending work in the title layout also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the handler and id 4 the view model. Any other id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setHandler((com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity.SettingActions) variable);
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
        // Stores the view model only: no dirty bit is set, and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHandler(@Nullable com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity.SettingActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 alone does not reattach listeners, because executeBindings tests only 0x8.
            // The existing dispatchers read mHandler on each tap, so the new handler still takes
            // effect.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable maps to the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the title layout.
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
        // Only field id 0 of the title layout sets bit 0x1 and returns true, which tells the base
        // class a rebind is needed. executeBindings never tests 0x1, but the resulting pass still
        // rebinds the title layout at its end.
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
            // Copies and clears the flags under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x8, so the listeners are attached.
        // After only setHandler they are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mboundView1Callback);
            this.mboundView2.setOnClickListener(mboundView2Callback);
            this.mboundView3.setOnClickListener(mboundView3Callback);
            this.mboundView4.setOnClickListener(mboundView4Callback);
            this.mboundView5.setOnClickListener(mboundView5Callback);
        }
        // The title layout runs its own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onListenerClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the slot numbers given to each ClickDispatcher. A tap while
        // mHandler is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity.SettingActions handler = mHandler;

                // Reading mHandler once into a local keeps the null check and the call on the same
                // reference, even if setHandler runs in between.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestOverlayAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity.SettingActions handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openBatterySettingsAction();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity.SettingActions handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.requestBatteryOptimizationAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity.SettingActions handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Views 4 and 5 both lead to openAutoStartSettings.
                    handler.openAutoStartSettings();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.solmeza.wzagriculture.home.ui.KeepLiveSettingActivity.SettingActions handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openAutoStartSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
