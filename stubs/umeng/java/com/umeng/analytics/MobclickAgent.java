// Stand-in for Umeng analytics (a reporting service, cannot run here): records the events the app reports; nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, Object>> eventValues = Collections.synchronizedList(new ArrayList<>());
    private static boolean catchUncaughtExceptions = true;
    private static PageMode pageMode = PageMode.AUTO;

    /**
     * The flag is only stored here; no crash handler is installed, unlike Umeng, which collects
     * crashes while it is on.
     */
    public static void setCatchUncaughtExceptions(boolean enable) {
        catchUncaughtExceptions = enable;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        onEventObject(context, eventId, null);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        events.add(eventId);
        eventValues.add(map == null ? Collections.emptyMap() : new HashMap<>(map));
    }

    /** Stand-in only: the event ids reported so far, oldest first. */
    public static List<String> getEvents() {
        return new ArrayList<>(events);
    }

    /** Stand-in only: the values of each reported event, in the order of getEvents. */
    public static List<Map<String, Object>> getEventValues() {
        return new ArrayList<>(eventValues);
    }
}
