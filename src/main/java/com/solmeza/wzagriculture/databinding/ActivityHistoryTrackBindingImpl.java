/*
 * Locates the views of activity_history_track, keeps the included weather binding in step, and
 * turns clicks on four views into calls on the proxy. Each view gets its own ClickDispatcher,
 * created with this handler and a source id. _internalCallbackOnClick switches on that id to
 * choose startOrPause, deleteLocal, toHistory or setSpeed. Listeners are attached only when
 * executeBindings sees bit 0x8, which invalidateAll sets; the constructor calls invalidateAll, so
 * the first binding pass wires them. The proxy is read at click time, so replacing it needs no new
 * listeners.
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

import callback.ClickDispatcher;

public class ActivityHistoryTrackBindingImpl extends ActivityHistoryTrackBinding implements ClickDispatcher.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots. Slot 0 is the root, slot 6 the included card_weather layout, and the id
    // table below fills the rest except 1 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"card_weather"},
        new int[] {6},
        new int[] {R.layout.card_weather});
    sViewsWithIds = new SparseIntArray();
    // The car_viewpager view sits in slot 5 as a plain view; the constructor binds it to
    // IncludeCarViewpagerBinding itself.
    sViewsWithIds.put(R.id.car_viewpager, 5);
    sViewsWithIds.put(R.id.map_view, 7);
    sViewsWithIds.put(R.id.header_layout, 8);
    sViewsWithIds.put(R.id.play_button, 9);
    sViewsWithIds.put(R.id.time_text, 10);
    sViewsWithIds.put(R.id.card_view, 11);
    sViewsWithIds.put(R.id.control_panel, 12);
    sViewsWithIds.put(R.id.progress_bar, 13);
    sViewsWithIds.put(R.id.info_panel, 14);
    sViewsWithIds.put(R.id.locate_button, 15);
    sViewsWithIds.put(R.id.refresh_layout, 16);
    sViewsWithIds.put(R.id.track_list, 17);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  /**
   * Slot 1. A click on it calls the proxy's startOrPause.
   */
  @NonNull
  public final android.widget.LinearLayout clickableLayout;
  /**
   * Slot 4, a view without an id that the binding only clears the tag of.
   */
  @NonNull
  public final android.widget.LinearLayout boundLayout;
  /**
   * Source id 4; set on speedNum, it leads to setSpeed.
   */
  @Nullable
  public final android.view.View.OnClickListener textClickListener;
  /**
   * Source id 1; set on clickableLayout, it leads to startOrPause.
   */
  @Nullable
  public final android.view.View.OnClickListener layoutClickListener;
  /**
   * Source id 2; set on the weather card root, it leads to deleteLocal.
   */
  @Nullable
  public final android.view.View.OnClickListener weatherClickListener;
  /**
   * Source id 3; set on backButton, it leads to toHistory.
   */
  @Nullable
  public final android.view.View.OnClickListener imageClickListener;

  // directly mark state and invalidate flag
  public long mDirtyFlags = -1L;

  public ActivityHistoryTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 18-slot array by walking the tree from root with the include and id
    // tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ActivityHistoryTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers differ from field order; for example, tvStart is slot 9 (play_button), speedNum
    // slot 3 and backButton slot 2. Only the weather card is observed, as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (com.amap.api.maps.MapView) bindings[7]
        , bindings[5] != null ? com.solmeza.wzagriculture.databinding.IncludeCarViewpagerBinding.bind((android.view.View) bindings[5]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.SeekBar) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (com.solmeza.wzagriculture.databinding.CardWeatherBinding) bindings[6]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Tags are cleared on views that held binding tags, so their tags are free for other use.
    this.rootLayout.setTag(null);
    this.clickableLayout = (android.widget.LinearLayout) bindings[1];
    this.clickableLayout.setTag(null);
    this.boundLayout = (android.widget.LinearLayout) bindings[4];
    this.boundLayout.setTag(null);
    this.speedNum.setTag(null);
    this.backButton.setTag(null);
    // Registers the weather binding as a child so its changes reach onFieldChange.
    setContainedBinding(this.weatherCard);
    setRootTag(root);
    // listeners
    textClickListener = new ClickDispatcher(this,4);
    // Built before invalidateAll so that the first executeBindings has non-null listeners to
    // attach.
    layoutClickListener = new ClickDispatcher(this,1);
    weatherClickListener = new ClickDispatcher(this,2);
    imageClickListener = new ClickDispatcher(this,3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x8 alone. This is the bit executeBindings checks before
        // attaching listeners, so each full invalidation wires them again.
        mDirtyFlags = 0x8L;
    }
    weatherCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either this binding or the weather card counts.
    if (weatherCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 goes to setProxy and id 4 to setViewModel. Any other id returns false, and a wrong type
    // throws ClassCastException.
    if (1 == variableId) {
      setProxy((com.solmeza.wzagriculture.track.ui.HistoryTrackActivity.ProxyClick) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.solmeza.wzagriculture.track.viewmodel.TrackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProxy(@Nullable com.solmeza.wzagriculture.track.ui.HistoryTrackActivity.ProxyClick Proxy) {
    this.mProxy = Proxy;
    synchronized(this) {
      // Sets 0x2 and notifies property 1. executeBindings does not test this bit, so the listeners
      // stay as they are and simply see the new proxy on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.solmeza.wzagriculture.track.viewmodel.TrackViewModel ViewModel) {
    // Stores the reference only; no view reads the view model here, so no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The weather binding gets the same owner so any LiveData it observes follows this lifecycle.
    weatherCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWeatherCard((com.solmeza.wzagriculture.databinding.CardWeatherBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeWeatherCard(CardWeatherBinding WeatherCard, int fieldId) {
    // Only a whole-object change is recorded, as bit 0x1. Other field ids return false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the
      // binding work sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Example: after invalidateAll the flags hold 0x8, so all four listeners are set. If
      // setProxy alone set 0x2, the test fails and nothing is reattached.
      this.clickableLayout.setOnClickListener(layoutClickListener);
      this.speedNum.setOnClickListener(textClickListener);
      this.backButton.setOnClickListener(imageClickListener);
      this.weatherCard.getRoot().setOnClickListener(weatherClickListener);
    }
    // Runs the weather binding's pending work after this binding's own.
    executeBindingsOn(weatherCard);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    com.solmeza.wzagriculture.track.ui.HistoryTrackActivity.ProxyClick proxy;
    // Each case copies mProxy into a local before the null check, so a concurrent setProxy(null)
    // cannot null it between check and call. Example: a tap on backButton arrives with source 3
    // and calls toHistory. An unknown source id matches no case and does nothing.
    switch (sourceId) {
      case 1:
        proxy = mProxy;
        if (proxy != null) {
          proxy.startOrPause();
        }
        break;
      case 2:
        proxy = mProxy;
        if (proxy != null) {
          proxy.deleteLocal();
        }
        break;
      case 3:
        proxy = mProxy;
        if (proxy != null) {
          proxy.toHistory();
        }
        break;
      case 4:
        proxy = mProxy;
        if (proxy != null) {
          proxy.setSpeed();
        }
        break;
    }
  }
}
