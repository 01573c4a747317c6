// Stand-in for imageviewer (not served): the hooks a viewer calls: overlay, page views and viewer events.
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View?
}

interface VHCustomizer {
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {}

    fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}

interface ViewerCallback {
    fun onPageSelected(position: Int) {}

    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {}
}
