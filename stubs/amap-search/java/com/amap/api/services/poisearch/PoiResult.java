// Stand-in for the AMap search SDK (a network POI service, cannot run here): the places of a search.
package com.amap.api.services.poisearch;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    public PoiResult(ArrayList<PoiItem> pois) { this.pois = pois; }

    public ArrayList<PoiItem> getPois() { return pois; }
}
