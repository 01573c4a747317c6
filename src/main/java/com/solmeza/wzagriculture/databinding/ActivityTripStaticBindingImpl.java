/*
 * Connects the trip statistics layout to a TripStaticClickHandler presenter. The constructor casts
 * the views that mapBindings found into fields and builds three ClickDispatcher objects, each
 * given this binding and an id that matches a case in _internalCallbackOnClick. It then calls
 * invalidateAll, so the next executeBindings pass attaches those dispatchers to actionImage,
 * titleText and valueText. The dirtyFlags long is shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, always under synchronized(this). The included title
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTripStaticBindingImpl extends ActivityTripStaticBinding  implements callback.ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The title_layout include sits inside the view in slot 0, and its binding fills slot 6,
        // which the constructor casts to TitleLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {6},
            new int[] {com.solmeza.wzagriculture.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The values 5, 7, 8 and 9 are the slots the constructor reads for the car pager include,
        // the RelativeLayout, the LinearLayout and the EditText.
        sViewsWithIds.put(2131296730, 5);
        sViewsWithIds.put(2131296772, 7);
        sViewsWithIds.put(2131296773, 8);
        sViewsWithIds.put(2131297180, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    // OnClickListeners
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;
    @Nullable
    public final android.view.View.OnClickListener valueClickListener;
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;
    /**
     * Holds the pending-work bits. The initial -1 marks everything dirty until invalidateAll, at
     * the end of the constructor, overwrites it with 0x10.
     */
    public long dirtyFlags = -1L;

    public ActivityTripStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns a 10-slot array, the same size given to
        // sIncludes, and the three-argument constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityTripStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0 for the
        // title binding. Slot 5 becomes an IncludeCarViewpagerBinding only when that view was
        // found; otherwise the field gets null.
        super(bindingComponent, root, 1
            , (com.solmeza.wzagriculture.databinding.TitleLayoutBinding) bindings[6] // included layout: com.solmeza.wzagriculture.R.layout.title_layout
            , (bindings[5] != null) ? com.solmeza.wzagriculture.databinding.IncludeCarViewpagerBinding.bind((android.view.View) bindings[5]) : null // included layout: com.solmeza.wzagriculture.R.layout.include_car_viewpager
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // After this call, rebind requests from the title binding are forwarded to this binding.
        this.setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.actionImage.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        this.actionClickListener = new callback.ClickDispatcher(this, 3);
        this.valueClickListener = new callback.ClickDispatcher(this, 1);
        this.titleClickListener = new callback.ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits. 0x10 alone is enough,
                // because it is the only bit executeBindings tests before it sets the listeners.
                dirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Routes a variable by its numeric id. Any id other than 2, 1 or 4 returns false, so the
        // caller learns that no setter here took it.
        if (2 == variableId) {
            setRootView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setGClickA((com.solmeza.wzagriculture.group.ui.TripStaticActivity.TripStaticClickHandler) variable);
        }
        else if (4 == variableId) {
            setVm((com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRootView(@Nullable android.view.View rootView) {
        this.mRootView = rootView;
    }
    @Override
    public void setGClickA(@Nullable com.solmeza.wzagriculture.group.ui.TripStaticActivity.TripStaticClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Sets bit 0x4, notifies observers of property 1 (the same id setVariable routes to
            // this setter), then asks for a rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.solmeza.wzagriculture.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.solmeza.wzagriculture.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 from the title binding sets bit 0x1 and reports a change; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // presenter
                com.solmeza.wzagriculture.group.ui.TripStaticActivity.TripStaticClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is read once into a local, so a setGClickA call on another thread
                // cannot null it between the check and the call. With no presenter, the click is
                // dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.search();
                }
                break;
            }
            case 1: {
                // presenter
                com.solmeza.wzagriculture.group.ui.TripStaticActivity.TripStaticClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openGroupSelect();
                }
                break;
            }
            case 2: {
                // presenter
                com.solmeza.wzagriculture.group.ui.TripStaticActivity.TripStaticClickHandler presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.showDateDialog();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags are 0x10. A setGClickA call makes them 0x14, and 0x14 &
        // 0x10 = 0x10, so the listeners are attached. A later setGClickA on its own leaves 0x4,
        // and 0x4 & 0x10 = 0, so the listeners are not set again. They still read mPresenter at
        // click time, so the new presenter takes effect.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionImage.setOnClickListener(this.actionClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.valueText.setOnClickListener(this.valueClickListener);
        }
        executeBindingsOn(titleLayout);
    }
}
