/*
 * Fills ActivityTrackBinding from an inflated view tree and keeps its two included child bindings,
 * card_weather and track_control, in step with it. Dirty bits in mDirtyFlags, changed only under
 * the binding's lock, record what changed: 0x1 and 0x2 for the weather and control children, 0x4
 * for the presenter and 0x10 for a full invalidation. executeBindings takes and clears the bits,
 * hands the presenter to the control child, wires one click dispatcher, and then always executes
 * both children.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.track.LocationTrackActivity;
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel;

import callback.ClickDispatcher;

public class ActivityTrackBindingImpl extends ActivityTrackBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The root at slot 0 includes card_weather in slot 1 and track_control in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"card_weather", "track_control"},
            new int[] {1, 2},
            new int[] {2131492950, 2131493190});
        // Slots 3 to 5 are found by view id and become the map view, the top bar and the back
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296384, 3);
        sViewsWithIds.put(2131297356, 4);
        sViewsWithIds.put(2131296380, 5);
    }
    // views
    @NonNull
    public final RelativeLayout topBarLayout;
    /**
     * Dispatcher with id 1. The callback ignores the id and calls onStopRun whenever a presenter
     * is set.
     */
    @Nullable
    public final View.OnClickListener backClickListener;

    public ActivityTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers local field 0, which watches cardWeatherBinding, and
        // local field 1, which watches trackControlBinding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (MapView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TrackControlBinding) bindings[2]
            , (CardWeatherBinding) bindings[1]
            );
        // The base class has no field for slot 0, the root layout, so it is kept here. The base
        // field topBar comes from slot 4 instead.
        this.topBarLayout = (RelativeLayout) bindings[0];
        this.topBarLayout.setTag(null);
        setContainedBinding(this.trackControlBinding);
        setContainedBinding(this.cardWeatherBinding);
        setRootTag(root);
        // listeners
        backClickListener = new ClickDispatcher(this, 1);
        // Runs after the dispatcher exists and replaces the all-ones starting flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 by itself passes both tests in executeBindings, because the 0x14 mask
                // contains it. One invalidation therefore sets both the presenter and the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated too, so their next execution redraws everything.
        cardWeatherBinding.invalidateAll();
        trackControlBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These are checked only after the local bits. Pending work in either child makes the
        // whole binding pending.
        if (cardWeatherBinding.hasPendingBindings()) {
            return true;
        }
        if (trackControlBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable ids 1 and 4 are accepted; any other id returns false.
            if (1 == variableId) {
                setPresenter((LocationTrackActivity.TrackButtonHandler) variable);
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
    public void setPresenter(@Nullable LocationTrackActivity.TrackButtonHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 by itself passes the 0x14 test, so the next pass pushes the new presenter
            // into trackControlBinding. The click listener is not rewired, because 0x10 stays
            // clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrackViewModel viewModel) {
        // The model is only stored. No bit is set and no rebind follows.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardWeatherBinding.setLifecycleOwner(lifecycleOwner);
        trackControlBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change with fieldId 0 sets 0x1 or 0x2 and any other fieldId is ignored. Those bits
        // only mark the binding as pending, since both children are executed on every pass anyway.
        switch (localFieldId) {
            case 0 :
                return onChangeCardWeather((CardWeatherBinding) object, fieldId);
            case 1 :
                return onChangeTrackControl((TrackControlBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCardWeather(CardWeatherBinding CardWeather, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTrackControl(TrackControlBinding TrackControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so the value handed to the control child belongs to this
        // pass. A null presenter is passed on as null.
        LocationTrackActivity.TrackButtonHandler presenter = mPresenter;
        // The 0x14 mask covers both a presenter change (0x4) and a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.trackControlBinding.setListener(presenter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The dispatcher is attached to the weather card's root view, and only on a full
            // invalidation.
            this.cardWeatherBinding.getRoot().setOnClickListener(backClickListener);
        }
        // Both children execute after setListener has run, so the control child's pass happens
        // after the presenter is set.
        executeBindingsOn(cardWeatherBinding);
        executeBindingsOn(trackControlBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        // A null presenter makes the tap do nothing.
        LocationTrackActivity.TrackButtonHandler presenter = mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onStopRun();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
