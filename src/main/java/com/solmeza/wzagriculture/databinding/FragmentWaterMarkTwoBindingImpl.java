package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way binding of viewModel.getDateText() to waterDate and viewModel.getTimeText() to waterTime. Dirty bits: 0x1
 * means getDateText() changed, 0x2 means getTimeText() changed, 0x4 means the view model was replaced, 0x8 means a
 * full rebind.
 */
public class FragmentWaterMarkTwoBindingImpl extends FragmentWaterMarkTwoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 11 of the bindings array. Slots 0 to 2 (the root and the two
        // bound TextViews) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.absoluteLayout, 3);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.iv_top_third, 4);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.iv_top_first, 5);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.iv_top_left, 6);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.iv_top_right, 7);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.iv_top_second, 8);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.ll_top_container, 9);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.rl_first, 10);
        sViewsWithIds.put(com.solmeza.wzagriculture.R.id.tv_icon, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Copies edits in waterDate back into viewModel.getDateText(). It reads mViewModel when the edit
     * happens, so it follows a replaced view model without being reinstalled.
     */
    public InverseBindingListener topTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDateText().get()
            //         is viewModel.getDateText().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterDate);
            // viewModel.getDateText()
            com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelH = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDateText() != null
            boolean viewModelHJavaLangObjectNull = false;
            // viewModel
            com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;


            // If the view model or getDateText() is null, the edit is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelH = viewModel.getDateText();

                viewModelHJavaLangObjectNull = (viewModelH) != (null);
                if (viewModelHJavaLangObjectNull) {




                    viewModelH.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in waterTime back into viewModel.getTimeText(). It has the same null handling as
     * topTextListener.
     */
    public InverseBindingListener bottomTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTimeText().get()
            //         is viewModel.getTimeText().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterTime);
            // viewModel.getTimeText()
            com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelI = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTimeText() != null
            boolean viewModelIJavaLangObjectNull = false;
            // viewModel
            com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelI = viewModel.getTimeText();

                viewModelIJavaLangObjectNull = (viewModelI) != (null);
                if (viewModelIJavaLangObjectNull) {




                    viewModelI.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field ID's
    private static final int BR_firstText = 0;
    /**
     * Local ids 0 and 1 must match the updateRegistration slots used for getDateText() and getTimeText() in
     * executeBindings.
     */
    private static final int BR_sixthText = 1;
    /**
     * Starts with every bit set. Reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentWaterMarkTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count (0 to 11). It must cover the highest index cast in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentWaterMarkTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked, local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (com.solmeza.wzagriculture.util.weight.DragView) bindings[10]
            , (com.solmeza.wzagriculture.util.weight.DragView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to find these views once they are mapped.
        this.rootLayout.setTag(null);
        this.waterDate.setTag(null);
        this.waterTime.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass installs both text watchers and loads both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 falls inside both text masks (0xd and 0xe), so
                // everything refreshes anyway.
                mDirtyFlags = 0x8L;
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
        // 3 is the viewModel variable id. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (3 == variableId) {
            setViewModel((com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 refreshes both texts and moves both field registrations onto the new view
            // model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a known field reports a change. False triggers no rebind.
        switch (localFieldId) {
            case BR_firstText :
                {
                    return onChangeViewModelFirstText((com.solmeza.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
                }
            case BR_sixthText :
                {
                    return onChangeViewModelSixthText((com.solmeza.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
                }
        }
        return false;
    }
    public final boolean onChangeViewModelFirstText(com.solmeza.jetpackmvvm.callback.databind.StringObservableField ViewModelFirstText, int fieldId) {
        // fieldId 0 means the whole observable changed. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSixthText(com.solmeza.jetpackmvvm.callback.databind.StringObservableField ViewModelSixthText, int fieldId) {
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
            // Snapshot and clear under the lock. A change that arrives during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentfirstText
        com.solmeza.jetpackmvvm.callback.databind.StringObservableField currentfirstText = null;
        // viewModel.getDateText()
        com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelFirstText = null;
        // viewModel.getTimeText()
        com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelSixthText = null;
        // currentfirstText.get()
        java.lang.String currentfirstTextGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
        // currentsixthText.get()
        java.lang.String currentsixthTextGet = null;
        // field currentsixthText
        com.solmeza.jetpackmvvm.callback.databind.StringObservableField currentsixthText = null;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel.getDateText()
                viewModelFirstText = null;
                // read viewModel.getTimeText()
                viewModelSixthText = null;
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xd = 0x1 | 0x4 | 0x8. It fires when getDateText() changed, the view model was swapped, or a
            // full rebind is pending.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getDateText()
                        viewModelFirstText = viewModel.getDateText();
                    }

                    // Registering null drops observation of the previous field. A null view model
                    // therefore stops updates from the old getDateText().
                    updateRegistration(0, viewModelFirstText);


                    // read currentfirstText.get()
                    currentfirstText = viewModelFirstText;
                // With no field, the text stays null and waterDate is set to null.
                if (viewModelFirstText != null) {
                    // read currentfirstText.get()
                    currentfirstTextGet = currentfirstText.get();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8. It fires when getTimeText() changed, the view model was swapped, or a
            // full rebind is pending.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getTimeText()
                        viewModelSixthText = viewModel.getTimeText();
                    }

                    // A null here likewise stops observation of the previous getTimeText().
                    updateRegistration(1, viewModelSixthText);


                    // read currentsixthText.get()
                    currentsixthText = viewModelSixthText;
                if (viewModelSixthText != null) {
                    // read currentsixthText.get()
                    currentsixthTextGet = currentsixthText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips text equal to the current content, so the write-back from
            // topTextListener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterDate, currentfirstTextGet);
        }
        // Watchers are installed only on a full rebind. Setting a new view model alone does not
        // reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bottomTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterTime, currentsixthTextGet);
        }
    }
}
