package com.solmeza.wzagriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.maps.MapView;
import com.solmeza.wzagriculture.R;
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity;
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel;

/**
 * Binding for the activity_history_track layout: map, playback controls, track list, weather card
 * include and car view pager include.
 */
public abstract class ActivityHistoryTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final MapView mapView;

  /**
   * Filled by binding the include's root view directly. Unlike weatherCard it is not a contained
   * binding, so it does not follow this binding's rebinds or lifecycle owner.
   */
  @NonNull
  public final IncludeCarViewpagerBinding includeCarViewpager;

  @NonNull
  public final RecyclerView trackList;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RelativeLayout controlPanel;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView backButton;

  /**
   * Contained include: it shares this binding's lifecycle owner and is rebound in each pass.
   */
  @NonNull
  public final CardWeatherBinding weatherCard;

  @Bindable
  public TrackViewModel mViewModel;

  /**
   * Receives the four click callbacks. While null, clicks on those views do nothing.
   */
  @Bindable
  public HistoryTrackActivity.ProxyClick mProxy;

  /**
   * Arguments are matched by position only. Three ImageViews, two RelativeLayouts and two
   * TextViews share types, so swapping any of them in the Impl's call compiles but binds the wrong
   * view.
   */
  public ActivityHistoryTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton, ImageView locateButton, MapView mapView,
      IncludeCarViewpagerBinding includeCarViewpager, RecyclerView trackList,
      LinearLayout infoPanel, CardView cardView, SeekBar progressBar, RelativeLayout controlPanel,
      TextView speedText, SwipeRefreshLayout refreshLayout, RelativeLayout headerLayout,
      TextView timeText, ImageView backButton, CardWeatherBinding weatherCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.locateButton = locateButton;
    this.mapView = mapView;
    this.includeCarViewpager = includeCarViewpager;
    this.trackList = trackList;
    this.infoPanel = infoPanel;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.controlPanel = controlPanel;
    this.speedText = speedText;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.timeText = timeText;
    this.backButton = backButton;
    this.weatherCard = weatherCard;
  }

  public abstract void setViewModel(@Nullable TrackViewModel viewModel);

  public abstract void setProxy(@Nullable HistoryTrackActivity.ProxyClick proxy);

  @NonNull
  public static ActivityHistoryTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is inflated without attaching and without a parent's layout
    // params.
    return ViewDataBinding.<ActivityHistoryTrackBinding>inflateInternal(inflater, R.layout.activity_history_track, null, false, component);
  }

  @NonNull
  public static ActivityHistoryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryTrackBinding>inflateInternal(inflater, R.layout.activity_history_track, root, attachToRoot, component);
  }

  public static ActivityHistoryTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_history_track.
    return (ActivityHistoryTrackBinding)bind(component, view, R.layout.activity_history_track);
  }
}
