/*
 * Declares the binding type for a weather card layout with seven final view fields: an image, a
 * card, two text views and three containers. It has no bindable variables. The static bind and
 * inflate helpers pass one layout constant to ViewDataBinding and fall back to DataBindingUtil's
 * default component.
 */
package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardWeatherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView gpsSignal;
    @NonNull
    public final android.widget.RelativeLayout weatherContainer;
    @NonNull
    public final android.widget.TextView temperatureText;
    @NonNull
    public final android.widget.LinearLayout detailsLayout;
    @NonNull
    public final androidx.cardview.widget.CardView weatherCard;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView weatherText;

    /**
     * Several parameters share a type (two TextViews and two LinearLayouts), so a swapped argument
     * in the subclass call would still compile but assign the wrong view to a field.
     */
    public CardWeatherBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView gpsSignal
        , android.widget.RelativeLayout weatherContainer
        , android.widget.TextView temperatureText
        , android.widget.LinearLayout detailsLayout
        , androidx.cardview.widget.CardView weatherCard
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView weatherText
    ) {
        // The base constructor runs before the views are stored, and the final fields can be set
        // only in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
                this.gpsSignal = gpsSignal;
                this.weatherContainer = weatherContainer;
                this.temperatureText = temperatureText;
                this.detailsLayout = detailsLayout;
                this.weatherCard = weatherCard;
                this.footerLayout = footerLayout;
                this.weatherText = weatherText;
    }

    @Deprecated
    public static CardWeatherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library returns this binding type for the constant; a view from a
        // different layout makes it fail.
        return (CardWeatherBinding) ViewDataBinding.bind(bindingComponent, view, 2131492950);
    }
    public static CardWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardWeatherBinding) ViewDataBinding.inflateInternal(inflater, 2131492950, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CardWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated card is not attached to any
        // parent.
        return (CardWeatherBinding) ViewDataBinding.inflateInternal(inflater, 2131492950, null, false, bindingComponent);
    }
    @NonNull
    public static CardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with DataBindingUtil's default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
