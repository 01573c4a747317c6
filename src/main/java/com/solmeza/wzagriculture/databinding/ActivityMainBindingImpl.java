/*
 * Binds the main screen's bottom bar: mapBindings fills eight slots, five tab views get click
 * listeners, and a tab click reaches the handler set through setClick. Each listener is a
 * ClickDispatcher carrying a source id, and onCallbackClick switches on that id to call one
 * TabClickHandler method. Listeners are attached when the 0x2 flag set by invalidateAll is
 * processed in executeBindings, and they read mHandler at click time, so swapping the handler
 * needs no rebind. There are no observed fields, so onFieldChange does nothing.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding implements callback.ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; frameLayout and linearLayout are collected by id into slots 6 and
        // 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.frameLayout, 6);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.linearLayout, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tabs are passed in field order firstTab to fifthTab from slots 5, 4, 1, 3 and 2, so
        // slot numbers do not follow tab order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.solmeza.wzagriculture.util.weight.BottomBarItemCustomView) bindings[5]
            , (com.solmeza.wzagriculture.util.weight.BottomBarItemCustomView) bindings[4]
            , (com.solmeza.wzagriculture.util.weight.BottomBarItemCustomView) bindings[1]
            , (com.solmeza.wzagriculture.util.weight.BottomBarItemCustomView) bindings[3]
            , (com.solmeza.wzagriculture.util.weight.BottomBarItemCustomView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views.
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.thirdTab.setTag(null);
        this.fourthTab.setTag(null);
        this.fifthTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickDispatcher(this, 4);
        mCallback9 = new callback.ClickDispatcher(this, 5);
        mCallback7 = new callback.ClickDispatcher(this, 2);
        mCallback3 = new callback.ClickDispatcher(this, 3);
        mCallback13 = new callback.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which executeBindings treats as the signal to attach
                // listeners; bit 0x1 for the handler stays clear.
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
        // Variable id 1 is the click handler; any other id is rejected with false.
        if (1 == variableId) {
            setClick((com.solmeza.wzagriculture.main.MainActivity.TabClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.wzagriculture.main.MainActivity.TabClickHandler Handler) {
        // Sets bit 0x1 and notifies property id 1 for observers; executeBindings never tests bit
        // 0x1, so the rebind changes no view, and the new handler is simply read at the next
        // click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes arriving during binding are kept
        // for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, including the call in the constructor, so listeners
        // are attached on the first bind and on later full invalidations, not on handler changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resulting routing: firstTab → 5 tabFriendCircle, secondTab → 4 tabPersonalClick,
            // thirdTab → 1 tabGroupClick, fourthTab → 3 tabHomeClick, fifthTab → 2
            // tabMessage.
            this.firstTab.setOnClickListener(mCallback9);
            this.secondTab.setOnClickListener(mCallback2);
            this.thirdTab.setOnClickListener(mCallback13);
            this.fourthTab.setOnClickListener(mCallback3);
            this.fifthTab.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler once into a local so the null check and the call use the same
        // reference even if setClick runs between them; with no handler the click is ignored.
        // Source ids outside 1 to 5 fall through without action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solmeza.wzagriculture.main.MainActivity.TabClickHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.tabGroupClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solmeza.wzagriculture.main.MainActivity.TabClickHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.tabMessage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.solmeza.wzagriculture.main.MainActivity.TabClickHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.tabHomeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.solmeza.wzagriculture.main.MainActivity.TabClickHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.tabPersonalClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.solmeza.wzagriculture.main.MainActivity.TabClickHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.tabFriendCircle();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
