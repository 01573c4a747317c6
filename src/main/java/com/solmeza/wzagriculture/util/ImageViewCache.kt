/*
 * Keeps a process-wide registry of LongSparseArray maps of ImageViews, grouped by string key, and
 * creates each group on first request.
 */
package com.solmeza.wzagriculture.util

import android.util.LongSparseArray
import android.widget.ImageView
import java.util.LinkedHashMap

object ImageViewCache {
    private val imageCacheMap = LinkedHashMap<String, LongSparseArray<ImageView>>()

    fun getImageArray(key: String): LongSparseArray<ImageView> {
        // The same key always returns the same array, so callers share and mutate one group.
        var array: LongSparseArray<ImageView>? = imageCacheMap[key]
        if (array == null) {
            array = LongSparseArray()
            imageCacheMap[key] = array
        }
        return array
    }
}
