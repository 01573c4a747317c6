/*
 * Binds the circle-message layout, whose slot-0 view is a LinearLayout holding a MagicIndicator,
 * an included toolbar and a ViewPager2, and which has one bindable handler. The two-argument
 * constructor maps the view tree into four slots and passes them to the three-argument one, which
 * gives the child views to the superclass. No expression reads the handler, so the dirty flags
 * only record that a first bind is pending: invalidateAll sets them and schedules a rebind, and
 * executeBindings clears them.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solmeza.wzagriculture.carCircle.ui.CircleMessageActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCircleMessageBindingImpl extends ActivityCircleMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; slot 0 has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297366, 1);
        sViewsWithIds.put(2131296888, 2);
        sViewsWithIds.put(2131297502, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityCircleMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCircleMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the toolbar view is absent, the included binding is null instead of an exception
        // being thrown.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , bindings[1] != null ? IncludeToolbarOwnerBinding.bind((View) bindings[1]) : null
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write whole, since plain long writes need not be atomic across
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the handler variable
        if (1 == variableId) {
            setHandler((CircleMessageActivity.BindingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler in the inherited field; no dirty bit is set and no rebind is
     * requested.
     */
    public void setHandler(@Nullable CircleMessageActivity.BindingHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
