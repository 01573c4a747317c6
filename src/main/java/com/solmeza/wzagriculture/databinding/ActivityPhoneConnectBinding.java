/*
 * Abstract binding for a contact screen: a search EditText, an included title layout binding, a
 * RecyclerView and a SideBarLayout, plus two bindable variables, a PhoneConnectActivity.ClickProxy
 * presenter and a GroupSettingViewModel. The constructor stores the references a subclass
 * supplies, and the subclass implements both setters. Static inflate and bind methods all go
 * through ViewDataBinding with one layout id.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.wzagriculture.track.ui.PhoneConnectActivity;
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel;
import com.solmeza.wzagriculture.util.weight.slidebar.SideBarLayout;

public abstract class ActivityPhoneConnectBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final SideBarLayout sideBar;

    /**
     * The subclass sets this through setVariable with variable id 1.
     */
    @Bindable
    public PhoneConnectActivity.ClickProxy presenter;

    /**
     * The subclass sets this through setVariable with variable id 4.
     */
    @Bindable
    public GroupSettingViewModel viewModel;

    /**
     * titleLayout is a nested binding, not a view, so the subclass must build it before it calls
     * this constructor.
     */
    public ActivityPhoneConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEdit, TitleLayoutBinding titleLayout,
            RecyclerView contactList, SideBarLayout sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.titleLayout = titleLayout;
        this.contactList = contactList;
        this.sideBar = sideBar;
    }

    public abstract void setPresenter(@Nullable PhoneConnectActivity.ClickProxy presenter);

    public abstract void setViewModel(@Nullable GroupSettingViewModel viewModel);

    @NonNull
    public static ActivityPhoneConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
            // Every inflate path ends in inflateInternal with this same layout id.
            return (ActivityPhoneConnectBinding)ViewDataBinding.inflateInternal(inflater, 2131492926, null, false, bindingComponent);
            }

            @Deprecated
            @NonNull
            public static ActivityPhoneConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (ActivityPhoneConnectBinding)ViewDataBinding.inflateInternal(inflater, 2131492926, root, attachToRoot, bindingComponent);
            }
            /**
             * view must be the root of a tree inflated from this contact layout.
             */
            public static ActivityPhoneConnectBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            public static ActivityPhoneConnectBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
            // The cast holds only when the binding registered for this layout id extends this
            // class.
            return (ActivityPhoneConnectBinding)ViewDataBinding.bind(bindingComponent, view, 2131492926);
            }
            }
