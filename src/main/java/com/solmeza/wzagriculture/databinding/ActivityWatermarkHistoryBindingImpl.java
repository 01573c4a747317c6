/*
 * Binds the history layout to a click listener. The constructor takes its views from the array
 * mapBindings fills, binds the included toolbar and builds two click dispatchers, then
 * invalidateAll marks a full pass. executeBindings attaches the dispatchers to emptyText and
 * clearText only on that full pass, and onClick sends each click to whichever listener is set at
 * that moment. No observable field is watched, and the view model is only stored.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickDispatcher;

public class ActivityWatermarkHistoryBindingImpl extends ActivityWatermarkHistoryBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from this id table; the count 8 given to mapBindings covers slots 0 to
        // 7.
        sViewsWithIds.put(2131297366, 4);
        sViewsWithIds.put(2131296619, 5);
        sViewsWithIds.put(2131297519, 6);
        sViewsWithIds.put(2131296732, 7);
    }

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public ActivityWatermarkHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityWatermarkHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange always returns false. Slot 4 is
        // the included toolbar, bound to its own IncludeToolbarBinding only when that view exists,
        // so toolIni can be null.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , bindings[4] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[4]) : null
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
        // Slots 0 and 1 are kept only in this class's fields.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.emptyText.setTag(null);
        this.clearText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // The numbers 1 and 2 are the sourceIds onClick switches on: mCallback1 leads to saveAlbum
        // and mCallback2 to shareSelectedImages.
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings tests, and setting it replaces the all-ones
            // start value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setListener((com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity.ClickHandler Listener) {
        // executeBindings never tests 0x1; a new listener takes effect because onClick reads
        // mListener when a view is clicked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind, and
        // executeBindings reads nothing from it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setListener alone the flags are 0x1, so this test fails and nothing is
        // reattached; after invalidateAll they are 0x4 and both views get their dispatchers.
        if ((dirtyFlags & 0x4L) != 0) {

            // emptyText clicks reach saveAlbum and clearText clicks reach shareSelectedImages.
            this.emptyText.setOnClickListener(mCallback1);
            this.clearText.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case copies mListener into a local before the null check, so check and call use one
        // object; a null listener or an unlisted number makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity.ClickHandler listener = mListener;
                // listener != null
                boolean listenerNotNull = false;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.saveAlbum();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerNotNull = false;
                // listener
                com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity.ClickHandler listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.shareSelectedImages();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
