// Stand-in for the AMap location SDK (a device location service, cannot run here): reports to its listener the positions a run or test feeds in.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The "device" of one application: its privacy consent, its current position and the started
 * clients. {@link #feed(Context, AMapLocation)} makes a position current and queues it for every
 * started client. A started client hands its queue to its listener on the main thread, one
 * position per option interval (the first at once); a client started later begins with the
 * current position. A once-only option stops the client after its first position.
 */
public class AMapLocationClient {
    private static final class Device {
        boolean privacyShown;
        boolean privacyAgreed;
        AMapLocation current;
        final List<AMapLocationClient> started = new ArrayList<>();
    }

    private static final Map<Context, Device> devices = new WeakHashMap<>();

    private static Device device(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (devices) {
            Device d = devices.get(app);
            if (d == null) {
                d = new Device();
                devices.put(app, d);
            }
            return d;
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        device(context).privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        device(context).privacyAgreed = isAgree;
    }

    /** Entry point for runs and tests: the device now is at this position. */
    public static void feed(Context context, AMapLocation location) {
        Device d = device(context);
        List<AMapLocationClient> clients;
        synchronized (devices) {
            d.current = location;
            clients = new ArrayList<>(d.started);
        }
        for (AMapLocationClient client : clients) {
            client.enqueue(location);
        }
    }

    private final Device device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<AMapLocation> queue = new ArrayDeque<>();
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean delivering;
    private boolean background;
    private final Runnable deliverNext = this::deliverNext;

    /** As in the real SDK, a client needs the privacy notice shown and agreed first. */
    public AMapLocationClient(Context context) throws Exception {
        device = device(context);
        if (!device.privacyShown || !device.privacyAgreed) {
            throw new Exception("AMap privacy compliance: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        synchronized (devices) {
            if (started) return;
            started = true;
            device.started.add(this);
            if (device.current != null) queue.add(device.current);
            schedule(0);
        }
    }

    public void stopLocation() {
        synchronized (devices) {
            started = false;
            delivering = false;
            device.started.remove(this);
            queue.clear();
        }
        handler.removeCallbacks(deliverNext);
    }

    public boolean isStarted() {
        return started;
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {
        // This only sets a flag: no foreground notification is posted, whereas the SDK shows the
        // given notification so that locating can go on in the background.
        background = true;
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        background = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void enqueue(AMapLocation location) {
        synchronized (devices) {
            if (!started) return;
            queue.add(location);
            if (!delivering) schedule(0);
        }
    }

    private void schedule(long delay) {
        delivering = true;
        handler.postDelayed(deliverNext, delay);
    }

    private void deliverNext() {
        AMapLocation location;
        synchronized (devices) {
            location = started ? queue.poll() : null;
            if (location == null) delivering = false;
        }
        // While no position has been fed, the listener is never called, whereas the SDK reports a
        // failed attempt with a location carrying a nonzero error code.
        if (location == null) return;
        if (location.getTime() == 0) location.setTime(System.currentTimeMillis());
        if (listener != null) listener.onLocationChanged(location);
        synchronized (devices) {
            if (option.isOnceLocation()) {
                stopLocation();
            } else if (started) {
                schedule(option.getInterval());
            }
        }
    }
}
