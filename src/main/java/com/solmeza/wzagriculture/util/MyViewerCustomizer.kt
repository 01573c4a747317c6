/*
 * Plugs one object into an ImageViewerBuilder as its view-holder, overlay and viewer-callback
 * customizer, and drives paging and closing through the activity's ImageViewerActionViewModel.
 * attach must run before the viewer opens: it stores the activity and page count, fetches the view
 * model and registers itself on the builder. provideView builds the overlay and wires its
 * previous, next and dismiss buttons to the view model using currentPosition. onPageSelected keeps
 * currentPosition and the index text current. onRelease fades the image and overlay out and drops
 * the held views and the lifecycle observer.
 */
package com.solmeza.wzagriculture.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.utils.inflate
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.ext.setOnClickCallback

class MyViewerCustomizer: LifecycleObserver, OverlayCustomizer, ViewerCallback, VHCustomizer {
    private var activity: FragmentActivity? = null

    private var viewModel: ImageViewerActionViewModel? = null

    private var viewHolder: RecyclerView.ViewHolder? = null

    private var overlayView: View? = null
    private var indexText: TextView? = null
    private var prevButton: TextView? = null
    private var nextButton: TextView? = null

    private var currentPosition = -1
    private var pageCount: Int? = 0

    fun attach(activity: FragmentActivity,builder: ImageViewerBuilder,pageCount:Int?){
        this.activity = activity
        this.pageCount = pageCount
        // Fetched through the activity's ViewModelProvider, so it is scoped to the activity, and
        // any other lookup of this class with the same activity gets the same instance.
        this.viewModel = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        activity.lifecycle.addObserver(this)
        with(builder){
            setVHCustomizer(this@MyViewerCustomizer)
            setOverlayCustomizer(this@MyViewerCustomizer)
            setViewerCallback(this@MyViewerCustomizer)
        }
    }

    /**
     * Clears the activity and view references and unregisters from the lifecycle; viewModel,
     * pageCount and currentPosition are kept.
     */
    private fun release(){
        activity?.lifecycle?.removeObserver(this)
        activity = null

        viewHolder = null

        overlayView = null
        indexText = null
        prevButton = null
        nextButton = null
    }

    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        // Both fades are started before release() nulls the fields; the animators act on the views
        // themselves, so the 200 ms fades still run.
        viewHolder.findView<ImageView>(R.id.pv)?.animate()?.setDuration(200)?.alpha(0f)?.start()
        overlayView?.animate()?.setDuration(200)?.alpha(0f)?.start()
        release()
    }

    override fun initialize(position: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ViewGroup)?.apply {
            // Overlays the loading layout on each page item; items whose root is not a ViewGroup
            // get nothing.
            addView(inflate(R.layout.imageviewer_layout_loading))
        }
    }

    override fun provideView(parent: ViewGroup): View {
        return parent.inflate(R.layout.myviewer_overlayview).apply {
            overlayView = this.findViewById<View>(2131296792)
            indexText = this.findViewById<TextView>(R.id.indexText)
            prevButton = this.findViewById<TextView>(R.id.prevButton)
            nextButton = this.findViewById<TextView>(R.id.nextButton)
            prevButton?.setOnClickCallback {
                // Paging is relative to currentPosition, so it relies on onPageSelected having
                // already run for the page on screen.
                viewModel?.setCurrentItem(currentPosition-1)
            }
            nextButton?.setOnClickCallback {
                viewModel?.setCurrentItem(currentPosition+1)
            }
            val dismissButton: View? = this.findViewById<View>(R.id.dismiss)
            dismissButton!!.setOnClickCallback {
                viewModel?.dismiss()
            }
        }
    }

    override fun bind(position: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPosition = position
        indexText?.run {
            // Shown 1-based: position 0 of 5 pages reads 1/5.
            text = ("${position+1}/$pageCount")
        }
    }
}
