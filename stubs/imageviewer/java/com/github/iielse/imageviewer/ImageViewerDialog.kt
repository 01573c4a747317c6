// Stand-in for imageviewer (not served): the full-screen dialog: one page per item, swiped with a ViewPager2, the overlay on top.
package com.github.iielse.imageviewer

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

internal class ImageViewerDialog(
    context: Context,
    private val photos: List<Photo>,
    initKey: Long,
    private val imageLoader: ImageLoader,
    overlayCustomizer: OverlayCustomizer?,
    private val vhCustomizer: VHCustomizer?,
    private val viewerCallback: ViewerCallback?
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    private val pager = ViewPager2(context)
    private val viewModel = findActivity(context)?.let { ViewModelProvider(it).get(ImageViewerActionViewModel::class.java) }

    init {
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        pager.adapter = PhotoAdapter()
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        overlayCustomizer?.provideView(root)?.let { root.addView(it) }
        setContentView(root)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewerCallback?.onPageSelected(position)
            }
        })
        pager.setCurrentItem(photos.indexOfFirst { it.id() == initKey }.coerceAtLeast(0), false)
        setOnShowListener { viewModel?.viewer = this }
        setOnDismissListener {
            if (viewModel?.viewer === this) viewModel.viewer = null
            val recycler = pager.getChildAt(0) as RecyclerView
            recycler.findViewHolderForAdapterPosition(pager.currentItem)?.let { viewerCallback?.onRelease(it, it.itemView) }
        }
    }

    fun setCurrentItem(position: Int) {
        if (position in photos.indices) pager.currentItem = position
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = photos.size

        override fun getItemViewType(position: Int) = photos[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = FrameLayout(parent.context)
            page.layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
            val image = ImageView(parent.context)
            image.id = R.id.pv
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            page.addView(image, FrameLayout.LayoutParams(MATCH, MATCH))
            val holder = object : RecyclerView.ViewHolder(page) {}
            vhCustomizer?.initialize(viewType, holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val photo = photos[position]
            // The ImageView loader is always used, even when photo.subsampling() is true;
            // imageviewer shows such items in a SubsamplingScaleImageView and calls the other load
            // instead.
            imageLoader.load(holder.itemView.findViewById<ImageView>(R.id.pv)!!, photo, holder)
            vhCustomizer?.bind(photo.itemType(), photo, holder)
        }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

        fun findActivity(context: Context?): FragmentActivity? = when (context) {
            is FragmentActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
