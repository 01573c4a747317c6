// Stand-in for the AMap search SDK (a network geocoding service, cannot run here): reverse geocoding answered from the addresses a run or test registers.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * {@link #register(Context, LatLonPoint, RegeocodeAddress)} puts an address at a point (per
 * application). A query is answered, on the main thread, with the nearest registered address
 * within its radius; with none, a plain address that only gives the coordinates.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    /** Result code of a search that succeeded. */
    public static final int SUCCESS = com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final class Entry {
        final LatLonPoint point;
        final RegeocodeAddress address;

        Entry(LatLonPoint point, RegeocodeAddress address) {
            this.point = point;
            this.address = address;
        }
    }

    private static final Map<Context, List<Entry>> registered = new WeakHashMap<>();

    private static List<Entry> entries(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (registered) {
            List<Entry> list = registered.get(app);
            if (list == null) {
                list = new ArrayList<>();
                registered.put(app, list);
            }
            return list;
        }
    }

    /** Entry point for runs and tests: the address at a point. */
    public static void register(Context context, LatLonPoint point, RegeocodeAddress address) {
        List<Entry> list = entries(context);
        synchronized (registered) {
            list.add(new Entry(point, address));
        }
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread, to the listener set by then. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        // No network is used here, and the listener always gets the success code; the SDK can
        // instead report failures such as a network error through rCode.
        handler.post(() -> {
            RegeocodeResult result = new RegeocodeResult(query, find(query));
            if (listener != null) listener.onRegeocodeSearched(result, SUCCESS);
        });
    }

    /**
     * The query's coordinate type is ignored here, so a gps point is matched as given, not
     * converted as the SDK does.
     */
    private RegeocodeAddress find(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        RegeocodeAddress best = null;
        double bestDistance = query.getRadius();
        synchronized (registered) {
            for (Entry e : entries(context)) {
                double d = distance(p, e.point);
                if (d <= bestDistance) {
                    bestDistance = d;
                    best = e.address;
                }
            }
        }
        if (best != null) return best;
        RegeocodeAddress plain = new RegeocodeAddress();
        plain.setFormatAddress(String.format(Locale.US, "%.6f,%.6f", p.getLatitude(), p.getLongitude()));
        return plain;
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
