// Stand-in for the AMap search SDK (a network POI service, cannot run here): a nearby search answered from the places a run or test registers.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * {@link #register(PoiItem)} puts a place on the (process-wide) map. A search with a bound is
 * answered, on the main thread, with the registered places within the bound's radius, nearest
 * first, whose title or snippet contains the keyword (an empty keyword matches all).
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;

        /**
         * Category and city are kept but never filter results here, unlike the SDK's search.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public String getQueryString() { return query; }
        public String getCategory() { return ctgr; }
        public String getCity() { return city; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radiusInMeters; }
    }

    private static final List<PoiItem> places = new ArrayList<>();

    /** Entry point for runs and tests: a place that nearby searches can find. */
    public static void register(PoiItem item) {
        synchronized (places) {
            places.add(item);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    /**
     * Results are chosen when called, all in one page, and always come with code 1000; the SDK
     * searches over the network, returns results page by page and can report errors.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        synchronized (places) {
            for (PoiItem p : places) {
                boolean near = bound == null || distance(bound.getCenter(), p.getLatLonPoint()) <= bound.getRange();
                boolean named = p.getTitle().contains(query.getQueryString()) || p.getSnippet().contains(query.getQueryString());
                if (near && named) found.add(p);
            }
        }
        if (bound != null) found.sort(Comparator.comparingDouble(p -> distance(bound.getCenter(), p.getLatLonPoint())));
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(found), 1000);
        });
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000, la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
