/*
 * Concrete home binding that maps the 21 view slots of the inflated layout to fields and wires
 * eight click listeners. Those listeners route through one callback switch to the ProxyClick
 * methods, and the same click handler is forwarded into two of the three included layouts. Its
 * state is mDirtyFlags, a bit set guarded by synchronized(this): setters and change callbacks set
 * bits and request a rebind. executeBindings reads and clears those bits, applies only the work
 * they mark, and then runs the included bindings. The constructor ends with invalidateAll, so the
 * first pass attaches every listener.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.wzagriculture.home.HomeFragment;
import com.solmeza.wzagriculture.home.viewmmodel.HomeViewModel;

import callback.ClickDispatcher;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickDispatcher.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots in total; the three included layouts sit under slot 1 and occupy slots 10, 11
        // and 12, which the constructor casts to their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"home_toolbar", "card_weather", "home_state"}, new int[]{10, 11, 12},
                new int[]{2131493047, 2131492950, 2131493046});
        // Views found by id rather than by binding tag take slots 13 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297375, 13);
        sViewsWithIds.put(2131297043, 14);
        sViewsWithIds.put(2131297046, 15);
        sViewsWithIds.put(2131296531, 16);
        sViewsWithIds.put(2131296375, 17);
        sViewsWithIds.put(2131296372, 18);
        sViewsWithIds.put(2131296349, 19);
        sViewsWithIds.put(2131297263, 20);
    }
    // dirty bits: 1 homeStateBinding, 2 homeToolbar, 4 cardWeatherBinding, 8 click, 32 everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Finds all 21 views in one mapBindings walk and hands the array to the second constructor.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed fields: homeStateBinding, homeToolbar and cardWeatherBinding. These
        // match local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[19]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (HomeStateBinding) bindings[12]
            , (ImageView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[9]
            , (HomeToolbarBinding) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (CardWeatherBinding) bindings[11]
            );
        // Clears the binding tags on tagged views once they have been mapped into the array.
        this.bottomLayout.setTag(null);
        this.labelLayout.setTag(null);
        this.temperatureView.setTag(null);
        // Marks each included binding as contained by this one, so rebind requests are coordinated
        // through this parent.
        setContainedBinding(this.homeStateBinding);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.personalImg.setTag(null);
        this.cardLayout.setTag(null);
        setContainedBinding(this.homeToolbar);
        setContainedBinding(this.cardWeatherBinding);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        // Sets the flags to 32 and invalidates the includes, so the first executeBindings attaches
        // all eight listeners.
        invalidateAll();
    }

    @Override
    public final void onClickCallback(int sourceId, View view) {
        HomeFragment.ProxyClick click = this.click;
        switch (sourceId) {
            case 1:
                if (click != null) {
                    click.onCheckIn();
                }
                return;
            case 2:
                if (click != null) {
                    click.openPersonalInfo();
                }
                return;
            case 3:
                if (click != null) {
                    click.openHistory();
                }
                return;
            // Ids 4 to 8 all open the history. Ids outside 1 to 8 are ignored.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (click != null) {
                    click.openHistory();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setClick(@Nullable HomeFragment.ProxyClick click) {
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeFragment.ProxyClick click = this.click;
        // Masks bits 8 and 32, meaning a new click or a full invalidation. After setClick alone
        // the flags are 8, so clickChanged is 8 and the click reaches the includes while the
        // listener block is skipped. After invalidateAll the flags are 32, and both blocks run.
        long clickChanged = 0x28L & dirtyFlags;
        // The listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.bottomLayout.setOnClickListener(mCallback7);
            this.labelLayout.setOnClickListener(mCallback6);
            this.temperatureView.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback5);
            this.personalImg.setOnClickListener(mCallback2);
            this.cardLayout.setOnClickListener(mCallback8);
        }
        if (clickChanged != 0L) {
            // Only the state and toolbar includes receive the handler; the weather card gets none.
            this.homeStateBinding.setProxyClick(click);
            this.homeToolbar.setProxyClick(click);
        }
        // Runs the includes after this binding's own work, so they bind with the click value just
        // passed to them.
        ViewDataBinding.executeBindingsOn(homeToolbar);
        ViewDataBinding.executeBindingsOn(cardWeatherBinding);
        ViewDataBinding.executeBindingsOn(homeStateBinding);
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Field id 0 from the included binding marks bit 1 and returns true; any other id returns
     * false. executeBindings does not test bit 1, so it only keeps hasPendingBindings true until
     * the next pass.
     */
    public final boolean onChangeHomeState(HomeStateBinding homeStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the toolbar include, using bit 2.
     */
    public final boolean onChangeHomeToolbar(HomeToolbarBinding homeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (cardWeatherBinding.hasPendingBindings()) {
            return true;
        }
        if (homeStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the weather card include, using bit 4.
     */
    public final boolean onChangeCardWeather(CardWeatherBinding cardWeatherBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        homeToolbar.invalidateAll();
        cardWeatherBinding.invalidateAll();
        homeStateBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId 0, 1 and 2 are homeStateBinding, homeToolbar and cardWeatherBinding. Any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeState((HomeStateBinding) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((HomeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeCardWeather((CardWeatherBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        homeToolbar.setLifecycleOwner(owner);
        cardWeatherBinding.setLifecycleOwner(owner);
        homeStateBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((HomeFragment.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
