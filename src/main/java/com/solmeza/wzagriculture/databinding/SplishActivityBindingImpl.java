/*
 * Concrete binding for splish_activity. It maps the inflated view tree into a slot array once,
 * assigns each slot to a typed field, and keeps a dirty-flag word under a lock on this. Variables
 * set here are only stored, and executeBindings only clears the flags, so no view is updated from
 * the presenter, view model or bound view. Construction ends with invalidateAll, which marks the
 * binding dirty and requests a rebind.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SplishActivityBindingImpl extends SplishActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the bindings array. Slots 0
        // and 1 are not listed because mapBindings fills them from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297364, 2);
        sViewsWithIds.put(2131297316, 3);
        sViewsWithIds.put(2131296619, 4);
        sViewsWithIds.put(2131297545, 5);
        sViewsWithIds.put(2131297315, 6);
        sViewsWithIds.put(2131297472, 7);
        sViewsWithIds.put(2131296353, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public SplishActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8. sIncludes is null, so the toolbar view in slot 2
        // is wrapped separately in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SplishActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which matches onFieldChange always returning false.
        // Slot 2 becomes an IncludeToolbarBinding only when a view was found there; otherwise
        // mainToolbar is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , bindings[2] != null ? com.solmeza.wzagriculture.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate these views are no longer needed once the views are stored, so
        // they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup for the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but construction ends here with mDirtyFlags at 8.
                // hasPendingBindings then reports true until executeBindings sets it to 0.
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setBoundView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setPresenter((com.solmeza.wzagriculture.login.SplishActivity.Presenter) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.solmeza.wzagriculture.login.SplishActivity.Presenter Presenter) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setBoundView(@Nullable android.view.View BoundView) {
        this.mBoundView = BoundView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit without writing to any view, so the bound variables have no
            // effect on the layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
