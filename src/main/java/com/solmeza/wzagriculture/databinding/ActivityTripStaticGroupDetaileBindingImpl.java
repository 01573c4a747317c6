/*
 * Connects the activity_trip_static_group_detaile layout to a DetaileClickHandler presenter. The
 * constructor casts all fifteen mapped slots and builds two ClickDispatcher objects with ids that
 * match cases in _internalCallbackOnClick. It then calls invalidateAll, whose 0x10 bit makes the
 * next executeBindings attach them to firstActionText and secondActionText. A click calls
 * openWaterMarkHistory() or openTrackHistory() on the presenter stored by setClick and does
 * nothing while it is null. The dirtyFlags long is guarded by synchronized(this), and the title
 * binding is invalidated, rebound and given the lifecycle owner alongside this one.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTripStaticGroupDetaileBindingImpl extends ActivityTripStaticGroupDetaileBinding  implements callback.ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The title_layout include sits under the view in slot 1, which becomes rootLayout, while
        // slot 0 is the NestedScrollView root. The include's binding fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {4},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        // Values 5 to 14 are slots cast in the constructor; for example, slot 13 becomes chart1
        // and slot 14 becomes checkinRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296682, 5);
        sViewsWithIds.put(2131296709, 6);
        sViewsWithIds.put(2131296712, 7);
        sViewsWithIds.put(2131296526, 8);
        sViewsWithIds.put(2131297345, 9);
        sViewsWithIds.put(2131297202, 10);
        sViewsWithIds.put(2131297201, 11);
        sViewsWithIds.put(2131296850, 12);
        sViewsWithIds.put(2131296463, 13);
        sViewsWithIds.put(2131296467, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // OnClickListeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    /**
     * Holds the pending-work bits and is touched only under the lock on this. The initial -1 is
     * overwritten with 0x10 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public ActivityTripStaticGroupDetaileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 matches the sIncludes size, and the constructor reads every slot from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityTripStaticGroupDetaileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, handled in onFieldChange as id 0 for the
        // title binding.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[4] // included layout: com.solmeza.wzagriculture.R.layout.title_layout
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.firstActionText.setTag(null);
        this.setContainedBinding(this.titleLayout);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.secondActionText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new callback.ClickDispatcher(this, 2);
        this.secondClickListener = new callback.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, the bit executeBindings needs before it
                // attaches listeners, and invalidates the title binding before requesting a
                // rebind.
                dirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any local bit is set or the title binding reports pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setViewModel here, and ids other than 2, 1 and 4 return false.
        if (2 == variableId) {
            setRootView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity.DetaileClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel) variable);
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
    public void setClick(@Nullable com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity.DetaileClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Sets bit 0x4, announces property 1 (the id setVariable maps to this presenter), and
            // schedules a rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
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
        // A change with field id 0 from the title binding sets bit 0x1 and returns true; other ids
        // return false.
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
        // Each case id equals one given to a dispatcher in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 2: {
                // presenter
                com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity.DetaileClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openWaterMarkHistory();
                }
                break;
            }
            case 1: {
                // presenter
                com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity.DetaileClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openTrackHistory();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps bits that a concurrent setter
            // sets for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags are 0x10, so 0x10 & 0x10 is not 0 and both listeners are
        // set. After only a setClick call the flags are 0x4, the test gives 0, and the listeners
        // stay as they were, still reading mPresenter at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstActionText.setOnClickListener(this.firstClickListener);
            this.secondActionText.setOnClickListener(this.secondClickListener);
        }
        // Runs the included title binding's pending bindings in the same pass.
        executeBindingsOn(titleLayout);
    }
}
