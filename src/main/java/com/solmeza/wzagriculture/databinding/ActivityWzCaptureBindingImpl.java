/*
 * Builds the capture screen binding from a 13-slot view array. The root is in slot 0, sIncludes
 * places the title_layout include in slot 2, and sViewsWithIds places the other views in slots 1
 * and 3 to 12. titleLayout is registered as a contained binding and observed as local field 0, so
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass through to
 * it. The three variable setters only store their values, and no view is bound from them.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.wzagriculture.group.ui.TripStaticActivity;
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel;

public class ActivityWzCaptureBindingImpl extends ActivityWzCaptureBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes ;
    static {
        // Sized for all 13 slots; setIncludes on index 0 records that the root contains the
        // title_layout include, stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"title_layout"}
            , new int[] {2}
            , new int[] {2131493186});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds a plain view that the constructor wraps with TransferGridBinding.bind
        // instead of casting.
        sViewsWithIds.put(2131297396, 1);
        sViewsWithIds.put(2131297070, 3);
        sViewsWithIds.put(2131296719, 4);
        sViewsWithIds.put(2131296377, 5);
        sViewsWithIds.put(2131297512, 6);
        sViewsWithIds.put(2131296395, 7);
        sViewsWithIds.put(2131296642, 8);
        sViewsWithIds.put(2131296641, 9);
        sViewsWithIds.put(2131296643, 10);
        sViewsWithIds.put(2131296344, 11);
        sViewsWithIds.put(2131296343, 12);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityWzCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches slots 0 to 12: the root, the include and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWzCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for titleLayout, which onFieldChange handles as case
        // 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.SurfaceView) bindings[3]
            , bindings[1] != null ? com.solmeza.wzagriculture.databinding.TransferGridBinding.bind((android.view.View) bindings[1]) : null
            , (com.yzq.zxinglibrary.view.ViewfinderView) bindings[6]
        );
        // Links titleLayout to this parent binding; it must follow the super call, because the
        // field is only set there.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's own flags only; the included title keeps separate flags, so
                // it is invalidated on the next line.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included title counts as pending here, so a caller waiting on this
        // binding also waits for the title.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 4 map to the content view, listener and view model; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setContentView((View) variable);
        }
        else if (1 == variableId) {
            setListener((TripStaticActivity.TripStaticClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((TripStaticViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter only stores its value; nothing is flagged or rebound.
     */
    public void setListener(@Nullable TripStaticActivity.TripStaticClickHandler Listener) {
        this.mListener = Listener;
    }
    public void setContentView(@Nullable View ContentView) {
        this.mContentView = ContentView;
    }
    public void setViewModel(@Nullable TripStaticViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleLayout, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // fieldId 0 means the whole included binding changed, which sets bit 0x1 and returns true
        // so that a rebind follows; other field ids are ignored.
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
            // No view here is bound from variables, so the flags are simply cleared, and
            // executeBindingsOn then runs any pending title bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the included binding observes with the same
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
