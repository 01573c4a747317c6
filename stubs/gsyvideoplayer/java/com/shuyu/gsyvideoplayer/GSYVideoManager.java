// Stand-in for GSYVideoPlayer (not served; its players are native): releases every player view that set up a video.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    /** Called by a player when it is set up with a URL. */
    public static void register(StandardGSYVideoPlayer player) {
        if (!players.contains(player)) players.add(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) {
            // Only the views' state is reset; GSYVideoPlayer also releases the media player that
            // is playing.
            player.release();
        }
        players.clear();
    }
}
