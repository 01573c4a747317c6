// Stand-in for Umeng push (a push service, cannot run here): registration hands out a device token; messages a run or test hands over reach the app's handlers on the main thread.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class PushAgent {
    private static final Map<Context, PushAgent> agents = new WeakHashMap<>();

    public static PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (agents) {
            PushAgent agent = agents.get(app);
            if (agent == null) {
                agent = new PushAgent(app);
                agents.put(app, agent);
            }
            return agent;
        }
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int notificationPlaySound;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context;
    }

    public int getNotificationPlaySound() { return notificationPlaySound; }
    /**
     * The mode is only stored; the notifications UmengMessageHandler shows here never read it or
     * the display number.
     */
    public void setNotificationPlaySound(int mode) { notificationPlaySound = mode; }
    public int getDisplayNotificationNumber() { return displayNotificationNumber; }
    public void setDisplayNotificationNumber(int number) { displayNotificationNumber = number; }
    public UmengMessageHandler getMessageHandler() { return messageHandler; }
    public void setMessageHandler(UmengMessageHandler handler) { messageHandler = handler; }
    public UmengNotificationClickHandler getNotificationClickHandler() { return notificationClickHandler; }
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { notificationClickHandler = handler; }

    /** The device token: made once per installation and kept in the app's preferences. */
    public String getRegistrationId() {
        SharedPreferences prefs = context.getSharedPreferences("upush_standin", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            // The token is random and made on the device, not issued by a push server as with
            // Umeng.
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            prefs.edit().putString("device_token", token).apply();
        }
        return token;
    }

    /** Answers on the main thread with the device token. */
    public void register(UPushRegisterCallback callback) {
        String token = getRegistrationId();
        handler.post(() -> callback.onSuccess(token));
    }

    /** Entry point for runs and tests: a message arrives. */
    public void deliverMessage(UMessage msg) {
        handler.post(() -> {
            if (messageHandler != null) messageHandler.handleMessage(context, msg);
        });
    }

    /** Entry point for runs and tests: the user taps the notification of a message. */
    public void clickNotification(UMessage msg) {
        handler.post(() -> {
            if (notificationClickHandler != null) notificationClickHandler.handleMessage(context, msg);
        });
    }
}
