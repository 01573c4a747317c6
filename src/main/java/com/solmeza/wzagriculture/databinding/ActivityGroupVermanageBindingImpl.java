/*
 * Locates the views of activity_group_vermanage, tracks the included title binding as its only
 * observed field, and routes variables by id. Pending work lives in one long of dirty flags:
 * invalidateAll sets 0x8, and a whole-object title change ORs in 0x1. executeBindings clears the
 * flags and then runs the title binding. Nothing here reads the view model or the click proxy
 * while binding, so their setters only keep the reference.
 */
package com.solmeza.wzagriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.wzagriculture.BR;
import com.solmeza.wzagriculture.R;

public class ActivityGroupVermanageBindingImpl extends ActivityGroupVermanageBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots. Slot 0 is the root, 1 is the included title layout, and 2 to 4 are filled from
    // the ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.search_edit, 3);
    sViewsWithIds.put(R.id.member_list, 4);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  // directly mark state and invalidate flag
  public long mDirtyFlags = -1L;

  public ActivityGroupVermanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the tree under root once and fills the five-slot array from the include
    // and id tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityGroupVermanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers the title binding. Slot 3 becomes searchEdit, 1 titleLayout, 4
    // recyclerview and 2 container.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the title binding a child, so its changes come back through onFieldChange as local
    // field 0.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flags to 0x8 alone and invalidates the title binding, so a later
        // executeBindings refreshes both.
        mDirtyFlags = 0x8L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in either this binding or the title binding counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 goes to setClick and id 4 to setViewModel. Other ids return false with nothing
    // stored. A mismatched type throws ClassCastException at the cast.
    if (1 == variableId) {
      setClick((com.solmeza.wzagriculture.track.ui.GroupMemberVerActivity.ClickProxy) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.solmeza.wzagriculture.track.ui.GroupMemberVerActivity.ClickProxy Proxy) {
    // Stores the reference without setting a flag or requesting a rebind.
    this.mProxy = Proxy;
  }
  @Override
  public void setViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title binding receives the same owner, so any LiveData it observes follows this
    // lifecycle.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
    // Records only whole-object changes as bit 0x1. Other field ids return false and cause no
    // rebind.
    if (fieldId == BR._all) {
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
      // The flags are dropped unread because only the title binding has work to run.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
}
