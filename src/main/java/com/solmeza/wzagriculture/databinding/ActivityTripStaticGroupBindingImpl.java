/*
 * Connects the activity_trip_static_group layout to a SelectAllHandler presenter. The constructor
 * casts the mapped views and builds two ClickDispatcher objects with ids that match cases in
 * _internalCallbackOnClick. It then calls invalidateAll, so the next executeBindings pass attaches
 * them to selectAllButton and searchIcon. A click calls doSelectAll() or doSearch() on the
 * presenter stored by setClick and does nothing while it is null. The dirtyFlags long is shared by
 * the setters, invalidation and executeBindings under synchronized(this), and the included title
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTripStaticGroupBindingImpl extends ActivityTripStaticGroupBinding  implements callback.ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The title_layout include lies inside the slot-0 view, and its binding fills slot 3,
        // which is cast to TitleLayoutBinding for the title field.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 become, in order, bottomLayout, searchGroupEt, teamCountText, refreshLayout
        // and recyclerview in the super call.
        sViewsWithIds.put(2131296773, 4);
        sViewsWithIds.put(2131297182, 5);
        sViewsWithIds.put(2131296709, 6);
        sViewsWithIds.put(2131296705, 7);
        sViewsWithIds.put(2131297113, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView searchIcon;
    // OnClickListeners
    @Nullable
    public final android.view.View.OnClickListener selectAllClickListener;
    @Nullable
    public final android.view.View.OnClickListener searchClickListener;
    /**
     * Holds the pending-work bits and is read or written only under the lock on this. The
     * constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long dirtyFlags = -1L;

    public ActivityTripStaticGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 matches the size given to sIncludes, since both describe the slots that
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTripStaticGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[3] // included layout: com.solmeza.wzagriculture.R.layout.title_layout
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[5]
            );
        // After this call, the title binding forwards its rebind requests to this binding.
        this.setContainedBinding(this.title);
        this.selectAllButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // searchIcon and rootLayout are declared only in this class, so they are taken from slots
        // 1 and 0 here rather than passed to the super constructor.
        this.searchIcon = (android.widget.ImageView) bindings[1];
        this.searchIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.selectAllClickListener = new callback.ClickDispatcher(this, 2);
        this.searchClickListener = new callback.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests, so setting it ensures the listeners
                // are attached on the next pass.
                dirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 4 reach a setter; any other id returns false.
        if (2 == variableId) {
            setRootView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.solmeza.wzagriculture.group.ui.TripStaticGroupActivity.SelectAllHandler) variable);
        }
        else if (4 == variableId) {
            setVm((com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRootView(@Nullable android.view.View rootView) {
        this.mRootView = rootView;
    }
    @Override
    public void setClick(@Nullable com.solmeza.wzagriculture.group.ui.TripStaticGroupActivity.SelectAllHandler presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Sets bit 0x4, announces property 1 (the id setVariable routes here), and requests a
            // rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 counts as a change of the title binding, and it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case id equals one given to a dispatcher in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // presenter
                com.solmeza.wzagriculture.group.ui.TripStaticGroupActivity.SelectAllHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.doSelectAll();
                }
                break;
            }
            case 1: {
                // presenter
                com.solmeza.wzagriculture.group.ui.TripStaticGroupActivity.SelectAllHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.doSearch();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps bits that are set during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flags of 0x10 or 0x14 pass this test. A setClick call on its own leaves 0x4, and 0x4 &
        // 0x10 = 0, so the test is skipped. The listeners look up mPresenter when clicked, so they
        // need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.selectAllButton.setOnClickListener(this.selectAllClickListener);
            this.searchIcon.setOnClickListener(this.searchClickListener);
        }
        // The included title binding runs its own pending bindings as part of this pass.
        executeBindingsOn(title);
    }
}
