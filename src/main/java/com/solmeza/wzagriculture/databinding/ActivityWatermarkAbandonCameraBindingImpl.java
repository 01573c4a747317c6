/*
 * Binds a watermark camera screen's layout to a click handler and a view model, keeping timeText
 * and weatherText in two-way sync with the view model's address and note fields. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Each
 * of eight clickable views gets a ClickDispatcher built with this binding and a numeric id, and
 * onClick maps that id to a handler method. Text edited in the two text views flows back through
 * the inverse listeners into the view model.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.maps.MapView;
import com.solmeza.jetpackmvvm.callback.databind.StringObservableField;
import com.solmeza.wzagriculture.BR;
import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.watercamera.WatermarkCameraAbandonActivity;
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraAbandonViewModel;

import callback.ClickDispatcher;

/**
 * Implementing ClickDispatcher.ClickHandler lets this binding receive the dispatched clicks itself
 * and route them by id in onClick.
 */
public class ActivityWatermarkAbandonCameraBindingImpl extends ActivityWatermarkAbandonCameraBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts   = null;
    /**
     * Views that have ids but no binding expressions, placed in slots 11 to 21 of the bindings
     * array after the tagged views in slots 0 to 10.
     */
    @Nullable
    public static final SparseIntArray                  viewIdMap         = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fake_bottom_area, 11);
        viewIdMap.put(R.id.map_view, 12);
        viewIdMap.put(R.id.top_bar, 13);
        viewIdMap.put(R.id.bottom_bar, 14);
        viewIdMap.put(R.id.tool_layout, 15);
        viewIdMap.put(R.id.arrow_button, 16);
        viewIdMap.put(R.id.watermark_bar, 17);
        viewIdMap.put(R.id.close_button, 18);
        viewIdMap.put(R.id.note_layout, 19);
        viewIdMap.put(R.id.input_bar, 20);
        viewIdMap.put(R.id.title_text, 21);
    }

    @NonNull
    public final RelativeLayout                    rootLayout;
    @Nullable
    public final View.OnClickListener              captureListener;
    @Nullable
    public final View.OnClickListener              closeListener;
    @Nullable
    public final View.OnClickListener              saveListener;
    @Nullable
    public final View.OnClickListener              retakeListener;
    @Nullable
    public final View.OnClickListener              flashListener;
    @Nullable
    public final View.OnClickListener              switchListener;
    @Nullable
    public final View.OnClickListener              previewListener;
    @Nullable
    public final View.OnClickListener              confirmListener;
    /**
     * Reverse half of the address binding: reads the current text of timeText and stores it in the
     * view model's address field. If there is no view model or the field is null, the edit is
     * dropped.
     */
    public       InverseBindingListener            addressListener   = new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = TextViewBindingAdapter.getTextString(timeText);
            WaterMarkCameraAbandonViewModel vm = viewModel;
            boolean flag = false;
            if ((vm != null) ? true : false) {
                ObservableField<String> ds = vm.getAddress();
                if (ds != null) {
                    flag = true;
                }
                if (flag) {
                    ds.set(address);
                }
            }
        }
    };
    /**
     * Same reverse path for the note: text from weatherText goes into the view model's note field,
     * and is dropped when the view model or the field is null.
     */
    public       InverseBindingListener            noteListener      = new InverseBindingListener() {
        @Override
        public void onChange() {
            String note = TextViewBindingAdapter.getTextString(weatherText);
            WaterMarkCameraAbandonViewModel vm = viewModel;
            boolean flag = false;
            if ((vm != null) ? true : false) {
                ObservableField<String> ds = vm.getNote();
                if (ds != null) {
                    flag = true;
                }
                if (flag) {
                    ds.set(note);
                }
            }
        }
    };
    // Bits: 0x1 address field, 0x2 note field, 0x4 handler, 0x8 view model, 0x10 static bindings
    public       long                              dirtyFlags        = -1;

    public ActivityWatermarkAbandonCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 22-slot array, from binding tags and from
        // viewIdMap, which the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }

    public ActivityWatermarkAbandonCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable count, matching the registration slots 0 (address) and 1
        // (note) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[6],
              (MapView) bindings[12], (LinearLayout) bindings[19], (FrameLayout) bindings[11],
              (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[18],
              (LinearLayout) bindings[21], (LinearLayout) bindings[20], (TextView) bindings[9],
              (RelativeLayout) bindings[13], (LinearLayout) bindings[15], (ImageView) bindings[8],
              (ImageView) bindings[7], (ImageView) bindings[3], (TextView) bindings[5],
              (TextView) bindings[1], (TextView) bindings[17], (TextView) bindings[4],
              (EditText) bindings[2], (TextView) bindings[10]);
        // Once mapBindings has captured the views, their binding tags are no longer needed, so
        // they are cleared.
        titleText.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        addressText.setTag(null);
        flashIcon.setTag(null);
        switchIcon.setTag(null);
        captureIcon.setTag(null);
        timeText.setTag(null);
        latitudeText.setTag(null);
        weatherText.setTag(null);
        tvWatermarkRemarkold.setTag(null);
        saveText.setTag(null);
        setRootTag(root);
        // Each id passed here must match a case in onClick. For example, captureListener carries
        // 8, which calls takePicture.
        captureListener = new ClickDispatcher(this, 8);
        closeListener = new ClickDispatcher(this, 6);
        saveListener = new ClickDispatcher(this, 4);
        retakeListener = new ClickDispatcher(this, 1);
        flashListener = new ClickDispatcher(this, 7);
        switchListener = new ClickDispatcher(this, 5);
        previewListener = new ClickDispatcher(this, 3);
        confirmListener = new ClickDispatcher(this, 2);
        // invalidateAll sets only 0x10. That bit is in both the 0x19 and 0x1a masks, so the first
        // pass wires all listeners and also reads and shows both fields.
        invalidateAll();
    }

    /**
     * Reads handler when the click arrives, so a handler set after binding still receives clicks.
     * With a null handler or an unknown id, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        WatermarkCameraAbandonActivity.ClickHandler clickHandler;
        boolean flag = false;
        switch (sourceId) {
            case 1: {
                clickHandler = handler;
                if (clickHandler != null) {
                    flag = true;
                }
                if (flag) {
                    clickHandler.retake();
                }
                return;
            }
            case 2: {
                clickHandler = handler;
                if (clickHandler != null) {
                    flag = true;
                }
                if (flag) {
                    clickHandler.showWaterMarkDialog();
                }
                return;
            }
            case 3: {
                clickHandler = handler;
                if (clickHandler != null) {
                    flag = true;
                }
                if (flag) {
                    clickHandler.onPlaceholder();
                }
                return;
            }
            case 4: {
                clickHandler = handler;
                if (clickHandler != null) {
                    flag = true;
                }
                if (flag) {
                    clickHandler.save();
                }
                return;
            }
            case 5: {
                clickHandler = handler;
                if (clickHandler != null) {
                    flag = true;
                }
                if (flag) {
                    clickHandler.switchCamera();
                }
                return;
            }
            case 6: {
                clickHandler = handler;
                if (clickHandler != null) {
                    flag = true;
                }
                if (flag) {
                    clickHandler.exit();
                }
                return;
            }
            case 7: {
                clickHandler = handler;
                if (clickHandler != null) {
                    flag = true;
                }
                if (flag) {
                    clickHandler.onIdle();
                }
                return;
            }
            case 8: {
                clickHandler = handler;
                if (clickHandler != null) {
                    flag = true;
                }
                if (flag) {
                    clickHandler.takePicture();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Bit 0x4 appears in no mask in executeBindings, because the handler is only read inside
     * onClick. The rebind therefore changes no views.
     */
    @Override
    public void setHandler(@Nullable WatermarkCameraAbandonActivity.ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String noteValue = null;
        String addressValue = null;
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WaterMarkCameraAbandonViewModel vm = viewModel;
        // 0x1b covers the address, note, view-model and static bits. The handler bit is left out
        // because no view depends on it here.
        if ((0x1bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                StringObservableField ds = (vm != null) ? vm.getAddress() : null;
                // Moves the slot-0 observer to the current address field, or removes it when the
                // field is null, so later changes reach onFieldChange with id 0.
                updateRegistration(0, ds);
                if (ds != null) {
                    addressValue = ds.get();
                }
            } else {
                // Reached only when the note bit alone is set. The address view is then left
                // untouched, because the 0x19 check below fails.
                addressValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                StringObservableField ds = (vm != null) ? vm.getNote() : null;
                updateRegistration(1, ds);
                if (ds != null) {
                    noteValue = ds.get();
                }
            }
        }
        // Static wiring, run only after invalidateAll. The listener names do not match the
        // actions. For example, titleText gets saveListener with id 4, so it calls save(), and
        // addressText gets flashListener with id 7, so it calls onIdle().
        if ((0x10L & dirtyFlags) != 0L) {
            titleText.setOnClickListener(saveListener);
            addressText.setOnClickListener(flashListener);
            flashIcon.setOnClickListener(closeListener);
            switchIcon.setOnClickListener(switchListener);
            captureIcon.setOnClickListener(previewListener);
            // Only the after-change slot gets a listener, so every edit of timeText fires
            // addressListener.
            TextViewBindingAdapter.setTextWatcher(timeText, null, null, null, addressListener);
            latitudeText.setOnClickListener(retakeListener);
            TextViewBindingAdapter.setTextWatcher(weatherText, null, null, null, noteListener);
            tvWatermarkRemarkold.setOnClickListener(confirmListener);
            saveText.setOnClickListener(captureListener);
        }
        // Example: a note-only change leaves dirtyFlags at 0x2, and 0x2 & 0x19 is 0, so timeText
        // keeps its text.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(timeText, addressValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(weatherText, noteValue);
        }
    }

    /**
     * Bit 0x8 is in both field masks, so both fields are re-read and their observers move to the
     * new view model. With null, both registrations are removed and both texts are set to null.
     */
    @Override
    public void setViewModel(@Nullable WaterMarkCameraAbandonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only a BR._all change marks the address bit dirty. Any other property id returns false, so
     * the change is ignored and no rebind follows.
     */
    public final boolean onAddressFieldChange(StringObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNoteFieldChange(StringObservableField field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is set, including a handler-only change that executeBindings would not
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any pending field bits are replaced by the static bit, which
     * already covers both fields.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the address field and 1 for the
     * note field. Any other slot is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAddressFieldChange((StringObservableField) object, fieldId);
            case 1:
                return onNoteFieldChange((StringObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * The ids 1 and 4 are the same ones passed to notifyPropertyChanged in the two setters. An
     * unknown id returns false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((WatermarkCameraAbandonActivity.ClickHandler) variable);
        } else if (4 == variableId) {
            setViewModel((WaterMarkCameraAbandonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
