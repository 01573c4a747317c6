/*
 * Connects the camera-screen layout to an action handler and a WaterMarkCameraViewModel through
 * bits kept in mDirtyFlags. The constructor unpacks the views that mapBindings found, builds nine
 * click dispatchers and calls invalidateAll. setActivity, setViewModel and changes to the two
 * watched string fields only record bits, and the setters also request a rebind. executeBindings
 * then takes and clears the bits, attaches the dispatchers and text watchers on a full pass, and
 * copies the view model's dateText into timeText and its timeText into latitudeText when their
 * bits are set. In the other direction, onClick sends each click to the current handler by number,
 * and the two inverse listeners write edited text back into those view model fields.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickHandler so the nine dispatchers created in the constructor can
 * call back into onClick with their own number.
 */
public class ActivityWatermarkCameraBindingImpl extends ActivityWatermarkCameraBinding implements ClickDispatcher.ClickHandler {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, for views that get a field
        // but no bound expression; slots 12 to 29 are filled this way, and the 30 passed to
        // mapBindings must stay above the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297341, 12);
        sViewsWithIds.put(2131296387, 13);
        sViewsWithIds.put(2131296458, 14);
        sViewsWithIds.put(2131296460, 15);
        sViewsWithIds.put(2131297142, 16);
        sViewsWithIds.put(2131297374, 17);
        sViewsWithIds.put(2131296813, 18);
        sViewsWithIds.put(2131297139, 19);
        sViewsWithIds.put(2131296816, 20);
        sViewsWithIds.put(2131297427, 21);
        sViewsWithIds.put(2131296822, 22);
        sViewsWithIds.put(2131296516, 23);
        sViewsWithIds.put(2131297062, 24);
        sViewsWithIds.put(2131297059, 25);
        sViewsWithIds.put(2131297533, 26);
        sViewsWithIds.put(2131296405, 27);
        sViewsWithIds.put(2131296402, 28);
        sViewsWithIds.put(2131296401, 29);
    }

    public ActivityWatermarkCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 30-slot array, which the
        // second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public ActivityWatermarkCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching slots 0 and 1 in onFieldChange.
        // Each cast must match the view's real class or construction throws ClassCastException,
        // and the argument order must follow the superclass constructor, which is positional.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[7]
                , (com.amap.api.maps.MapView) bindings[13]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (com.solmeza.wzagriculture.util.weight.AutoFitTextureView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[26]
        );
        // Clears the tag that marked each of these views for mapBindings.
        this.addressText.setTag(null);
        this.dateText.setTag(null);
        this.captureIcon.setTag(null);
        this.cameraFlashButton.setTag(null);
        // Slot 0 is the outermost layout; it goes into this class's own field, not one handed to
        // the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
        this.weatherText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.zoomButton.setTag(null);
        this.weekText.setTag(null);
        this.companyText.setTag(null);
        // Ties root to this binding so a later lookup on that view returns this object.
        setRootTag(root);
        // listeners
        resetClickListener = new ClickDispatcher(this, 8);
        // Each dispatcher pairs this binding with a number, and onClick switches on the same
        // numbers 1 to 9, so the number alone chooses the handler method: 4 ends in bindShootClick
        // and 8 in onCancelClick.
        stopClickListener = new ClickDispatcher(this, 4);
        startClickListener = new ClickDispatcher(this, 5);
        switchClickListener = new ClickDispatcher(this, 6);
        backClickListener = new ClickDispatcher(this, 1);
        albumClickListener = new ClickDispatcher(this, 9);
        pauseClickListener = new ClickDispatcher(this, 7);
        captureClickListener = new ClickDispatcher(this, 3);
        settingsClickListener = new ClickDispatcher(this, 2);
        // Field initializers, including mDirtyFlags and both inverse listeners, have already run
        // by this point; invalidateAll swaps the all-ones start value for the single 0x10 bit, so
        // the first pass attaches every listener and reads both strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone gives a full pass because each mask in executeBindings (0x1b, 0x19, 0x1a,
            // 0x10) contains it; any bits set before this are dropped.
            mDirtyFlags = 0x10L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x4 from setActivity, which executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 4 are the ids that setActivity and setViewModel also pass to
        // notifyPropertyChanged; any other id returns false and changes nothing, and an object of
        // the wrong type throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler) variable);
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
    public void setActivity(@Nullable com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x4; a new handler takes effect because onClick
            // reads mActivity at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model, or null, re-reads both strings
            // and moves both observer registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the dateText field, 1 for
        // the timeText field; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((com.solmeza.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onSecondFieldChanged((com.solmeza.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstFieldChanged(com.solmeza.jetpackmvvm.callback.databind.StringObservableField ViewModelDateText, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning true tells the base class to request a
        // rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFieldChanged(com.solmeza.jetpackmvvm.callback.databind.StringObservableField ViewModelTimeText, int fieldId) {
        // Same rule as onFirstFieldChanged, setting 0x2 for the timeText field.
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
        // Reading and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateText = null;
        com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelTimeTextField = null;
        com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelDateTextField = null;
        com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;
        java.lang.String viewModelTimeText = null;

        // Example: a dateText change leaves only 0x1; 0x1b and 0x19 match it and 0x1a does not, so
        // only the date field is read, and below only timeText gets new text while the listeners
        // stay as they are.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel != null
                viewModelNotNull = (viewModel != null);
            if((dirtyFlags & 0x19L) != 0) {


                if (viewModelNotNull) {
                    // read viewModel.getDateText()
                    viewModelDateTextField = viewModel.getDateText();
                }
                // Runs even when the field is null, which drops the observer on slot 0; a non-null
                // field is watched, so its changes arrive in onFirstFieldChanged.
                updateRegistration(0, viewModelDateTextField);


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDateTextField != null ) {
                        // read viewModel.dateText.get()
                        viewModelDateText = viewModelDateTextField.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModelNotNull) {
                        // read viewModel.getTimeText()
                        viewModelTimeTextField = viewModel.getTimeText();
                }
                // Same as slot 0, for the timeText field on slot 1.
                updateRegistration(1, viewModelTimeTextField);


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTimeTextField != null ) {
                        // read viewModel.timeText.get()
                        viewModelTimeText = viewModelTimeTextField.get();
                    }
                }
            }
        }
        // Listeners are attached only when the 0x10 bit is set, so once per invalidateAll; the
        // dispatchers are final and look up the handler when clicked, so they never need
        // reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each view gets the dispatcher whose number onClick maps: addressText gets 5
            // (onSaveClick), dateText 7 (openHistory), titleText 1 (onEmptyAction), and so on for
            // the rest.
            this.addressText.setOnClickListener(this.startClickListener);
            this.dateText.setOnClickListener(this.pauseClickListener);
            this.captureIcon.setOnClickListener(this.captureClickListener);
            this.cameraFlashButton.setOnClickListener(this.stopClickListener);
            this.noteText.setOnClickListener(this.resetClickListener);
            this.weatherText.setOnClickListener(this.switchClickListener);
            // Edits to timeText reach addressTextandroidTextAttrChanged, which stores them in
            // viewModel.dateText; the before, on and after callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextandroidTextAttrChanged);
            this.titleText.setOnClickListener(this.backClickListener);
            // Edits to latitudeText reach temperatureTextandroidTextAttrChanged and are stored in
            // viewModel.timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.latitudeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, temperatureTextandroidTextAttrChanged);
            this.weekText.setOnClickListener(this.albumClickListener);
            this.companyText.setOnClickListener(this.settingsClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // latitudeText shows viewModel.timeText; a null view model or field gives it null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latitudeText, viewModelTimeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // timeText shows viewModel.dateText. setText leaves the view alone when the text is
            // unchanged, so a value just typed and written back is not set again and does not fire
            // the watcher a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelDateText);
        }
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // callback impls
    public final android.view.View.OnClickListener resetClickListener;
    /**
     * Created once in the constructor and attached by executeBindings on a full pass; being final,
     * none is ever replaced.
     */
    public final android.view.View.OnClickListener stopClickListener;
    public final android.view.View.OnClickListener startClickListener;
    public final android.view.View.OnClickListener switchClickListener;
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener albumClickListener;
    public final android.view.View.OnClickListener pauseClickListener;
    public final android.view.View.OnClickListener captureClickListener;
    public final android.view.View.OnClickListener settingsClickListener;
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case copies mActivity into a local before the null check, so the check and the call
        // see one object even if setActivity runs meanwhile; a null handler makes the click do
        // nothing, as does a number not listed.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from noteText through resetClickListener.
                    activity.onCancelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from cameraFlashButton through stopClickListener.
                    activity.bindShootClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from addressText through startClickListener.
                    activity.onSaveClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from weatherText through switchClickListener.
                    activity.closePage();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from titleText through backClickListener.
                    activity.onEmptyAction();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from weekText through albumClickListener.
                    activity.requestStoragePermission();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from dateText through pauseClickListener.
                    activity.openHistory();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from captureIcon through captureClickListener.
                    activity.showAdDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityNotNull = false;
                // activity
                com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity.ActionHandler activity = mActivity;


                activityNotNull = (activity) != (null);
                if (activityNotNull) {


                    // Reached from companyText through settingsClickListener.
                    activity.showWatermarkDialog();
                }
                break;
            }
        }
    }
    /**
     * Runs on every edit that the watcher on timeText reports: the view's current text is stored
     * in viewModel.dateText, and nothing is stored while the view model or its dateText field is
     * null.
     */
    public androidx.databinding.InverseBindingListener addressTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText.get()
            //         is viewModel.dateText.set(newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeText);
            // localize variables for thread safety
            // viewModel.dateText
            com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelDateText = null;
            // viewModel.dateText != null
            boolean viewModelDateTextNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;


            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                // Fetched fresh on each edit, so a view model set after binding is used without
                // attaching the watcher again.
                viewModelDateText = viewModel.getDateText();

                viewModelDateTextNotNull = (viewModelDateText) != (null);
                if (viewModelDateTextNotNull) {




                    viewModelDateText.set(((java.lang.String) newText));
                }
            }
        }
    };
    /**
     * Same two-way rule for latitudeText and viewModel.timeText; nothing is stored while either is
     * null.
     */
    public androidx.databinding.InverseBindingListener temperatureTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeText.get()
            //         is viewModel.timeText.set(newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(latitudeText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
            // viewModel.timeText != null
            boolean viewModelTimeTextNotNull = false;
            // viewModel.timeText
            com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelTimeText = null;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                // Fetched on each edit, like the dateText field in the listener above.
                viewModelTimeText = viewModel.getTimeText();

                viewModelTimeTextNotNull = (viewModelTimeText) != (null);
                if (viewModelTimeTextNotNull) {




                    viewModelTimeText.set(((java.lang.String) newText));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateText
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
