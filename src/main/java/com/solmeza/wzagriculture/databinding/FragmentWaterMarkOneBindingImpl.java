/*
 * Keeps the first watermark layout's date and time text views in sync, in both directions, with
 * two string fields of the camera view model. Changes come in three ways: setViewModel sets bit
 * 0x4, a change to either observed field sets 0x1 or 0x2 through onFieldChange, and invalidateAll
 * sets 0x8. Each of these schedules executeBindings, which takes and clears the bits under the
 * lock and rewrites only the views its bits select. User edits travel the other way through the
 * two InverseBindingListener fields, which executeBindings attaches as text watchers on a 0x8
 * pass.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.BR;

/**
 * Two-way binds waterOneDate to viewModel.dateText and waterOneTime to viewModel.timeText. The dirty bit
 * meanings are listed at the end of the class.
 */
public class FragmentWaterMarkOneBindingImpl extends FragmentWaterMarkOneBinding  {

  /**
   * No included layouts, so mapBindings fills the array only from tags and the id map below.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array. Slots 0 to 2 are the tagged
    // root, waterOneDate and waterOneTime; slots 3 to 11 are views reached by id only.
    sViewsWithIds.put(2131296582, 3);
    sViewsWithIds.put(2131296855, 4);
    sViewsWithIds.put(2131297528, 5);
    sViewsWithIds.put(2131296864, 6);
    sViewsWithIds.put(2131297526, 7);
    sViewsWithIds.put(2131297527, 8);
    sViewsWithIds.put(2131297529, 9);
    sViewsWithIds.put(2131296581, 10);
    sViewsWithIds.put(2131297538, 11);
  }

  // Inverse Binding Event Handlers
  public InverseBindingListener firstTextandroidTextAttrChanged = new InverseBindingListener() {
      // Copies the text from waterOneDate back into viewModel.dateText. It does nothing when
      // viewModel or dateText is null.
      @Override
      public void onChange() {
          // Inverse of viewModel.dateText.get()
          //         is viewModel.dateText.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterOneDate);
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




                  // Setting the field notifies its observers, so this binding gets onFieldChange
                  // with BR._all, sets bit 0x1 and later writes the text back to waterOneDate.
                  viewModelDateText.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  public InverseBindingListener secondTextandroidTextAttrChanged = new InverseBindingListener() {
      // This listener reads waterOneTime, which is the view it is attached to in executeBindings, and
      // writes viewModel.timeText.
      @Override
      public void onChange() {
          // Inverse of viewModel.timeText.get()
          //         is viewModel.timeText.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterOneTime);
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




                  // Same round trip as the date listener: the set reaches
                  // onChangeViewModelTimeText, sets bit 0x2 and rebinds waterOneTime only.
                  viewModelTimeText.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  public FragmentWaterMarkOneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: 0 is rootLayout, 1 is waterOneDate, 2 is waterOneTime, and 3 to 11 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentWaterMarkOneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1 for dateText and timeText. Slots
    // are passed in the base constructor's parameter order, not slot order; for example, dragImage
    // comes from slot 10 and watermarkLogo from slot 11.
    super(bindingComponent, root, 2
        , (com.solmeza.wzagriculture.util.weight.DragView) bindings[10]
        , (com.solmeza.wzagriculture.util.weight.DragView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        );
    // Clears the tags that mapBindings read to place these three views in slots 0 to 2.
    this.rootLayout.setTag(null);
    this.waterOneDate.setTag(null);
    this.waterOneTime.setTag(null);
    setRootTag(root);
    // Sets 0x8 so the first pass attaches both text watchers and writes both texts, even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment suffices, since 0x8 lies inside the 0xd, 0xe and 0x8 masks and so
      // already selects every branch of executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero after construction, after any setViewModel call and after an observed field
      // change, until executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the only variable id this layout accepts; anything else returns false and the value is
    // ignored.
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
      // Bit 0x4 reruns both text paths, which reread the new model's fields and move the observer
      // registrations to them. The text watchers are not touched and stay attached from the last
      // 0x8 pass.
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of this binding that variable 3 changed, the same id setVariable routes
    // here.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateRegistration calls in executeBindings: 0 is dateText and 1 is timeText;
    // any other id is ignored.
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
    // Only a whole-object notification marks the bit; any other property id returns false and
    // schedules nothing.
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
    // Same rule as onChangeViewModelDateText, marking bit 0x2 for timeText.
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
    // Copying and zeroing in one locked step means a change that arrives while the views are being
    // written sets a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDateTextJavaLangObjectNul = null;
    com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelTimeText = null;
    com.solmeza.jetpackmvvm.callback.databind.StringObservableField viewModelDateText = null;
    java.lang.String viewModelDateTextGet = null;
    java.lang.String viewModelTimeTextGet = null;
    com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel viewModel = mViewModel;

    // 0xf is the union of all four bits, so this block runs for any pending change.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1, 0x4 and 0x8: dateText is reread when that field changed, when the model
        // changed, or on full invalidation. For example, a timeText change leaves only 0x2, and
        // 0x2 & 0xd is 0, so the date view is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                // Runs even when viewModelDateText is null, so slot 0 stops observing the field of
                // an earlier model.
                updateRegistration(0, viewModelDateText);


                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }

            // Null when the model or its dateText is null; setText below then receives null.
            viewModelDateTextJavaLangObjectNul = (viewModelDateTextGet);
        }
        // 0xe is 0x2, 0x4 and 0x8. For example, flags of 0x4 pass both this test and the 0xd test,
        // so a new model refreshes both views.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                }
                updateRegistration(1, viewModelTimeText);


                if (viewModelTimeText != null) {
                    // read viewModel.timeText.get()
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterOneDate, viewModelDateTextJavaLangObjectNul);
    }
    // Watchers are attached only on a 0x8 pass, that is after construction or invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterOneDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterOneTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextandroidTextAttrChanged);
    }
    // Writes waterOneTime with the value read above, which is null when the model or timeText is
    // null.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterOneTime, viewModelTimeTextGet);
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
