/*
 * Concrete binding for the personal layout. One mapBindings pass fills a 30-slot array that
 * supplies the base class's views and seven local containers, and seven click dispatchers are
 * created, each holding this binding and a source id. The first executeBindings after
 * invalidateAll attaches those dispatchers to the profile area and to six RelativeLayout rows.
 * _internalCallbackOnClick, the ClickHandler method this class implements, switches on the same
 * ids and calls one ProxyClick method for each. Because the handler is read when a tap happens,
 * replacing proxyClick does not require new listeners.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding implements callback.ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 29 are views found by id. Slots 0 to 7 hold views that mapBindings locates
        // without an id entry: the scroll-view root, the profile ConstraintLayout and six
        // RelativeLayout rows. That is why 30 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296852, 8);
        sViewsWithIds.put(2131297042, 9);
        sViewsWithIds.put(2131297043, 10);
        sViewsWithIds.put(2131297046, 11);
        sViewsWithIds.put(2131296375, 12);
        sViewsWithIds.put(2131296374, 13);
        sViewsWithIds.put(2131296372, 14);
        sViewsWithIds.put(2131296350, 15);
        sViewsWithIds.put(2131296349, 16);
        sViewsWithIds.put(2131296831, 17);
        sViewsWithIds.put(2131297264, 18);
        sViewsWithIds.put(2131297263, 19);
        sViewsWithIds.put(2131296847, 20);
        sViewsWithIds.put(2131296676, 21);
        sViewsWithIds.put(2131297037, 22);
        sViewsWithIds.put(2131296695, 23);
        sViewsWithIds.put(2131297038, 24);
        sViewsWithIds.put(2131297045, 25);
        sViewsWithIds.put(2131297040, 26);
        sViewsWithIds.put(2131297039, 27);
        sViewsWithIds.put(2131296680, 28);
        sViewsWithIds.put(2131297044, 29);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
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
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of base-class parameters differs from the slot order: for example, accountText
        // comes from slot 16 and profileLayout from slot 1. Each cast must therefore stay paired
        // with its own slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag on each mapped container is cleared after use, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView6.setTag(null);
        this.profileLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new callback.ClickDispatcher(this, 1);
        // The field suffixes do not match the source ids: mCallback15 above carries id 1,
        // mCallback16 carries id 2, mCallback18 id 3, mCallback21 id 4, mCallback20 id 5,
        // mCallback13 id 6 and mCallback22 id 7. An id with no case in the switch below does
        // nothing.
        mCallback22 = new callback.ClickDispatcher(this, 7);
        mCallback20 = new callback.ClickDispatcher(this, 5);
        mCallback18 = new callback.ClickDispatcher(this, 3);
        mCallback16 = new callback.ClickDispatcher(this, 2);
        mCallback13 = new callback.ClickDispatcher(this, 6);
        mCallback21 = new callback.ClickDispatcher(this, 4);
        // Runs after all seven dispatchers exist, so the first binding pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, and this assignment replaces them with
                // 0x4, the only bit that executeBindings acts on. The next pass therefore
                // reattaches all seven listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setProxyClick, even though that
            // bit leads to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects proxyClick and id 4 selects viewModel. Any other id leaves both untouched
        // and returns false.
        if (1 == variableId) {
            setProxyClick((com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick) variable);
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
    public void setProxyClick(@Nullable com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x1 records the new handler, and notifyPropertyChanged(1) informs
            // property-change listeners. The click listeners already attached need no update,
            // because they read this.proxyClick when a view is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.personal.viewmodel.PersonalViewModel ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are touched outside it. A
        // setter that runs during this pass therefore leaves its bits for the next pass instead of
        // losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: right after construction the flags are 0x4, so this block runs. After a
        // later setProxyClick they are 0x1, and 0x1 & 0x4 is 0, so the listeners stay as they
        // were.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each container receives the dispatcher whose id leads to its case. profileLayout
            // gets id 1, which calls openPersonalInfo.
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback22);
            this.profileLayout.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The tapped view, callbackArg_0, is not used. Each case copies this.proxyClick into a
        // local once, so the null check and the call see the same reference even if the field is
        // reassigned meanwhile, and a null handler makes the tap do nothing.
        switch(sourceId) {
            // Id 1 is attached to profileLayout.
            case 1: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick proxyClick = this.proxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openPersonalInfo();
                }
                break;
            }
            // Id 2 is attached to mboundView1.
            case 2: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick proxyClick = this.proxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openWeChatService();
                }
                break;
            }
            // Id 3 is attached to mboundView2.
            case 3: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick proxyClick = this.proxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openSettings();
                }
                break;
            }
            // Id 4 is attached to mboundView3.
            case 4: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick proxyClick = this.proxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openTripStatic();
                }
                break;
            }
            // Id 5 is attached to mboundView4.
            case 5: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick proxyClick = this.proxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openHistoryTrack();
                }
                break;
            }
            // Id 6 is attached to mboundView5.
            case 6: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick proxyClick = this.proxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.openFeedback();
                }
                break;
            }
            // Id 7 is attached to mboundView6.
            case 7: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.solmeza.wzagriculture.personal.PersonalFragment.ProxyClick proxyClick = this.proxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.startWaterMark();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
