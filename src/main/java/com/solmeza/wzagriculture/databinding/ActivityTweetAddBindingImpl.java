/*
 * Maps the inflated view tree into the base class's fields and routes three click targets to the
 * ActionHandler. The constructor receives a slot array from mapBindings and casts each slot into
 * the super constructor. It then creates three ClickDispatcher listeners and calls invalidateAll,
 * which sets dirty bit 0x2 and schedules executeBindings. executeBindings attaches the listeners
 * only when bit 0x2 is set. The listeners read mClickHandler at click time, so a handler set later
 * takes effect without reattaching them. mDirtyFlags is read and written under synchronized(this).
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.carCircle.ui.TweetAddActivity;

import w4.ClickDispatcher;

public class ActivityTweetAddBindingImpl extends ActivityTweetAddBinding implements ClickDispatcher.ClickHandler {

    /**
     * No included layouts are registered. Slot 4, the toolbar root, is found through sViewsWithIds
     * and wrapped separately in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes 4 through 18 of the array that mapBindings fills; slots 0 to 3
     * are filled without entries here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297366, 4);
        sViewsWithIds.put(2131297456, 5);
        sViewsWithIds.put(2131296312, 6);
        sViewsWithIds.put(2131297455, 7);
        sViewsWithIds.put(2131297452, 8);
        sViewsWithIds.put(2131296824, 9);
        sViewsWithIds.put(2131297457, 10);
        sViewsWithIds.put(2131296861, 11);
        sViewsWithIds.put(2131296821, 12);
        sViewsWithIds.put(2131297454, 13);
        sViewsWithIds.put(2131296447, 14);
        sViewsWithIds.put(2131296448, 15);
        sViewsWithIds.put(2131297450, 16);
        sViewsWithIds.put(2131296817, 17);
        sViewsWithIds.put(2131297453, 18);
    }

    @NonNull
    public final LinearLayout bindView0;
    @NonNull
    public final RelativeLayout bindView2;

    public ActivityTweetAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index (18) read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order differs from the parameter order. For example, locationLayout comes from slot
     * 2 while bindView2 comes from slot 3, so an edit must keep each cast paired with its slot.
     */
    public ActivityTweetAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 4 is absent, toolIni is null. countText shows the picked topic (tweet_topic).
        super(bindingComponent, root, 0, (TextView) bindings[10], (ImageView) bindings[14], (TextView) bindings[15],
                (ImageView) bindings[17], (ImageView) bindings[12], (ImageView) bindings[9],
                (LinearLayout) bindings[11], (RelativeLayout) bindings[2],
                bindings[4] != null ? IncludeToolbarSubmitBinding.bind((View) bindings[4]) : null,
                (TextView) bindings[16], (LinearLayout) bindings[1],
                (TextView) bindings[8], (CheckBox) bindings[18], (CheckBox) bindings[13],
                (RecyclerView) bindings[7], (EditText) bindings[5],
                (TextView) bindings[6]);
        // Slot 0 is the root LinearLayout. It and the three other views below get their tags
        // cleared before the root is tagged with this binding.
        this.bindView0 = (LinearLayout) bindings[0];
        this.bindView0.setTag(null);
        this.bindView2 = (RelativeLayout) bindings[3];
        this.bindView2.setTag(null);
        this.locationLayout.setTag(null);
        this.tweetImageAdd.setTag(null);
        // After the root is tagged, the listeners are built. The second ClickDispatcher argument
        // is the eventFlag that handleClick switches on, and the field names do not follow it:
        // mCallback2 sends 3, mCallback3 sends 1 and mCallback1 sends 2.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 3);
        mCallback3 = new ClickDispatcher(this, 1);
        mCallback1 = new ClickDispatcher(this, 2);
        // Must come after the listeners exist, because the executeBindings pass it schedules
        // attaches them.
        invalidateAll();
    }

    /**
     * The field is written outside the lock; only the flag update is synchronized. The 0x1 bit it
     * sets does not trigger listener work in executeBindings.
     */
    @Override
    public void setClickHandler(@Nullable TweetAddActivity.ActionHandler clickHandler) {
        mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int eventFlag, View view) {
        // Flag 1 comes from tweetImageAdd, flag 2 from locationLayout and flag 3 from bindView2.
        // Each case copies the handler into a local and skips the call when it is null.
        switch (eventFlag) {
        case 1:
            com.solmeza.wzagriculture.carCircle.ui.TweetAddActivity.ActionHandler clickHandler = mClickHandler;
            // Despite its name, this flag becomes true when the handler is non-null, and only then
            // is the call made.
            boolean clickHandlerJavaLangObjectNull = false;
            if ((clickHandler) != (null)) {
                clickHandlerJavaLangObjectNull = true;
            }
            if (clickHandlerJavaLangObjectNull) {


                clickHandler.requestMediaPermissions();
            }
            return;
        case 3:
            com.solmeza.wzagriculture.carCircle.ui.TweetAddActivity.ActionHandler clickHandler1 = mClickHandler;
            boolean clickHandler1JavaLangObjectNull = false;
            if ((clickHandler1) != (null)) {
                clickHandler1JavaLangObjectNull = true;
            }
            if (clickHandler1JavaLangObjectNull) {


                clickHandler1.showPicker();
            }
            return;
        case 2:
            com.solmeza.wzagriculture.carCircle.ui.TweetAddActivity.ActionHandler clickHandler2 = mClickHandler;
            boolean clickHandler2JavaLangObjectNull = false;
            if ((clickHandler2) != (null)) {
                clickHandler2JavaLangObjectNull = true;
            }
            if (clickHandler2JavaLangObjectNull) {


                clickHandler2.openCircleSearch();
            }
            return;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during the view work
        // stays in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll leads here. A pass caused only by setClickHandler
        // gives 0x1 & 0x2 = 0 and sets no listeners.
        if ((dirtyFlags & 0x2L) != 0) {


            this.bindView2.setOnClickListener(mCallback2);
            this.locationLayout.setOnClickListener(mCallback1);
            this.tweetImageAdd.setOnClickListener(mCallback3);
        }
    }

    /**
     * True while any bit is set, including the initial -1 and a 0x1 left by setClickHandler.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. A pending 0x1 is dropped, which changes nothing because
            // executeBindings ignores that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false: this binding observes no fields, so none of them can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only id 1, casting the value to ActionHandler; a value of another type throws
     * ClassCastException. Any other id returns false, which tells the caller the variable was not
     * set here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((TweetAddActivity.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
