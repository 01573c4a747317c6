/*
 * Connects five views of the home_state layout to click methods of the current
 * HomeFragment.ProxyClick. The constructor locates all fourteen view slots, hands ten of them to
 * the superclass, and builds one ClickDispatcher per clickable view. It then calls invalidateAll,
 * which sets the full-rebind flag and asks for a rebind; executeBindings attaches the dispatchers
 * on that pass. At click time, onClick switches on the dispatcher's number and calls the matching
 * proxyClick method. mDirtyFlags is the state shared between the setters and the binding pass, and
 * both touch it only inside synchronized blocks.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeStateBindingImpl extends HomeStateBinding implements callback.ClickDispatcher.ClickHandler  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 13 are found this way,
        // while slots 0 to 5 are views the library finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297256, 6);
        sViewsWithIds.put(2131297028, 7);
        sViewsWithIds.put(2131297029, 8);
        sViewsWithIds.put(2131297030, 9);
        sViewsWithIds.put(2131297034, 10);
        sViewsWithIds.put(2131297033, 11);
        sViewsWithIds.put(2131296968, 12);
        sViewsWithIds.put(2131297031, 13);
    }
    // bit 0: proxyClick changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public HomeStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array and must exceed the largest slot number used, which
        // is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HomeStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.solmeza.wzagriculture.util.weight.ClickProgressButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, now that the reference
        // is held.
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        // listLayout and footerLayout are tagged slots (4 and 1) that were handed to the
        // superclass, so their tags are cleared here, after super has stored them.
        this.listLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickDispatcher(this, 5);
        mCallback1 = new callback.ClickDispatcher(this, 3);
        mCallback4 = new callback.ClickDispatcher(this, 4);
        mCallback2 = new callback.ClickDispatcher(this, 1);
        mCallback5 = new callback.ClickDispatcher(this, 2);
        // Runs last so the dispatchers exist before the rebind it requests tries to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending proxyClick-only bit is replaced by the
                // full-rebind bit, which is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id for proxyClick. Any other id leaves state unchanged and returns
        // false, so the caller knows the value was not applied.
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
            // Bit 0 alone attaches nothing in executeBindings, because the dispatchers read
            // this.proxyClick at click time. The new value therefore takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 1 changed.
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
        // Copies and clears the flags in one locked step. A setter that runs during the pass then
        // sets fresh bits and triggers its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, for example right after construction, when
        // mDirtyFlags is 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.valueText.setOnClickListener(mCallback5);
            this.contentLayout.setOnClickListener(mCallback3);
            this.iconView.setOnClickListener(mCallback1);
            this.listLayout.setOnClickListener(mCallback4);
            this.footerLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from mCallback2 on footerLayout, so a footer tap calls startClick. Case
            // 2 is valueText and case 4 is listLayout.
            case 1: {
                // Reads the field once into a local so the null check and the call use the same
                // object. With no proxyClick set, the tap is ignored.
                com.solmeza.wzagriculture.home.HomeFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.startClick();
                }
                break;
            }
            case 2: {
                com.solmeza.wzagriculture.home.HomeFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.pauseClick();
                }
                break;
            }
            case 3: {
                com.solmeza.wzagriculture.home.HomeFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openLocationTrack();
                }
                break;
            }
            case 4: {
                com.solmeza.wzagriculture.home.HomeFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.resumeClick();
                }
                break;
            }
            // Calls openLocationTrack() as case 3 does, so contentLayout and iconView lead to the same method.
            case 5: {
                com.solmeza.wzagriculture.home.HomeFragment.ProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.openLocationTrack();
                }
                break;
            }
        }
    }
}
