// Stand-in for PictureSelector (no served version fits the calls; the gallery and camera are device UIs): names files after the moment they are made.
package com.luck.picture.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date());
    }
}
