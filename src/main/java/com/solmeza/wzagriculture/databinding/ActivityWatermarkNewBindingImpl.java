/*
 * Binds the watermark camera screen's layout to a click listener. The constructor maps the view
 * tree into a 29-slot array, passes most slots to the superclass, keeps the root and two images
 * itself, and builds seven ClickDispatcher objects numbered 1 to 7. invalidateAll sets dirty bit
 * 0x4 and requests a rebind. executeBindings reads and clears the flags under the lock, and when
 * 0x4 is set it attaches each dispatcher to one view. A click goes from the view through its
 * dispatcher back into onClick, which routes the dispatcher's number to one method of whatever
 * listener is stored at that moment.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.watercamera.WaterMarkCameraNewActivity;
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel;

import callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickHandler so that each dispatcher built in the constructor calls
 * back into this object's onClick with its own number.
 */
public class ActivityWatermarkNewBindingImpl extends ActivityWatermarkNewBinding implements ClickDispatcher.ClickHandler{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each entry pairs a view id with its slot in the array that mapBindings fills; these
        // cover slots 8 to 28, while slots 0 to 7 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297341, 8);
        sViewsWithIds.put(2131297146, 9);
        sViewsWithIds.put(2131297539, 10);
        sViewsWithIds.put(2131297140, 11);
        sViewsWithIds.put(2131297141, 12);
        sViewsWithIds.put(2131297493, 13);
        sViewsWithIds.put(2131297522, 14);
        sViewsWithIds.put(2131297281, 15);
        sViewsWithIds.put(2131296755, 16);
        sViewsWithIds.put(2131297142, 17);
        sViewsWithIds.put(2131296516, 18);
        sViewsWithIds.put(2131297062, 19);
        sViewsWithIds.put(2131297059, 20);
        sViewsWithIds.put(2131297533, 21);
        sViewsWithIds.put(2131296405, 22);
        sViewsWithIds.put(2131296402, 23);
        sViewsWithIds.put(2131296401, 24);
        sViewsWithIds.put(2131297061, 25);
        sViewsWithIds.put(2131296397, 26);
        sViewsWithIds.put(2131297534, 27);
        sViewsWithIds.put(2131296403, 28);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityWatermarkNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, slots 0 to 28, matching the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityWatermarkNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange can return false.
        // Slots are passed in the superclass's parameter order, not slot order; each cast must
        // match the view actually found in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.solmeza.wzagriculture.util.MyRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.solmeza.wzagriculture.util.MyRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.solmeza.wzagriculture.util.weight.AutoFitTextureView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        // Clears the tags on the eight views read from slots 0 to 7 once they have been located,
        // before setRootTag records this binding on the root.
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[2];
        this.secondImage.setTag(null);
        this.modeText.setTag(null);
        this.captureImage.setTag(null);
        this.counterText.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on that view finds
        // it.
        setRootTag(root);
        // The number given to each dispatcher is the case onClick switches on; executeBindings
        // fixes which view gets which, e.g. 3 goes to titleText and 4 to captureImage.
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs last so that the first rebind sees all seven dispatchers; it replaces the initial
        // -1 flags with 0x4.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 4 are accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((WaterMarkCameraNewActivity.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((WaterMarkCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable WaterMarkCameraNewActivity.ClickHandler Listener) {
        // onClick reads this field on every click, so a new listener receives later clicks even
        // before any rebind runs.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id setVariable maps to the listener, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WaterMarkCameraViewModel ViewModel) {
        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so bits a setter sets while binding runs
        // are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, reattaches the dispatchers. After setListener alone
        // the flags are 0x1 and this is skipped; the dispatchers stay attached and look up the new
        // listener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback3);
            this.timeText.setOnClickListener(mCallback5);
            this.firstImage.setOnClickListener(mCallback1);
            this.secondImage.setOnClickListener(mCallback2);
            this.modeText.setOnClickListener(mCallback6);
            this.captureImage.setOnClickListener(mCallback4);
            this.counterText.setOnClickListener(mCallback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so any other pending bits are dropped and only 0x4
            // remains.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Dispatches view clicks to the listener by callback id
    @Override
    public final void onClick(int id, View view) {
        WaterMarkCameraNewActivity.ClickHandler listener;
        //noinspection Duplicates
        switch (id){
            // Cases 1 and 2 come from firstImage and secondImage, and both call
            // onCameraStartClick.
            case 1: {
                listener = this.listener;
                boolean listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onCameraStartClick();
                }
                break;
            }
            case 2: {
                listener = this.listener;
                boolean listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onCameraStartClick();
                }
                break;
            }
            // Case 3 comes from titleText and case 4 from captureImage.
            case 3: {
                listener = this.listener;
                boolean listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onConfirmClick();
                }
                break;
            }
            case 4: {
                listener = this.listener;
                boolean listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.openHistory();
                }
                break;
            }
            // Cases 5, 6 and 7 come from timeText, modeText and counterText respectively.
            case 5: {
                listener = this.listener;
                boolean listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onRetakeClick();
                }
                break;
            }
            case 6: {
                listener = this.listener;
                boolean listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onCloseClick();
                }
                break;
            }
            case 7: {
                listener = this.listener;
                boolean listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onSelectFromAlbum();
                }
                break;
            }
        }
    }
}
