/*
 * Wires click handling for a feedback-entry screen. The constructor sorts tagged and id-matched
 * views from the inflated tree into array slots, passes most of them to the base class and wraps
 * click ids 1 and 2 in ClickDispatcher listeners. invalidateAll and setClick set dirty bits under
 * the object lock and request a rebind. executeBindings later takes and clears those bits, and
 * attaches the listeners when bit 0x2 is set. handleClick reads the current handler at the moment
 * of each click, so a handler set after the listeners are attached still receives clicks.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.wzagriculture.feedback.ui.FeedBackAddActivity;

import callback.ClickDispatcher;

public class ActivityAddFeedbackBindingImpl extends ActivityAddFeedbackBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings looks up each key as a view id, and the value is the bindings-array slot
        // that view fills. Slots 0 to 3 come from tagged views instead, so the ten slots run from
        // 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297373, 4);
        sViewsWithIds.put(2131296619, 5);
        sViewsWithIds.put(2131297053, 6);
        sViewsWithIds.put(2131296546, 7);
        sViewsWithIds.put(2131296625, 8);
        sViewsWithIds.put(2131296626, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView submitView;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener submitListener;
    @Nullable
    public final android.view.View.OnClickListener pickListener;

    public ActivityAddFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills every slot it can match, then this call hands the array to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAddFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange always returns false. If slot 4 is
        // null, the topLl binding is passed as null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , bindings[4] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[4]) : null
            );
        // rootLayout is the LinearLayout from slot 1 that was passed to super. Clearing its tag,
        // like the other setTag(null) calls, removes the marker that served only to locate the
        // view during mapping.
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.submitView = (android.widget.TextView) bindings[3];
        this.submitView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        submitListener = new ClickDispatcher(this, 2);
        // Id 1 belongs to the image view and id 2 to the submit view, and the cases in handleClick
        // use the same numbers.
        pickListener = new ClickDispatcher(this, 1);
        // By this point the field initializer has already set mDirtyFlags to all ones. This call
        // replaces that with 0x2 alone, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id changes nothing and returns false.
        // Passing an object under id 1 that is not a FeedbackSubmitter fails the cast with a
        // ClassCastException.
        if (1 == variableId) {
            setClick((FeedBackAddActivity.FeedbackSubmitter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable FeedBackAddActivity.FeedbackSubmitter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2, so no listener is
            // reassigned. The new handler still takes effect because handleClick reads mHandler on
            // every click.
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
        synchronized(this) {
            // The flags are copied and cleared inside one lock, so a bit set while the views
            // update stays for the next pass. For example, a handler set before the first bind
            // leaves 0x3, and the test below sees 0x2 and attaches the listeners; a later setClick
            // leaves only 0x1, and nothing is attached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitView.setOnClickListener(submitListener);
            this.imageView.setOnClickListener(pickListener);
        }
    }

    // 1: image view clicked, 2: submit view clicked
    @Override
    public final void handleClick(int callbackId, android.view.View arg0) {
        switch(callbackId) {
            case 1: {
                // Copying to a local keeps the null check and the call on the same reference. With
                // no handler set, the click does nothing.
                final FeedBackAddActivity.FeedbackSubmitter handler = mHandler;
                if (handler != null) {
                    handler.onCameraClick();
                }
                break;
            }
            case 2: {
                final FeedBackAddActivity.FeedbackSubmitter handler = mHandler;
                if (handler != null) {
                    handler.queryDetail();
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
