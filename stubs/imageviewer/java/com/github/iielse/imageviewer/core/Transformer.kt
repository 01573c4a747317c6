// Stand-in for imageviewer (not served): the on-screen view an item's transition starts from.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView?
}
