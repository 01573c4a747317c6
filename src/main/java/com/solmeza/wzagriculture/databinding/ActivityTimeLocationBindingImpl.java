/*
 * Fills ActivityTimeLocationBinding from an inflated view tree and routes taps on four image views
 * to the presenter. The nine-slot array from mapBindings feeds the base constructor, and the one
 * view the base class has no field for is kept in backButtonView. A dirty-bit long guarded by the
 * binding's lock records pending work: invalidateAll sets 0x4, setPresenter ORs in 0x1, and
 * executeBindings swaps the set to zero before using it. No observable fields are tracked, so
 * onFieldChange never reports a change.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.track.ui.GroupTimeLocationActivity;
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel;

import callback.ClickDispatcher;

public class ActivityTimeLocationBindingImpl extends ActivityTimeLocationBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves plain views only.
        sIncludes = null;
        // Slots 5 to 8 are found by view id. Slots 0 to 4 hold the root layout and the four image
        // views cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296662, 5);
        sViewsWithIds.put(2131297356, 6);
        sViewsWithIds.put(2131296380, 7);
        sViewsWithIds.put(2131296701, 8);
    }
    // views
    @NonNull
    public final ImageView backButtonView;
    /**
     * Built with id 2, which the callback maps to onMemberClick.
     */
    @Nullable
    public final View.OnClickListener satelliteClickListener;
    /**
     * Built with id 1, which the callback maps to onMessageClick.
     */
    @Nullable
    public final View.OnClickListener zoomClickListener;
    /**
     * Built with id 3, which the callback maps to onSettingClick.
     */
    @Nullable
    public final View.OnClickListener locateClickListener;
    /**
     * Built with id 4, which the callback maps to onFitClick.
     */
    @Nullable
    public final View.OnClickListener backClickListener;

    public ActivityTimeLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTimeLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Slot 0, the root RelativeLayout, becomes controlLayout in the
        // base class, and slot 7 becomes backButton.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (MapView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            );
        this.satelliteButton.setTag(null);
        this.compassButton.setTag(null);
        this.locateButton.setTag(null);
        this.controlLayout.setTag(null);
        // The base class has no field for slot 1, so it is held here. This is separate from the
        // base field backButton, which comes from slot 7.
        this.backButtonView = (ImageView) bindings[1];
        this.backButtonView.setTag(null);
        setRootTag(root);
        // listeners
        satelliteClickListener = new ClickDispatcher(this, 2);
        zoomClickListener = new ClickDispatcher(this, 1);
        locateClickListener = new ClickDispatcher(this, 3);
        backClickListener = new ClickDispatcher(this, 4);
        // This is called last so the four dispatchers exist before executeBindings attaches them.
        // It also overwrites the all-ones initial flag value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. A full invalidation replaces bits such as 0x1 with
                // the single bit that wires the listeners.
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
            if (1 == variableId) {
                setPresenter((GroupTimeLocationActivity.ActivityClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((TrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable GroupTimeLocationActivity.ActivityClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind reapplies no views. A tap still
            // reaches the new presenter because the callback reads mPresenter when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrackViewModel viewModel) {
        // The model is stored only. No dirty bit is set and no rebind follows.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero local fields, no child or observable can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so bits set while the views are being updated are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four views get listeners only when 0x4 is set, which happens through invalidateAll.
        // After that they keep the same dispatchers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.satelliteButton.setOnClickListener(backClickListener);
            this.compassButton.setOnClickListener(satelliteClickListener);
            this.locateButton.setOnClickListener(locateClickListener);
            this.backButtonView.setOnClickListener(zoomClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call see the same presenter. A null
        // presenter, or a sourceId outside 1 to 4, makes the tap do nothing.
        GroupTimeLocationActivity.ActivityClickHandler presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    presenter.onMessageClick();
                    break;
                }
                case 2: {
                    presenter.onMemberClick();
                    break;
                }
                case 3: {
                    presenter.onSettingClick();
                    break;
                }
                case 4: {
                    presenter.onFitClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
