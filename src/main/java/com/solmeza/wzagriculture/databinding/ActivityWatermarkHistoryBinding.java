/*
 * Declares the typed view fields and two bindable variables of the watermark history screen, plus
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal and every
 * bind in the base class's bind, all with the same layout id literal, so the library builds the
 * concrete subclass, which passes the found views to this constructor. The listener and view model
 * setters are abstract, and the getters return whatever those setters stored.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity;
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityWatermarkHistoryBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    @NonNull
    public final TextView clearText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final IncludeToolbarBinding toolIni;

    /**
     * Read by the subclass at click time, not when bindings run.
     */
    @Bindable
    public WaterMarkHistoryActivity.ClickHandler mListener;

    @Bindable
    public WaterMarkCameraViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches. toolIni is the
     * included layout's own binding and may be null if the include is absent.
     */
    public ActivityWatermarkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentView, SwipeRecyclerView recyclerView, TextView emptyText, TextView clearText
        , IncludeToolbarBinding toolIni, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.clearText = clearText;
        this.toolIni = toolIni;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public static ActivityWatermarkHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWatermarkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityWatermarkHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same literal appears in all four factory methods here; changing the layout means
        // changing every one of them.
        return ViewDataBinding.<ActivityWatermarkHistoryBinding>inflateInternal(inflater, 2131492944, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityWatermarkHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the returned root is detached and must be
        // added to a view tree by the caller.
        return ViewDataBinding.<ActivityWatermarkHistoryBinding>inflateInternal(inflater, 2131492944, null, false, bindingComponent);
    }

    public static ActivityWatermarkHistoryBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method is deprecated.
    * Use {@link #bind(android.view.View)}
    */
    @Deprecated
    public static ActivityWatermarkHistoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityWatermarkHistoryBinding)bind(bindingComponent, view, 2131492944);
    }

    /**
     * Abstract, so whether setting the listener marks anything dirty or requests a rebind is left
     * to the subclass.
     */
    public abstract void setListener(@Nullable WaterMarkHistoryActivity.ClickHandler listener);

    @Nullable
    public WaterMarkHistoryActivity.ClickHandler getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

    @Nullable
    public WaterMarkCameraViewModel getViewModel() {
        return mViewModel;
    }
}
