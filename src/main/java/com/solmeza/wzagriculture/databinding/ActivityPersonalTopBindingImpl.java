/*
 * Concrete header binding that attaches two click listeners and sends their clicks to the current
 * presenter. The constructor maps the inflated tree into ten slots, stores them, creates two
 * ClickDispatcher listeners numbered 1 and 2, and calls invalidateAll so the first executeBindings
 * attaches them. setPresenter only stores the handler and flags it. handleClick reads the field
 * again on every click, so a new presenter takes effect without reattaching listeners. mDirtyFlags
 * is guarded by synchronizing on this, and executeBindings copies and clears it before acting.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

public class ActivityPersonalTopBindingImpl extends ActivityPersonalTopBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 9, and slots 0 to 2 are the views found by binding tags, which
        // gives ten slots in all. sIncludes is null because this layout binds no included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297144, 3);
        sViewsWithIds.put(2131297371, 4);
        sViewsWithIds.put(2131297447, 5);
        sViewsWithIds.put(2131296969, 6);
        sViewsWithIds.put(2131296651, 7);
        sViewsWithIds.put(2131296720, 8);
        sViewsWithIds.put(2131297041, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActivityPersonalTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must stay one more than the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in by position. For example, isFollowed gets slot 7 and detailText gets slot 2.
        // The local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.solmeza.wzagriculture.util.weight.CircleImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves each tag free for
        // other use.
        this.detailText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickDispatcher(this, 1);
        mCallback7 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit and the only bit that executeBindings tests.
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
        if (1 == variableId) {
            setPresenter((com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity.ClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test. For example, calling setPresenter
            // after the first pass leaves dirty at 0x1; then 0x1 & 0x2 is 0, so the listeners are
            // left in place, yet the next click still reads the new presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the first pass or after invalidateAll, because setting
        // them again is not needed when only the presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.detailText.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
        }
    }
    // callback 1 comes from mboundView1, callback 2 from detailText
    @Override
    public final void handleClick(int _internalCallbackNumInBinding, android.view.View callbackArg_0) {
        if (_internalCallbackNumInBinding == 1) {
            com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity.ClickHandler presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (presenter) != (null);
            // While the presenter is null, the click is dropped.
            if (presenterJavaLangObjectNull) {
                presenter.onFollowClick();
            }
        } else if (_internalCallbackNumInBinding == 2) {
            com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity.ClickHandler presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onFansClick();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): all
    flag mapping end*/
}
