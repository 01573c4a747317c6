/*
 * Declares typed references to 26 views of the new watermark camera layout and two bindable
 * variables, along with static inflate and bind methods. The inflate overloads end in
 * inflateInternal and bind in the base class's bind, each with the same layout id literal, so the
 * library picks the concrete subclass, which hands the views to the constructor in its parameter
 * order. The listener and view model setters are abstract and left to that subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solmeza.wzagriculture.util.MyRelativeLayout;
import com.solmeza.wzagriculture.util.weight.AutoFitTextureView;
import com.solmeza.wzagriculture.watercamera.WaterMarkCameraNewActivity;
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWatermarkNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView albumImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ImageView captureImage;

    /**
     * Typed as MyRelativeLayout, like previewLayout, not as a plain RelativeLayout.
     */
    @NonNull
    public final MyRelativeLayout cameraLayout;

    @NonNull
    public final RelativeLayout controlLayout;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final ImageView flashImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final LinearLayout modeLayout;

    @NonNull
    public final TextView modeText;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final MyRelativeLayout previewLayout;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final RelativeLayout shutterLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout tabLayout;

    /**
     * Typed as AutoFitTextureView, so code using this field can reach that class's own methods
     * without a cast.
     */
    @NonNull
    public final AutoFitTextureView textureView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final ImageView switchImage;

    /**
     * No getter is declared in this class, so callers read this public field directly.
     */
    @Bindable
    public WaterMarkCameraNewActivity.ClickHandler listener;

    /**
     * Also public with no getter here; only the abstract setter below writes it through a
     * subclass.
     */
    @Bindable
    public WaterMarkCameraViewModel viewModel;

    /**
     * Views arrive in this parameter order, which differs from the field order above; many
     * parameters share TextView, ImageView, LinearLayout or RelativeLayout, and two share
     * MyRelativeLayout, so passing two of them in swapped order still compiles and silently wires
     * the wrong view.
     */
    public ActivityWatermarkNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, ImageView backImage, ImageView switchImage
        , ImageView flashImage, RelativeLayout topBar, TextView timeText, LinearLayout leftPanel
        , LinearLayout rightPanel, RelativeLayout bottomBar, RelativeLayout shutterLayout
        , LinearLayout modeLayout, TextView modeText, MyRelativeLayout previewLayout
        , RelativeLayout overlayLayout, RelativeLayout controlLayout, MyRelativeLayout cameraLayout
        , TextView hintText, ImageView captureImage, AutoFitTextureView textureView
        , TextView counterText, LinearLayout tabLayout, MagicIndicator magicIndicator
        , ImageView albumImage, ImageView settingsImage, ViewPager pager) {
        // _localFieldCount is the number of observable slots the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backImage = backImage;
        this.switchImage = switchImage;
        this.flashImage = flashImage;
        this.topBar = topBar;
        this.timeText = timeText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomBar = bottomBar;
        this.shutterLayout = shutterLayout;
        this.modeLayout = modeLayout;
        this.modeText = modeText;
        this.previewLayout = previewLayout;
        this.overlayLayout = overlayLayout;
        this.controlLayout = controlLayout;
        this.cameraLayout = cameraLayout;
        this.hintText = hintText;
        this.captureImage = captureImage;
        this.textureView = textureView;
        this.counterText = counterText;
        this.tabLayout = tabLayout;
        this.magicIndicator = magicIndicator;
        this.albumImage = albumImage;
        this.settingsImage = settingsImage;
        this.pager = pager;
    }


    @NonNull
    public static ActivityWatermarkNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWatermarkNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityWatermarkNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same literal is used by every factory method in this class; a layout change must
        // update each one.
        return ViewDataBinding.<ActivityWatermarkNewBinding>inflateInternal(inflater, 2131492945, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityWatermarkNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<ActivityWatermarkNewBinding>inflateInternal(inflater, 2131492945, null, false, bindingComponent);
    }

    public static ActivityWatermarkNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method is deprecated.
    * Use {@link #bind(android.view.View)}
    */
    @Deprecated
    public static ActivityWatermarkNewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the result is this
        // binding type.
        return (ActivityWatermarkNewBinding)bind(bindingComponent, view, 2131492945);
    }

    /**
     * Abstract, so whether setting the listener or view model marks anything dirty or triggers a
     * rebind is decided by the subclass.
     */
    public abstract void setListener(@Nullable WaterMarkCameraNewActivity.ClickHandler listener);

    public abstract void setViewModel(@Nullable WaterMarkCameraViewModel viewModel);
}
