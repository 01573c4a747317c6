/*
 * Connects a fragment's layout to a click handler by giving three container views click listeners
 * that each forward to one of the handler's methods. The constructor maps the inflated views into
 * a seven-slot array. It keeps slots 0 to 3 as the root and the three clickable layouts, and hands
 * slots 4 to 6 to the parent class, binding slot 4 as an included layout. A long of dirty bits,
 * guarded by synchronizing on this, records pending work: invalidateAll sets bit 0x4, and
 * executeBindings attaches the listeners only when that bit is present. The listeners read the
 * current handler at click time, so replacing the handler later needs no reattach.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.carCircle.CarCirlceFragment;
import com.solmeza.wzagriculture.carCircle.viewmodel.CarCircleViewModel;

import callback.ClickDispatcher;

public class FragmentCarcirlceBindingImpl extends FragmentCarcirlceBinding implements ClickDispatcher.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included-layout entries; three view ids map to slots 4, 5 and 6, and slots
        // 0 to 3 are filled without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297514, 4);
        sViewsWithIds.put(2131296619, 5);
        sViewsWithIds.put(2131296817, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentCarcirlceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size, covering every index from 0 to 6 that the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCarcirlceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[6]
            , bindings[4] != null ? IncludeViewpagerBinding.bind((View) bindings[4]) : null
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (RelativeLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[3];
        this.thirdLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 3);
        // This runs after the field initializer has set mDirtyFlags to all ones and narrows it to
        // just 0x4, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the handler and id 4 the view model; any other id, such as 2, changes
        // nothing and returns false so the caller knows it was not consumed.
        if (1 == variableId) {
            setHandler((CarCirlceFragment.CarCircleClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((CarCircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable CarCirlceFragment.CarCircleClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler, but executeBindings tests only 0x4, so a pass caused by
            // this alone attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable uses for the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CarCircleViewModel viewModel) {
        // Only the reference is stored; no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change made during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is reached on the pass after invalidateAll; a pass started by setHandler alone
        // carries 0x1 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstLayout.setOnClickListener(mCallback1);
            this.secondLayout.setOnClickListener(mCallback2);
            this.thirdLayout.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler is read once into a local, so each branch tests and calls the same reference
        // even if setHandler runs at the same time.
        CarCirlceFragment.CarCircleClickHandler handler = mHandler;

        switch(sourceId) {
            case 1: {
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                // With a null handler the click does nothing instead of throwing.
                if (handlerJavaLangObjectNull) {
                    handler.onSearchClick();
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onMessageClick();
                }
                break;
            }
            case 3: {
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTweetAddClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
