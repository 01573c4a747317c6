/*
 * Gives the image viewer the ImageView to animate from, looked up by key in the "page_main" array
 * returned by ImageViewCache.
 */
package com.solmeza.wzagriculture.util

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

class MyTransformer : Transformer {

    override fun getView(key: Long): ImageView? {  // 转换动画用的view
        return ImageViewCache.getImageArray("page_main")
            .get(key) as ImageView?
    }
}
