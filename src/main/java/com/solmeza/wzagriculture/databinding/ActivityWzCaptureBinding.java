/*
 * Declares the binding type for a capture screen layout. It holds twelve final view fields, two of
 * which (titleLayout and transferGrid) are nested bindings, plus three bindable variables for a
 * content view, a TripStaticViewModel and a TripStaticClickHandler. The constructor only stores
 * the views its subclass passes in. The static bind and inflate helpers forward one layout
 * constant to ViewDataBinding and use DataBindingUtil's default component when none is given.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.group.ui.TripStaticActivity;
import com.solmeza.wzagriculture.group.viewmodel.TripStaticViewModel;

public abstract class ActivityWzCaptureBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView flashImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomPanel;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * A binding rather than a view; the subclass registers it as a contained binding and observes
     * it as local field 0, so its rebinds follow this one.
     */
    @NonNull
    public final com.solmeza.wzagriculture.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final android.widget.RelativeLayout previewContainer;
    @NonNull
    public final android.view.SurfaceView cameraSurface;
    /**
     * Another binding rather than a view; the subclass builds it with TransferGridBinding.bind and
     * passes null when its slot is empty.
     */
    @NonNull
    public final com.solmeza.wzagriculture.databinding.TransferGridBinding transferGrid;
    @NonNull
    public final com.yzq.zxinglibrary.view.ViewfinderView scanView;
    /**
     * These three variables are written only through the subclass setters, which store them
     * without requesting a rebind.
     */
    @Bindable
    public View mContentView;
    @Bindable
    public TripStaticViewModel mViewModel;
    @Bindable
    public TripStaticActivity.TripStaticClickHandler mListener;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the subclass
     * passes 1, for titleLayout.
     */
    public ActivityWzCaptureBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.LinearLayoutCompat topBar
        , androidx.appcompat.widget.AppCompatImageView shareImage
        , androidx.appcompat.widget.LinearLayoutCompat bottomBar
        , androidx.appcompat.widget.AppCompatImageView flashImage
        , androidx.appcompat.widget.LinearLayoutCompat bottomPanel
        , android.widget.TextView titleText
        , com.solmeza.wzagriculture.databinding.TitleLayoutBinding titleLayout
        , android.widget.RelativeLayout previewContainer
        , android.view.SurfaceView cameraSurface
        , com.solmeza.wzagriculture.databinding.TransferGridBinding transferGrid
        , com.yzq.zxinglibrary.view.ViewfinderView scanView
    ) {
        // The base constructor must run before the fields are assigned, and the final fields can
        // be set only here.
        super(_bindingComponent, _root, _localFieldCount);
                this.backImage = backImage;
                this.topBar = topBar;
                this.shareImage = shareImage;
                this.bottomBar = bottomBar;
                this.flashImage = flashImage;
                this.bottomPanel = bottomPanel;
                this.titleText = titleText;
                this.titleLayout = titleLayout;
                this.previewContainer = previewContainer;
                this.cameraSurface = cameraSurface;
                this.transferGrid = transferGrid;
                this.scanView = scanView;
    }

    @Deprecated
    public static ActivityWzCaptureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library returns this binding type for the constant; a view from
        // another layout makes it fail.
        return (ActivityWzCaptureBinding) ViewDataBinding.bind(bindingComponent, view, 2131492947);
    }
    public static ActivityWzCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWzCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWzCaptureBinding) ViewDataBinding.inflateInternal(inflater, 2131492947, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityWzCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is left detached.
        return (ActivityWzCaptureBinding) ViewDataBinding.inflateInternal(inflater, 2131492947, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWzCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWzCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
