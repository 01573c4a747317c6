/*
 * Concrete binding for the feedback detail layout, whose slot-0 view is a NestedScrollView. The
 * first constructor has mapBindings walk the tree into eleven slots. The second constructor hands
 * them to the abstract parent in its parameter order, then clears tags and requests a first bind.
 * No expression uses the handler, so executeBindings only resets the dirty flags.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.feedback.ui.FeedBackDetaileActivity;

public class ActivityDetaileFeedbackBindingImpl extends ActivityDetaileFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids map to slots 2 through 10; slot 0 and slot 1, the header layout, have no entry
        // here, and their tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297373, 2);
        sViewsWithIds.put(2131296619, 3);
        sViewsWithIds.put(2131297053, 4);
        sViewsWithIds.put(2131296546, 5);
        sViewsWithIds.put(2131296626, 6);
        sViewsWithIds.put(2131296627, 7);
        sViewsWithIds.put(2131296545, 8);
        sViewsWithIds.put(2131296543, 9);
        sViewsWithIds.put(2131296544, 10);
    }
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x2 and executeBindings to 0, and
     * hasPendingBindings reports any non-zero value as pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;

    public ActivityDetaileFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable is watched, which matches
     * onFieldChange always returning false; other slot examples are slot 10 for titleText, slot 8
     * for timeText and slot 5 for statusText.
     */
    public ActivityDetaileFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not the slot order. For
        // example, slot 9 is contentLayout and slot 2 is the toolbar.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            , bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null
            );
        // Runs after super because that is where headerLayout is assigned.
        this.headerLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the handler variable
        if (1 == variableId) {
            setHandler((FeedBackDetaileActivity.EmptyListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FeedBackDetaileActivity.EmptyListener Handler) {
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
