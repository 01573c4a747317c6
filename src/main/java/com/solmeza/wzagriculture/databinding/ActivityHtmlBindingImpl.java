/*
 * Implements the HTML page binding, which has no observable fields. mapBindings fills five slots
 * from a view-id table, and the constructor casts them into the parent's fields. The toolbar
 * binding is created from slot 1 only when that view exists. invalidateAll sets bit 0x4 in
 * mDirtyFlags and requests a rebind. executeBindings only clears the flags, so no view is updated
 * from the two variables.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHtmlBindingImpl extends ActivityHtmlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are listed in this table. The toolbar view is instead found by id in slot 1
        // and wrapped by IncludeToolbarBinding.bind.
        sIncludes = null;
        // Slots 1 to 4 come from this table; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297365, 1);
        sViewsWithIds.put(2131296619, 2);
        sViewsWithIds.put(2131296364, 3);
        sViewsWithIds.put(2131297545, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (bindings[1] != null) ? com.solmeza.wzagriculture.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (com.solmeza.wzagriculture.webview.WzWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit here, and it overwrites any earlier bits.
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
        // Id 1 goes to setHandler and id 4 to setViewModel. Any other id returns false, and a
        // value of the wrong type fails the cast.
        if (1 == variableId) {
            setHandler((com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the value. Neither marks the binding dirty, so no rebind follows
     * from setting them.
     */
    public void setViewModel(@Nullable com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setHandler(@Nullable com.solmeza.wzagriculture.home.ui.SettingActivity.SettingEventHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding tracks no local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. hasPendingBindings then stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
