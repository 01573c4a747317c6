/*
 * Connects two views of the circle search screen to a SearchActions callback. The constructor
 * resolves eleven slots and binds the included toolbar view in slot 3 into its own nested binding.
 * It keeps the root LinearLayout and the back ImageView itself, and builds ClickDispatcher
 * listeners with ids 1 and 2. executeBindings attaches them when bit 0x4 is set. handleClick reads
 * mCallback on every click and sends id 1 to showSearchPanel and id 2 to clearHistory.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.wzagriculture.carCircle.ui.CircleSearchActivity;
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel;

import callback.ClickDispatcher;

public class ActivityCarcirleSearchBindingImpl extends ActivityCarcirleSearchBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight id-matched views fill slots 3 to 10, and slots 0 to 2 come from tagged views, so
        // eleven slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297366, 3);
        sViewsWithIds.put(2131296619, 4);
        sViewsWithIds.put(2131297184, 5);
        sViewsWithIds.put(2131296729, 6);
        sViewsWithIds.put(2131296727, 7);
        sViewsWithIds.put(2131296760, 8);
        sViewsWithIds.put(2131297187, 9);
        sViewsWithIds.put(2131296490, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener clearHistoryListener;
    @Nullable
    public final android.view.View.OnClickListener searchPanelListener;

    public ActivityCarcirleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCarcirleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included toolbar's root view. It is wrapped with
        // IncludeToolbarOwnerBinding.bind when present, and toolIni receives null when the slot is
        // empty.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.solmeza.wzagriculture.util.weight.LabelsView) bindings[6]
            , (com.solmeza.wzagriculture.util.weight.LabelsView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , bindings[3] != null ? IncludeToolbarOwnerBinding.bind((android.view.View) bindings[3]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        // searchText came from slot 1 through the super call. Clearing its tag here finishes the
        // tagged views, together with the root and the back button above.
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        clearHistoryListener = new ClickDispatcher(this, 2);
        // executeBindings pairs id 1 with the search input and id 2 with the back button, and
        // handleClick must use the same ids.
        searchPanelListener = new ClickDispatcher(this, 1);
        // Overwrites the all-ones field initializer with 0x4, so the first pass attaches both
        // listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the callback and id 4 the view model; other ids return false and change
        // nothing.
        if (1 == variableId) {
            setCallback((CircleSearchActivity.SearchActions) variable);
        }
        else if (4 == variableId) {
            setViewModel((CircleInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable CircleSearchActivity.SearchActions Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners; handleClick picks up the new callback on
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CircleInnerViewModel ViewModel) {
        // Stores the reference only, and no dirty bit or rebind follows.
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
            // Taking and clearing the flags together under the lock keeps any bit raised during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Clicks on backButton dispatch id 2, which calls clearHistory. Clicks on searchText
            // dispatch id 1, which calls showSearchPanel.
            this.backButton.setOnClickListener(clearHistoryListener);
            this.searchText.setOnClickListener(searchPanelListener);
        }
    }

    // 1: search input clicked, 2: image button clicked
    @Override
    public final void handleClick(int callbackId, android.view.View arg0) {
        switch(callbackId) {
            case 1: {
                // With no callback set, the click does nothing.
                CircleSearchActivity.SearchActions Callback = mCallback;
                if (Callback != null) {
                    Callback.showSearchPanel();
                }
                break;
            }
            case 2: {
                CircleSearchActivity.SearchActions Callback = mCallback;
                if (Callback != null) {
                    Callback.clearHistory();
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
