/*
 * Single-method callback through which a caller receives a loaded Bitmap.
 */
package com.solmeza.wzagriculture.util;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
