/*
 * Concrete binding for the time-and-location screen: it maps the view tree into nine slots, fills
 * the typed fields, links the two included bindings as children, and turns four button clicks into
 * GroupActions calls. Each button gets a ClickDispatcher, created once with a fixed source id, and
 * handleClick switches on that id. A dirty-flag word records what changed: 0x10 for a full
 * invalidation, 0x4 for a new handler, and 0x1 and 0x2 for changes reported by the title and
 * empty-group bindings. executeBindings consumes that word.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.wzagriculture.BR;
import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.group.GroupFragment;

import callback.ClickDispatcher;

public class FragementTimeLocationBindingImpl extends FragementTimeLocationBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; both includes hang off the root in slot 0, with the empty-group
        // layout in slot 5 and the title layout in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"fragement_no_group", "title_layout"},
            new int[] {5, 6},
            new int[] {R.layout.fragement_no_group, R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mapView (slot 7) and groupRecycler (slot 8) are found by id. The buttons in slots 1 to 4
        // have no id entry.
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.timeList, 8);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll sets exactly 0x10, so the first
     * pass wires the listeners.
     */
    public long mDirtyFlags = -1L;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mboundView1;

    public FragementTimeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragementTimeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.amap.api.maps.MapView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.solmeza.wzagriculture.databinding.FragementNoGroupBinding) bindings[5]
            );
        this.backButton.setTag(null);
        this.locateButton.setTag(null);
        this.searchButton.setTag(null);
        this.moreButton.setTag(null);
        setContainedBinding(this.titleLayout);
        this.contentLayout.setTag(null);
        setContainedBinding(this.noGroupBinding);
        setRootTag(root);
        // listeners
        mboundView2 = new ClickDispatcher(this, 3);
        mboundView4 = new ClickDispatcher(this, 4);
        mboundView3 = new ClickDispatcher(this, 1);
        mboundView1 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    // Dispatches a click by the listener's source id to the handler, if one is set
    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // Read once per click, so a handler set after binding is used without rewiring the
        // listeners; a null handler turns the click into a no-op, and an unknown source id does
        // nothing.
        GroupFragment.GroupActions handler = this.mHandler;
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.openMessage();
                }
                break;
            case 2:
                if (handler != null) {
                    handler.openGroupSetting();
                }
                break;
            case 3:
                if (handler != null) {
                    handler.openGroupMember();
                }
                break;
            case 4:
                if (handler != null) {
                    handler.fitBounds();
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, because a full invalidation rebinds everything; 0x10 is
                // the only bit executeBindings tests before attaching the listeners.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the next pass rebinds the whole tree and not just
        // this level.
        noGroupBinding.invalidateAll();
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noGroupBinding.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes through setActions, so setting the handler by id also marks bit 0x4 and
        // notifies observers; any other id returns false.
        boolean variableSet = true;
        // 1 is the handler variable id, 4 the view model variable id
        if (1 == variableId) {
            setActions((com.solmeza.wzagriculture.group.GroupFragment.GroupActions) variable);
        }
        else if (4 == variableId) {
            setTrackViewModel((com.solmeza.wzagriculture.track.viewmodel.TrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable com.solmeza.wzagriculture.group.GroupFragment.GroupActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 alone does not rewire the listeners in executeBindings; they pick up the new
            // handler when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTrackViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.TrackViewModel TrackViewModel) {
        // Only stores the reference; no bit is set and no rebind is scheduled.
        this.mTrackViewModel = TrackViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noGroupBinding.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title layout and 1 is the empty-group binding; any other id returns
        // false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoGroupBinding((com.solmeza.wzagriculture.databinding.FragementNoGroupBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the child marks a bit (0x1 here, 0x2 for the empty-group
        // binding below); a single-property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoGroupBinding(com.solmeza.wzagriculture.databinding.FragementNoGroupBinding NoGroupBinding, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reading and clearing the flags under the lock means a change made during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction dirtyFlags is 0x10, so the listeners are attached. A
        // later pass with only 0x4 from setActions skips this block and just runs the children,
        // which are bound on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mboundView2);
            this.locateButton.setOnClickListener(mboundView4);
            this.moreButton.setOnClickListener(mboundView1);
            this.searchButton.setOnClickListener(mboundView3);
        }
        executeBindingsOn(noGroupBinding);
        executeBindingsOn(titleLayout);
    }
}
