// Stand-in for Umeng share (share platforms are not installed here): records what would be shared and tells the listener that the platform app is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    private static final List<ShareAction> shared = Collections.synchronizedList(new ArrayList<>());
    private static ShareAction openBoard;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<SHARE_MEDIA> displayList = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private BaseMediaObject media;

    /**
     * The activity is not kept, since no board is shown and no platform app is launched.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = new ArrayList<>(Arrays.asList(platforms));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public void open() {
        open(null);
    }

    /** There is no board to show: it becomes the open board, which a run or test picks from. */
    public void open(ShareBoardConfig config) {
        openBoard = this;
    }

    /** Stand-in only: picks an item of this board, as a tap on it would. */
    public void clickBoard(SHARE_MEDIA media) {
        if (!displayList.contains(media)) return;
        if (openBoard == this) openBoard = null;
        if (boardListener != null) boardListener.onclick(new SnsPlatform(media), media);
    }

    /** The share is recorded; the listener hears onStart, then onError: no platform app is installed here. */
    public void share() {
        shared.add(this);
        if (callback == null) return;
        UMShareListener listener = callback;
        handler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, new Throwable("2008: " + platform + " is not installed"));
        });
    }

    public SHARE_MEDIA getPlatform() { return platform; }
    public String getText() { return text; }
    public BaseMediaObject getMedia() { return media; }

    /** Stand-in only: the board opened last and not picked from yet. */
    public static ShareAction getOpenBoard() { return openBoard; }

    /** Stand-in only: every share made so far, oldest first. */
    public static List<ShareAction> getShared() { return new ArrayList<>(shared); }
}
