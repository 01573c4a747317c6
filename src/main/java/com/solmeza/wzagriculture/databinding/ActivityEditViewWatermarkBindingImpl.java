/*
 * Binds the watermark-editing screen to a WaterMarkCameraViewModel and a TabSwitcher handler, and
 * tracks what needs refreshing in the mDirtyFlags bitmask. The setters and observed-field
 * callbacks OR bits into the mask and request a rebind. executeBindings then takes and clears the
 * mask, copying viewModel.dateText into waterOneDate and waterDate, and timeText into waterOneTime
 * and waterTime. Text watchers attached on the first pass run the four inverse listeners, which
 * copy edited text back into the same two fields, so each pair of views stays in step. Clicks on
 * the three tab rows reach _internalCallbackOnClick by source id and go on to the handler. Bits:
 * 0x1 timeText, 0x2 dateText, 0x4 handler, 0x8 view model, 0x10 full invalidation.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.jetpackmvvm.callback.databind.StringObservableField;
import com.solmeza.wzagriculture.R;

import callback.ClickDispatcher;

public class ActivityEditViewWatermarkBindingImpl extends ActivityEditViewWatermarkBinding implements ClickDispatcher.ClickHandler {

    /**
     * No included layouts are declared, so the toolbar at slot 8 is bound by
     * IncludeToolbarBinding.bind in the constructor instead.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 33 of the array that mapBindings fills; slots 0 to 7 are
        // found through the views' binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_view, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
        sViewsWithIds.put(R.id.dragView, 10);
        sViewsWithIds.put(R.id.ll_location, 11);
        sViewsWithIds.put(R.id.ll_date, 12);
        sViewsWithIds.put(R.id.ll_desc, 13);
        sViewsWithIds.put(R.id.rv_location, 14);
        sViewsWithIds.put(R.id.rv_desc, 15);
        sViewsWithIds.put(R.id.ll_size, 16);
        sViewsWithIds.put(R.id.sb_size, 17);
        sViewsWithIds.put(R.id.sb_alpha, 18);
        sViewsWithIds.put(R.id.ll_text, 19);
        sViewsWithIds.put(R.id.rb_left, 20);
        sViewsWithIds.put(R.id.rb_middle, 21);
        sViewsWithIds.put(R.id.tv_color, 22);
        sViewsWithIds.put(R.id.tv_bold, 23);
        sViewsWithIds.put(R.id.ll_spacing, 24);
        sViewsWithIds.put(R.id.tv_color_desc, 25);
        sViewsWithIds.put(R.id.color_picker_desc, 26);
        sViewsWithIds.put(R.id.tv_location_color, 27);
        sViewsWithIds.put(R.id.color_picker_location, 28);
        sViewsWithIds.put(R.id.color_picker_note, 29);
        sViewsWithIds.put(R.id.tv_value_txt, 30);
        sViewsWithIds.put(R.id.tv_size_txt, 31);
        sViewsWithIds.put(R.id.tv_value_alpha, 32);
        sViewsWithIds.put(R.id.tv_value_spacing, 33);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * tvBackground, tvSize and tvText are the three tab rows; they get their click listeners in
     * executeBindings on the 0x10 pass.
     */
    @NonNull
    public final RelativeLayout tvBackground;
    @NonNull
    public final RelativeLayout tvSize;
    @NonNull
    public final RelativeLayout tvText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        // Reads waterOneDate's current text and stores it in viewModel.dateText; that set reaches
        // onChangeViewModelDateText, which marks 0x2, so waterDate receives the same string on the
        // next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText.get()
            //         is viewModel.dateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterOneDate);
            // localize variables for thread safety
            com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
            // If no view model is bound yet, or it has no dateText field, the edit is dropped and
            // the view model is not touched.
            if (viewModel != null) {
                StringObservableField viewModelDateText = viewModel.getDateText();
                if (viewModelDateText != null) {
                    viewModelDateText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * waterDate also writes into dateText, so it shares one value with waterOneDate. The
     * write marks bit 0x2, and the rebind pushes the string into both views.
     * TextViewBindingAdapter.setText skips text that has not changed, which stops this from
     * looping.
     */
    public androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText.get()
            //         is viewModel.dateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterDate);
            // localize variables for thread safety
            com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelDateText = viewModel.getDateText();
                if (viewModelDateText != null) {
                    viewModelDateText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies waterOneTime's text into viewModel.timeText. It is a no-op while the view model or field
     * is null.
     */
    public androidx.databinding.InverseBindingListener thirdTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeText.get()
            //         is viewModel.timeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterOneTime);
            // localize variables for thread safety
            com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelTimeText = viewModel.getTimeText();
                if (viewModelTimeText != null) {
                    viewModelTimeText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * waterTime also writes into timeText and shares its value with waterOneTime. The same
     * unchanged-text check in setText keeps the write-back from cycling.
     */
    public androidx.databinding.InverseBindingListener fourthTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeText.get()
            //         is viewModel.timeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterTime);
            // localize variables for thread safety
            com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField viewModelTimeText = viewModel.getTimeText();
                if (viewModelTimeText != null) {
                    viewModelTimeText.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityEditViewWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: one slot for each index from 0 to 33 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityEditViewWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observed-field slots: 0 for timeText and 1 for
        // dateText, matching updateRegistration and onFieldChange. The casts follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (com.solmeza.wzagriculture.util.weight.DragView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , bindings[8] != null ? com.solmeza.wzagriculture.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.tvBackground = (RelativeLayout) bindings[5];
        this.tvBackground.setTag(null);
        this.tvSize = (RelativeLayout) bindings[6];
        this.tvSize.setTag(null);
        this.tvText = (RelativeLayout) bindings[7];
        this.tvText.setTag(null);
        // The four date and time TextViews are superclass fields assigned by the super call above;
        // only their tags are cleared here.
        this.waterOneDate.setTag(null);
        this.waterDate.setTag(null);
        this.waterOneTime.setTag(null);
        this.waterTime.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        // Each ClickDispatcher is given this binding and a source id; mCallback1 (id 1) goes on
        // tvBackground, mCallback2 (id 2) on tvSize and mCallback3 (id 3) on tvText, matching the
        // cases in _internalCallbackOnClick.
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // Puts 0x10 in the mask and requests a rebind, so the first executeBindings attaches the
        // listeners and reads both strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and changed under this lock by the setters, the field callbacks and
        // executeBindings alike.
        synchronized(this) {
                // Assigns rather than ORs: 0x10 on its own selects every step of executeBindings,
                // because each mask there (0x1b, 0x19, 0x1a, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setHandler, even though 0x4 leads
            // to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 binds the handler and id 3 the view model; any other id returns false, so the
        // caller learns the variable does not belong to this layout.
        if (1 == variableId) {
            setHandler((com.solmeza.wzagriculture.watercamera.EditViewWaterMarkActivity.TabSwitcher) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.solmeza.wzagriculture.watercamera.EditViewWaterMarkActivity.TabSwitcher Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is in no executeBindings mask, because the handler is only read when a click
            // arrives; the bit only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes the next pass
            // re-read both fields and move the observers onto its timeText and dateText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds timeText and 1 holds
        // dateText; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeText((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelDateText((StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTimeText(StringObservableField ViewModelTimeText, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id returns false and so
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in the 0x19 mask, so a timeText change refreshes the two time
                    // views and leaves the date views alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDateText(StringObservableField ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in 0x1a; for example a mask of 0x2 gives 0x2 & 0x19 = 0, so the
                    // time views are skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives while the
        // views are updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeTextGet = null;
        java.lang.String viewModelDateTextGet = null;
        StringObservableField viewModelTimeText = null;
        StringObservableField viewModelDateText = null;
        // Each step below uses this one local copy of the view model, even if setViewModel runs
        // during the pass.
        com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;

        // 0x1b is the union of the two masks below; with only 0x4 set, both reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                    // Runs even when the field is null: it drops the observer from a previous view
                    // model's timeText and attaches it to the new field under slot 0.
                    updateRegistration(0, viewModelTimeText);

                    // With no view model or no field, the string stays null and null is passed to
                    // setText below.
                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    // Same handling as for timeText, but for dateText and under slot 1.
                    updateRegistration(1, viewModelDateText);

                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the click listeners and the four text watchers are
        // attached on the first pass or after a full invalidation, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvBackground.setOnClickListener(mCallback1);
            this.tvSize.setOnClickListener(mCallback2);
            this.tvText.setOnClickListener(mCallback3);
            // Passing only an InverseBindingListener means that every edit to waterOneDate runs
            // firstTextListener, which writes the text back into dateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterOneDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterOneTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
        }
        // Example: after setViewModel the mask is 0x8, and 0x8 & 0x1a = 0x8, so both date views
        // get the new view model's dateText, or null if the view model is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterOneDate, viewModelDateTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterDate, viewModelDateTextGet);
        }
        // The time pair works the same way under 0x19: a mask of 0x1 alone updates waterOneTime
        // and waterTime.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterOneTime, viewModelTimeTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterTime, viewModelTimeTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the ClickDispatcher was built with: 1 for tvBackground, 2 for tvSize,
        // 3 for tvText. mHandler is read at click time, so a handler set later takes effect
        // without a rebind, and a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // handler.showBackgroundTab()
                com.solmeza.wzagriculture.watercamera.EditViewWaterMarkActivity.TabSwitcher handler = mHandler;
                if (handler != null) {
                    handler.showBackgroundTab();
                }
                break;
            }
            case 2: {
                // handler.showSizeTab()
                com.solmeza.wzagriculture.watercamera.EditViewWaterMarkActivity.TabSwitcher handler = mHandler;
                if (handler != null) {
                    handler.showSizeTab();
                }
                break;
            }
            case 3: {
                // handler.showTextTab()
                com.solmeza.wzagriculture.watercamera.EditViewWaterMarkActivity.TabSwitcher handler = mHandler;
                if (handler != null) {
                    handler.showTextTab();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
