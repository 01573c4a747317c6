// Stand-in for imageviewer (not served): lets an overlay page or close the open viewer.
package com.github.iielse.imageviewer

import androidx.lifecycle.ViewModel

class ImageViewerActionViewModel : ViewModel() {
    internal var viewer: ImageViewerDialog? = null

    fun setCurrentItem(position: Int) {
        viewer?.setCurrentItem(position)
    }

    fun dismiss() {
        viewer?.dismiss()
    }
}
