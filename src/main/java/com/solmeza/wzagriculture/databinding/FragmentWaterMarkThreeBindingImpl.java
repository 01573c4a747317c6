/*
 * Keeps firstText and sixthText of the third watermark layout in two-way sync with the view
 * model's dateText and timeText fields. Bit 0x1 or 0x2 comes from a field change via
 * onFieldChange, 0x4 from setViewModel, and 0x8 from invalidateAll; each of these requests a
 * rebind. executeBindings takes the bits under the lock and refreshes only the views they select.
 * On a 0x8 pass it also attaches the two listeners that copy user edits back into the fields.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.BR;

/**
 * The root RelativeLayout is held in a field of this class rather than passed to the base
 * constructor.
 */
public class FragmentWaterMarkThreeBindingImpl extends FragmentWaterMarkThreeBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id lands in a slot from 3 to 10; slots 0 to 2 hold rootLayout, firstText and sixthText,
    // which are placed by their layout tags.
    sViewsWithIds.put(2131296857, 3);
    sViewsWithIds.put(2131297532, 4);
    sViewsWithIds.put(2131296823, 5);
    sViewsWithIds.put(2131297523, 6);
    sViewsWithIds.put(2131297524, 7);
    sViewsWithIds.put(2131297536, 8);
    sViewsWithIds.put(2131296581, 9);
    sViewsWithIds.put(2131297538, 10);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // Inverse Binding Event Handlers
  public InverseBindingListener firstTextandroidTextAttrChanged = new InverseBindingListener() {
      // Copies firstText's current text into viewModel.dateText; when the model or the field is
      // null, the edit is dropped.
      @Override
      public void onChange() {
          // Inverse of viewModel.dateText.get()
          //         is viewModel.dateText.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstText);
          // localize variables for thread safety
          // viewModel
          com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
          // viewModel.dateText != null
          boolean viewModelDateTextJavaLangObjectNull = false;
          // viewModel.dateText
          com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelDateText = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelDateText = viewModel.getDateText();

              viewModelDateTextJavaLangObjectNull = (viewModelDateText) != (null);
              if (viewModelDateTextJavaLangObjectNull) {




                  // The set notifies this binding through slot 0, which marks bit 0x1 and
                  // schedules firstText to be rewritten.
                  viewModelDateText.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  public InverseBindingListener secondTextandroidTextAttrChanged = new InverseBindingListener() {
      // Same as the date listener, but it reads sixthText and writes viewModel.timeText.
      @Override
      public void onChange() {
          // Inverse of viewModel.timeText.get()
          //         is viewModel.timeText.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sixthText);
          // localize variables for thread safety
          // viewModel.timeText
          com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelTimeText = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.timeText != null
          boolean viewModelTimeTextJavaLangObjectNull = false;
          // viewModel
          com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelTimeText = viewModel.getTimeText();

              viewModelTimeTextJavaLangObjectNull = (viewModelTimeText) != (null);
              if (viewModelTimeTextJavaLangObjectNull) {




                  // Reaches onChangeViewModelTimeText through slot 1, so only the 0xe path reruns.
                  viewModelTimeText.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  public FragmentWaterMarkThreeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: 0 is rootLayout, 1 is firstText, 2 is sixthText, and 3 to 10 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentWaterMarkThreeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order; for example, llDraw
    // comes from slot 3 and dragImage from slot 9. Two local fields are reserved for the dateText
    // and timeText observers.
    super(bindingComponent, root, 2
        , (com.solmeza.wzagriculture.util.weight.DragView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (com.solmeza.wzagriculture.util.weight.DragView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        );
    // Assigned after the super call because this field belongs to this class, not to the base
    // constructor's parameters.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Removes the tags mapBindings used to place these three views in slots 0 to 2.
    this.rootLayout.setTag(null);
    this.firstText.setTag(null);
    this.sixthText.setTag(null);
    setRootTag(root);
    // Starts with bit 0x8 so the first pass attaches the text watchers and writes both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment is enough: 0x8 falls inside all three masks used by executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero after construction, any setter call or a field change, until executeBindings
      // clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is handled; the caller gets false for anything else.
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
      // Bit 0x4 reruns both text paths, which move the slot 0 and slot 1 registrations to the new
      // model's fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids 0 and 1 are the ones passed to updateRegistration for dateText and timeText.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDateText((com.solmeza.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelTimeText((com.solmeza.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelDateText(
      com.solmeza.jetpackmvvm.callback.databind.StringObservableField ViewModelDateText,
      int fieldId) {
    // Only a BR._all notification marks bit 0x1; other field ids return false, so no rebind
    // follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTimeText(
      com.solmeza.jetpackmvvm.callback.databind.StringObservableField ViewModelTimeText,
      int fieldId) {
    // Marks bit 0x2 under the same BR._all rule.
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
    synchronized(this) {
      // Reading and zeroing happen in one locked step, so a change arriving during the view writes
      // below sets a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDateTextGet = null;
    com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;
    com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelDateText = null;
    java.lang.String viewModelDateTextJavaLangObjectNul = null;
    com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelTimeText = null;
    java.lang.String viewModelTimeTextGet = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd holds bits 0x1, 0x4 and 0x8. For example, flags of 0x1 after a dateText change pass
        // here but fail the 0xe test below, so sixthText is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                // Called even with a null field, so switching to a model without dateText releases
                // the old slot 0 observer.
                updateRegistration(0, viewModelDateText);


                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }

            viewModelDateTextJavaLangObjectNul = (viewModelDateTextGet);
        }
        // 0xe holds bits 0x2, 0x4 and 0x8 and decides whether timeText is reread.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                }
                // Keeps slot 1 observing whichever timeText the current model returns.
                updateRegistration(1, viewModelTimeText);


                if (viewModelTimeText != null) {
                    // read viewModel.timeText.get()
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelDateTextJavaLangObjectNul);
    }
    // Only the invalidation bit attaches the listeners, once after construction and again on each
    // invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sixthText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextandroidTextAttrChanged);
    }
    // Passes null text when the model or timeText is null.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, viewModelTimeTextGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dateText
      flag 1 (0x2L): viewModel.timeText
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
