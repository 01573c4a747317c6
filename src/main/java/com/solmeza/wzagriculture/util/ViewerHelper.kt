/*
 * Builds the image viewer from the tapped photo and the full list with the app's loader and
 * transformer. It then attaches the overlay, giving it the list size, and returns the builder
 * without showing it.
 */
package com.solmeza.wzagriculture.util

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.github.iielse.imageviewer.demo.core.viewer.MyImageLoader

/**
 * The full-screen image viewer over a list of photos, opened on the tapped one (its id); the
 * overlay with the page index and prev/next buttons is MyViewerCustomizer's. The caller shows it.
 */
object ViewerHelper {
    fun openViewer(activity: FragmentActivity, item: Photo, images: List<Photo>): ImageViewerBuilder {
        val builder = ImageViewerBuilder(activity, SimpleDataProvider(item, images), MyImageLoader(), MyTransformer(), item.id())
        MyViewerCustomizer().attach(activity, builder, images.size)
        return builder
    }
}
