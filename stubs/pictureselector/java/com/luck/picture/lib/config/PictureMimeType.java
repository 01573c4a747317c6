// Stand-in for PictureSelector (no served version fits the calls; the gallery and camera are device UIs): the media kinds to choose from and tests on a path's kind.
package com.luck.picture.lib.config;

import android.text.TextUtils;

import java.util.Locale;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static boolean isHasHttp(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http") || path.startsWith("https"));
    }

    public static boolean isUrlHasGif(String url) {
        return !TextUtils.isEmpty(url) && url.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public static boolean isUrlHasImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".gif") || lower.endsWith(".bmp");
    }
}
