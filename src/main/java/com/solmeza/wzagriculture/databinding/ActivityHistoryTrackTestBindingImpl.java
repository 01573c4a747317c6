/*
 * Implements the history-track binding. A static table tells mapBindings which view ids and
 * included layouts go into which of eleven slots, and the constructor casts those slots into the
 * parent's fields. Rebinding is driven by mDirtyFlags: invalidateAll sets a bit and requests a
 * rebind, and onFieldChange sets a bit when the included weather card reports a change.
 * executeBindings clears the flags and then rebinds the weather card. executeBindings reads
 * neither the view model nor the click handler.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityHistoryTrackTestBindingImpl extends ActivityHistoryTrackTestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of eleven matches the slot count passed to mapBindings. The include under slot
        // 0 places the card_weather binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"card_weather"},
            new int[] {3},
            new int[] {2131492950});
        // Maps view ids to slots. Slot 2 holds the view that is later wrapped as the car view
        // pager binding, and slots 4 to 10 hold the remaining views cast in the constructor. Slots
        // 0 and 1 are absent from this table; they are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296730, 2);
        sViewsWithIds.put(2131296384, 4);
        sViewsWithIds.put(2131297356, 5);
        sViewsWithIds.put(2131296380, 6);
        sViewsWithIds.put(2131297385, 7);
        sViewsWithIds.put(2131296733, 8);
        sViewsWithIds.put(2131297282, 9);
        sViewsWithIds.put(2131296731, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityHistoryTrackTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityHistoryTrackTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included weather card, which is tracked as field 0 in
        // onFieldChange. The historyLl binding is created only when the view in slot 2 exists;
        // otherwise it is null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.amap.api.maps.MapView) bindings[4]
            , (bindings[2] != null) ? com.solmeza.wzagriculture.databinding.IncludeCarViewpagerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.solmeza.wzagriculture.databinding.CardWeatherBinding) bindings[3]
            );
        // setTag(null) clears the tag that mapBindings used to locate this view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the weather card as a child binding before the first invalidateAll, which also
        // invalidates the card.
        setContainedBinding(this.cardWeather);
        // Tags the root with this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // Leaves the flags at 0x8, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It replaces any earlier bits, and the card is
                // invalidated as well, so both rebind in the same pass.
                mDirtyFlags = 0x8L;
        }
        cardWeather.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included card still
        // has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardWeather.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setClick and id 4 to setViewModel. Any other id returns false, telling
        // the caller this layout has no such variable. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (1 == variableId) {
            setClick((com.solmeza.wzagriculture.track.ui.HistoryTrackActivityTest.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.track.viewmodel.TrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.TrackViewModel ViewModel) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClick(@Nullable com.solmeza.wzagriculture.track.ui.HistoryTrackActivityTest.ClickHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same lifecycle owner, so it observes with the same lifecycle as this
        // screen.
        cardWeather.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the weather card; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCardWeather((com.solmeza.wzagriculture.databinding.CardWeatherBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeCardWeather(com.solmeza.wzagriculture.databinding.CardWeatherBinding IncludeCardWeather, int fieldId) {
        // Only field id 0 of the card sets bit 0x1 and returns true. Returning true tells the base
        // class that a rebind is needed; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock before binding, so a change that arrives afterwards
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Lets the card run its own pending bindings as part of this pass.
        executeBindingsOn(cardWeather);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
