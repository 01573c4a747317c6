/*
 * Wires three icons of home_toolbar to the current HomeFragment.ProxyClick: backIcon to
 * startLocation, moreIcon to openSetting and searchIcon to openMessage2. Construction locates
 * seven view slots, builds one ClickDispatcher per icon and requests a full rebind, and
 * executeBindings attaches the dispatchers on that pass. statusBar, shareIcon and menuIcon are
 * exposed but receive no listener here. The setters and the binding pass share mDirtyFlags and
 * touch it inside synchronized blocks.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeToolbarBindingImpl extends HomeToolbarBinding implements callback.ClickDispatcher.ClickHandler  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 (statusBar, shareIcon and menuIcon) are found by view id. Slots 0 to 3 are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296619, 4);
        sViewsWithIds.put(2131296746, 5);
        sViewsWithIds.put(2131296748, 6);
    }
    // bit 0: proxyClick changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public HomeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must exceed the highest slot used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared only on the tagged slots; the views found by id keep their tags.
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickDispatcher(this, 3);
        mCallback1 = new callback.ClickDispatcher(this, 1);
        mCallback2 = new callback.ClickDispatcher(this, 2);
        // Called after the dispatchers exist so the first binding pass has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, the only bit executeBindings
                // acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (proxyClick) is known here. Other ids return false without changing
        // any state.
        if (1 == variableId) {
            setProxyClick((com.solmeza.wzagriculture.home.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.solmeza.wzagriculture.home.HomeFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0 needs no listener work, because each dispatcher reaches onClick, which reads
            // proxyClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setter that races the pass leaves
        // its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.backIcon.setOnClickListener(mCallback1);
            this.searchIcon.setOnClickListener(mCallback3);
            this.moreIcon.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on one reference, and a tap with
                // no proxyClick does nothing. For example, backIcon carries dispatcher 1 and lands
                // here, calling startLocation.
                com.solmeza.wzagriculture.home.HomeFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.startLocation();
                }
                break;
            }
            case 2: {
                com.solmeza.wzagriculture.home.HomeFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openSetting();
                }
                break;
            }
            case 3: {
                com.solmeza.wzagriculture.home.HomeFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openMessage2();
                }
                break;
            }
        }
    }
}
