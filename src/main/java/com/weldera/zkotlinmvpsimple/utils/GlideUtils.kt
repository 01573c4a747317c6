/*
 * Loads images with Glide, from a url, file or resource id, into an ImageView, optionally with a
 * placeholder, a circle crop or rounded corners, or hands a circle-cropped Bitmap to a listener.
 * Each method builds a fresh RequestOptions, adds settings depending on its arguments, then runs
 * Glide.with(context).load(...).apply(options) into its target. No state is shared between calls.
 */
package com.weldera.zkotlinmvpsimple.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.util.GlideAllRoundTransform
import com.solmeza.wzagriculture.util.GlideBitmapListener
import java.io.File

object GlideUtils {

    fun loadImage(context: Context, url: String, imageView: ImageView, holder: Int) {
        val options = RequestOptions()
        // A holder of 0 means no placeholder; Android resource ids are never 0, so 0 serves as
        // "none".
        if (holder != 0) {
            options.placeholder(holder)
        }

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
    }


    fun loadImage(context: Context, file: File, imageView: ImageView, holder: Int) {
        val options = RequestOptions()
        if (holder != 0) {
            options.placeholder(holder)
        }

        Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView)
    }

    /**
     * The Int is passed to Glide's load(Int), which treats it as a resource id rather than a path.
     */
    fun loadImage(context: Context, file: Int, imageView: ImageView, holder: Int) {
        val options = RequestOptions()
        if (holder != 0) {
            options.placeholder(holder)
        }

        Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView)
    }


    /**
     * circleCrop scales and crops the image to a circle; the placeholder is added only for a
     * nonzero holder.
     */
    fun loadCircleImage(context: Context, url: String, imageView: ImageView, holder: Int = 0, defaultImage: Int = R.mipmap.photo1) {
        var options1: RequestOptions = RequestOptions()
                .circleCrop()

        if (holder != 0) {
            options1.placeholder(holder)
        }

        Glide.with(context)
                .load(url)
                .apply(options1)
                .into(imageView)
    }

    /**
     * The holder acts only as a switch. When it is nonzero, defaultImage, not holder, becomes the
     * placeholder, the fallback for a null model and the error image. With holder 0, none of the
     * three is set.
     */
    fun loadCircleImageAndDefault(context: Context, url: String, imageView: ImageView, holder: Int = 0, defaultImage: Int = R.mipmap.photo1) {
        var options1: RequestOptions = RequestOptions()
                .circleCrop()

        if (holder != 0) {
            options1.placeholder(defaultImage)
                    .fallback(defaultImage)
                    .error(defaultImage)
        }

        Glide.with(context)
                .load(url)
                .apply(options1)
                .into(imageView)
    }


    /**
     * Delivers the decoded Bitmap to the listener instead of filling a view. The memory cache is
     * skipped only when holder is nonzero.
     */
    fun loadCircleImageAndDefaultBitmap(context: Context, url: String, mGlideBitmapListener: GlideBitmapListener, holder: Int = 0, defaultImage: Int = R.mipmap.photo1) {
        var options1: RequestOptions = RequestOptions()
                .circleCrop()

        if (holder != 0) {
            options1.placeholder(defaultImage)
                    .fallback(defaultImage)
                    .error(defaultImage)
                    .skipMemoryCache(true)
        }

        if (url.contains("http")) {

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options1)
                    .into(object : CustomTarget<Bitmap>() {


                        // Nothing is held here to release, since the bitmap is passed on to the
                        // listener.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        // This runs once the bitmap is decoded with options1 applied, so the
                        // listener receives the circle-cropped image.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            mGlideBitmapListener?.glideBitmapListenr(resource)
                        }
                    })

        } else {

            // Not a remote url: deliver the default image instead
            Glide.with(context)
                    .asBitmap()
                    .load(defaultImage)
                    .into(object : CustomTarget<Bitmap>() {


                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        // This bitmap is loaded without options1, so it is delivered uncropped.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            mGlideBitmapListener?.glideBitmapListenr(resource)
                        }
                    })
        }
    }


    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds. The
     * radius is in pixels and truncated, so 10.7f becomes 10.
     */
    fun loadCircleConerImage(context: Context, url: String, imageView: ImageView, connerSize: Float = 10.0f) {
        val options = RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(connerSize.toInt()))
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
    }


    fun loadCircleConerCeterImage(context: Context, url: String, imageView: ImageView, connerSize: Int = 8) {
        // GlideAllRoundTransform, given the context and connerSize, is the only transform applied
        // to this request.
        val options = RequestOptions().transform(GlideAllRoundTransform(context, connerSize))
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
    }


}
