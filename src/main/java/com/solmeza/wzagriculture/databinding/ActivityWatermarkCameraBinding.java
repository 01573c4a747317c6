/*
 * Declares the view-holding base for the activity_watermark_camera layout binding. It stores one
 * final reference per laid-out view, passed in by a concrete subclass's constructor, and two
 * bindable variables, the action handler and the view model. The static bind and inflate methods
 * use the layout id with ViewDataBinding and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component. Setting the variables is left
 * abstract, so the subclass decides how a new value marks bindings dirty and requests a rebind.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.util.weight.AutoFitTextureView;
import com.solmeza.wzagriculture.watercamera.WaterMarkCameraActivity;
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel;

public abstract class ActivityWatermarkCameraBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ImageView arrowButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView cameraFlashButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView captureIcon;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView galleryButton;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final RelativeLayout mapLayout;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final TextView latitudeText;
    @NonNull
    public final LinearLayout toolLayout;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final ImageView switchButton;
    @NonNull
    public final AutoFitTextureView cameraView;
    @NonNull
    public final ImageView watermarkIcon;
    @NonNull
    public final TextView longitudeText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView weatherText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final ImageView zoomButton;

    /**
     * Current action handler. getActivity returns it, and the abstract setActivity is where it
     * gets replaced.
     */
    @Bindable
    public WaterMarkCameraActivity.ActionHandler mActivity;
    /**
     * Current view model, read by getViewModel and replaced through the abstract setViewModel.
     */
    @Bindable
    public WaterMarkCameraViewModel mViewModel;

    /**
     * Views arrive already looked up and cast by the subclass, so this constructor only stores
     * them. localFieldCount is passed to the base class so it can size its table of observed
     * fields.
     */
    public ActivityWatermarkCameraBinding(Object bindingComponent, View root, int localFieldCount, TextView addressText,
            MapView mapView, ImageView arrowButton, ImageView backButton, RelativeLayout bottomLayout,
            TextView companyText, ConstraintLayout contentLayout, ImageView cameraFlashButton, TextView dateText,
            ImageView captureIcon, LinearLayout bottomBar, ImageView closeButton, ImageView galleryButton,
            ImageView locationIcon, RelativeLayout mapLayout, LinearLayout companyLayout, TextView latitudeText,
            LinearLayout toolLayout, RelativeLayout topBar, ImageView switchButton, AutoFitTextureView cameraView,
            ImageView watermarkIcon, TextView longitudeText, TextView noteText, TextView timeText,
            TextView titleText, TextView weatherText, TextView weekText, ImageView zoomButton) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.mapView = mapView;
        this.arrowButton = arrowButton;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.companyText = companyText;
        this.contentLayout = contentLayout;
        this.cameraFlashButton = cameraFlashButton;
        this.dateText = dateText;
        this.captureIcon = captureIcon;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.galleryButton = galleryButton;
        this.locationIcon = locationIcon;
        this.mapLayout = mapLayout;
        this.companyLayout = companyLayout;
        this.latitudeText = latitudeText;
        this.toolLayout = toolLayout;
        this.topBar = topBar;
        this.switchButton = switchButton;
        this.cameraView = cameraView;
        this.watermarkIcon = watermarkIcon;
        this.longitudeText = longitudeText;
        this.noteText = noteText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.weatherText = weatherText;
        this.weekText = weekText;
        this.zoomButton = zoomButton;
    }

    /**
     * Looks up or creates the binding for a view inflated from activity_watermark_camera, using
     * the given binding component, and casts it to this type.
     */
    @Deprecated
    public static ActivityWatermarkCameraBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityWatermarkCameraBinding) ViewDataBinding.bind(obj, view, R.layout.activity_watermark_camera);
    }

    /**
     * Same as the two-argument bind, using the default binding component.
     */
    public static ActivityWatermarkCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_watermark_camera through ViewDataBinding.inflateInternal. The container
     * and attachToRoot flag are passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityWatermarkCameraBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_watermark_camera, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view is not added to any
     * container.
     */
    @Deprecated
    @NonNull
    public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityWatermarkCameraBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_watermark_camera, null, false, obj);
    }

    /**
     * Parentless inflate using the default binding component.
     */
    @NonNull
    public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate into an optional container, using the default binding component, with attachToRoot
     * choosing whether the root is added to that container.
     */
    @NonNull
    public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding, which stores the handler in mActivity.
     */
    public abstract void setActivity(@Nullable WaterMarkCameraActivity.ActionHandler activity);

    @Nullable
    public WaterMarkCameraActivity.ActionHandler getActivity() {
        return mActivity;
    }

    /**
     * Implemented by the concrete binding, which stores the view model in mViewModel.
     */
    public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);

    @Nullable
    public WaterMarkCameraViewModel getViewModel() {
        return mViewModel;
    }
}
