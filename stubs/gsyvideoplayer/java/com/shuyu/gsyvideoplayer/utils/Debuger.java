// Stand-in for GSYVideoPlayer (not served; its players are native): the debug-log switch.
package com.shuyu.gsyvideoplayer.utils;

public class Debuger {
    private static boolean debug;

    public static void enable() {
        // Only a flag here; GSYVideoPlayer then prints its debug logs.
        debug = true;
    }

    public static boolean isDebug() {
        return debug;
    }
}
