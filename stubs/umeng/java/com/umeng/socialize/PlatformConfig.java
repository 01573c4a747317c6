// Stand-in for Umeng share (share platforms are not installed here): keeps the platform keys and file provider.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String fileProvider;
    private static String wxFileProvider;

    /**
     * The secret is dropped; only the id is kept.
     */
    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
