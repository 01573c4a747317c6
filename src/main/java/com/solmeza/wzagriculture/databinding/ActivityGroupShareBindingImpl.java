/*
 * Locates the views of activity_group_share, keeps the included title binding in step with itself,
 * and routes variables by id. One long of dirty flags records pending work: invalidateAll sets bit
 * 0x8, and a whole-object change of the title binding sets bit 0x1. executeBindings clears the
 * flags and then runs the title binding's own pending work. Neither the view model nor the click
 * proxy is read during binding, so their setters only store the reference.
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

public class ActivityGroupShareBindingImpl extends ActivityGroupShareBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots. Slot 0 is the root, 1 is the included title layout, and 2 and 3 are the views
    // looked up by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.member_list, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // directly mark state and invalidate flag
  public long mDirtyFlags = -1L;

  public ActivityGroupShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree from root and fills a four-slot array using the include and id
    // tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityGroupShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the single observed field, the title binding, watched as local field 0. Slot 2 becomes
    // titleText, slot 1 titleLayout and slot 3 recyclerview.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the title binding as a child so its changes are reported through onFieldChange.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with 0x8 alone to mark a full rebind. The title binding is
        // invalidated as well, so both rebind together.
        mDirtyFlags = 0x8L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while this binding or the included title binding still has flags pending.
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
    // Id 1 goes to setPresenter and id 4 to setViewModel. Any other id leaves both untouched and
    // returns false. A value of the wrong type fails the cast with ClassCastException.
    if (1 == variableId) {
      setPresenter((com.solmeza.wzagriculture.track.ui.GroupLocatinShareActivity.ClickProxy) variable);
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
  public void setPresenter(@Nullable com.solmeza.wzagriculture.track.ui.GroupLocatinShareActivity.ClickProxy Proxy) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mProxy = Proxy;
  }
  @Override
  public void setViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only a whole-object change is recorded, as bit 0x1. Any other field id returns false and so
    // triggers nothing here.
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
      // Cleared without being read, because no view of this layout depends on the flags; only the
      // title binding is executed.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
}
