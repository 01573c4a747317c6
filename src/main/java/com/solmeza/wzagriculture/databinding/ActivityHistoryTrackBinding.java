/*
 * Holds the views of the activity_history_track layout, a TrackViewModel and a
 * HistoryTrackActivity.ProxyClick. The layout includes a map view, a list inside a swipe-refresh
 * layout, a seek bar, and two nested bindings, one for a car view pager and one for a weather
 * card. Callers obtain an instance through the inflate or bind factories, which resolve to a
 * subclass implementing setViewModel and setProxy. In that subclass, clicks on four views are
 * passed to the proxy, while the other views receive no bound values.
 */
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

public abstract class ActivityHistoryTrackBinding extends ViewDataBinding {
  /**
   * Filled from the play_button id; no click listener is attached to it by the binding.
   */
  @NonNull
  public final ImageView tvStart;

  /**
   * Filled from the locate_button id.
   */
  @NonNull
  public final ImageView locateButton;

  /**
   * Filled from the map_view id.
   */
  @NonNull
  public final MapView gdMap;

  /**
   * The subclass builds this by calling IncludeCarViewpagerBinding.bind on the view with the
   * car_viewpager id, not through the include table.
   */
  @NonNull
  public final IncludeCarViewpagerBinding historyLl;

  @NonNull
  public final RecyclerView historyRecycler;

  /**
   * Filled from the info_panel id.
   */
  @NonNull
  public final LinearLayout speedLl;

  /**
   * Filled from the card_view id.
   */
  @NonNull
  public final CardView lineCv;

  /**
   * Filled from the progress_bar id.
   */
  @NonNull
  public final SeekBar rateSeekbar;

  @NonNull
  public final RelativeLayout controlPanel;

  /**
   * A view without an id. The subclass finds it by its binding slot, and a click on it calls the
   * proxy's setSpeed.
   */
  @NonNull
  public final TextView speedNum;

  /**
   * Filled from the refresh_layout id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Filled from the time_text id.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Found by binding slot, not by id. Its click calls the proxy's toHistory.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * The included card_weather binding. Its root also takes a click that calls the proxy's
   * deleteLocal.
   */
  @NonNull
  public final CardWeatherBinding weatherCard;

  @Bindable
  public TrackViewModel mViewModel;

  /**
   * Read when a click arrives, not during binding. While it is null, clicks on the bound views do
   * nothing.
   */
  @Bindable
  public HistoryTrackActivity.ProxyClick mProxy;

  /**
   * All views arrive already cast. _localFieldCount is the number of observed slots; the subclass
   * passes 1, for the weather card.
   */
  public ActivityHistoryTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvStart, ImageView locateButton, MapView gdMap,
      IncludeCarViewpagerBinding historyLl, RecyclerView historyRecycler,
      LinearLayout speedLl, CardView lineCv, SeekBar rateSeekbar, RelativeLayout controlPanel,
      TextView speedNum, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout headerLayout,
      TextView timeText, ImageView backButton, CardWeatherBinding weatherCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStart = tvStart;
    this.locateButton = locateButton;
    this.gdMap = gdMap;
    this.historyLl = historyLl;
    this.historyRecycler = historyRecycler;
    this.speedLl = speedLl;
    this.lineCv = lineCv;
    this.rateSeekbar = rateSeekbar;
    this.controlPanel = controlPanel;
    this.speedNum = speedNum;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.headerLayout = headerLayout;
    this.timeText = timeText;
    this.backButton = backButton;
    this.weatherCard = weatherCard;
  }

  public abstract void setViewModel(@Nullable TrackViewModel viewModel);

  @Nullable
  public TrackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass marks this change dirty and requests a rebind, unlike setViewModel.
   */
  public abstract void setProxy(@Nullable HistoryTrackActivity.ProxyClick proxy);

  @NonNull
  public static ActivityHistoryTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, unattached, using the given component.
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
    // root and attachToRoot pass through unchanged.
    return ViewDataBinding.<ActivityHistoryTrackBinding>inflateInternal(inflater, R.layout.activity_history_track, root, attachToRoot, component);
  }

  public static ActivityHistoryTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells the base which binding to build.
    return (ActivityHistoryTrackBinding)bind(component, view, R.layout.activity_history_track);
  }
}
