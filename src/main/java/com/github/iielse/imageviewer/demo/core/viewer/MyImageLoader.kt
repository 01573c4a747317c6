/*
 * Plugs Glide into the image viewer: the viewer hands each page's view and Photo to one of two
 * load methods, and the ImageView path picks a request by the Photo's concrete type.
 */
package com.github.iielse.imageviewer.demo.core.viewer

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.solmeza.wzagriculture.carCircle.bean.CircleImageBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackPhoneBean

/**
 * FeedBackPhoneBean and CircleImageBean photos are drawn; any other Photo leaves the ImageView as it was.
 */
class MyImageLoader : ImageLoader {

    override fun load(view: SubsamplingScaleImageView, photo: Photo, holder: RecyclerView.ViewHolder) {
        // Leaves large-image pages to the ImageLoader default body and adds nothing of its own.
        super.load(view, photo, holder)

    }

    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        when(data) {
            is FeedBackPhoneBean->{
                // Sized to the view's width and height as read at call time, with the view's
                // current drawable as placeholder so the previous picture stays shown while the
                // new one loads.
                Glide.with(view as View)
                    .load(data.photoUrl)
                    .apply(
                        RequestOptions()
                        .override(view.width, view.height)
                        .placeholder(view.drawable)
                        )
                    .into(view)
             }
            is CircleImageBean -> Glide.with(view as View).load(data.imageUrl).into(view)

        }

    }



}
