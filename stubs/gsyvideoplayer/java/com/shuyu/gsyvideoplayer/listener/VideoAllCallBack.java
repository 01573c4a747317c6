// Stand-in for GSYVideoPlayer (not served; its players are native): the player event callback (only what this stand-in reports).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
