/*
 * Connects two click areas of a conversion screen to a ClickHandler callback. Construction
 * resolves twelve view slots, passes nine to the base class, keeps the three LinearLayouts itself
 * and creates ClickDispatcher listeners with ids 1 and 2. Dirty bits in mDirtyFlags, guarded by
 * the object lock, decide what executeBindings applies: bit 0x4 attaches both listeners, while bit
 * 0x1 only records a callback change. handleClick reads mCallback at click time and sends id 1 to
 * onBack and id 2 to onSearch.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.carowner.carCircle.viewmodel.CircleConversionViewModel;
import com.solmeza.wzagriculture.carCircle.ui.CircleConversionActicity;

import callback.ClickDispatcher;

public class ActivityCarcirlceConversionBindingImpl extends ActivityCarcirlceConversionBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine id-matched views fill slots 3 to 11, and slots 0 to 2 come from tagged views, which
        // gives the twelve slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296619, 3);
        sViewsWithIds.put(2131296520, 4);
        sViewsWithIds.put(2131296979, 5);
        sViewsWithIds.put(2131296518, 6);
        sViewsWithIds.put(2131296759, 7);
        sViewsWithIds.put(2131296762, 8);
        sViewsWithIds.put(2131296757, 9);
        sViewsWithIds.put(2131296763, 10);
        sViewsWithIds.put(2131296519, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.LinearLayout backLayout;
    @NonNull
    public final android.widget.LinearLayout searchLayout;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener searchListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;

    public ActivityCarcirlceConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityCarcirlceConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 6 becomes rootLayout, slot 11 the recycler
        // and slot 4 the refresh layout, so moving a view to another slot means editing this list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // The three tagged LinearLayouts are fields of this subclass, and two of them receive the
        // click listeners.
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.searchLayout = (android.widget.LinearLayout) bindings[2];
        this.searchLayout.setTag(null);
        setRootTag(root);
        // listeners
        searchListener = new ClickDispatcher(this, 2);
        backListener = new ClickDispatcher(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one that attaches listeners. Assigning instead of OR-ing drops a
                // pending 0x1.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to setCallback and id 4 to setViewModel. Any other id returns false without
        // changing state, and an object of the wrong type fails the cast.
        if (1 == variableId) {
            setCallback((CircleConversionActicity.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((CircleConversionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable CircleConversionActicity.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 does not make executeBindings reattach anything, because that method tests
            // only 0x4. The new callback is used because handleClick reads mCallback on every
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CircleConversionViewModel ViewModel) {
        // Only stores the reference; no dirty bit, notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock keeps any bit set during the updates below
            // for the next pass. Right after construction dirtyFlags is 0x4, so both listeners are
            // attached; after a later setCallback it is 0x1, and nothing changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.backLayout.setOnClickListener(backListener);
            this.searchLayout.setOnClickListener(searchListener);
        }
    }

    // 1: back layout clicked, 2: search layout clicked
    @Override
    public final void handleClick(int callbackId, android.view.View arg0) {
        switch(callbackId) {
            case 1: {
                // Copying to a local keeps the null check and the call on one reference. With no
                // callback set, the click is ignored.
                CircleConversionActicity.ClickHandler Callback = mCallback;
                if (Callback != null) {
                    Callback.onBack();
                }
                break;
            }
            case 2: {
                CircleConversionActicity.ClickHandler Callback = mCallback;
                if (Callback != null) {
                    Callback.onSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
