// Stand-in for imageviewer (not served): collects the items, loader and hooks, and shows them in a full-screen pager dialog.
package com.github.iielse.imageviewer

import android.content.Context
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

class ImageViewerBuilder(
    private val context: Context,
    private val dataProvider: DataProvider,
    private val imageLoader: ImageLoader,
    private val transformer: Transformer,
    private val initKey: Long
) {
    private var overlayCustomizer: OverlayCustomizer? = null
    private var vhCustomizer: VHCustomizer? = null
    private var viewerCallback: ViewerCallback? = null

    fun setOverlayCustomizer(customizer: OverlayCustomizer?): ImageViewerBuilder = apply { overlayCustomizer = customizer }

    fun setVHCustomizer(customizer: VHCustomizer?): ImageViewerBuilder = apply { vhCustomizer = customizer }

    fun setViewerCallback(callback: ViewerCallback?): ImageViewerBuilder = apply { viewerCallback = callback }

    fun show() {
        // The transformer is never used, so the dialog opens without the enter animation from the
        // tapped view that imageviewer plays.
        ImageViewerDialog(context, dataProvider.loadInitial(), initKey, imageLoader, overlayCustomizer, vhCustomizer,
            viewerCallback).show()
    }
}
