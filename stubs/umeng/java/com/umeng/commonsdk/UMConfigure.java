// Stand-in for Umeng analytics (a reporting service, cannot run here): keeps the init settings; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;
    private static boolean processEvent;

    /**
     * Context, deviceType and pushSecret are ignored; nothing is set up.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }

    public static boolean isInit() {
        return appKey != null;
    }
}
