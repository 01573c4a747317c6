/*
 * Callback interface that receives a Bitmap through its single method.
 */
package com.solmeza.wzagriculture.util

import android.graphics.Bitmap

interface GlideBitmapListener {
    fun glideBitmapListenr(bitMap: Bitmap);
}
