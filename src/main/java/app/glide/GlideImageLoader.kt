/*
 * Wraps Glide requests for the app's image views and bitmap callbacks. Each method builds
 * RequestOptions, starts a request through Glide.with(context) and loads a URL or drawable
 * resource into an ImageView or a CustomTarget. The circular loaders use a nonzero placeholder
 * only as a switch that shows the error drawable, add_icon by default. loadBitmap picks its source
 * by whether the URL contains "http".
 */
package app.glide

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
import com.solmeza.wzagriculture.util.BitmapCallback
import com.solmeza.wzagriculture.util.RoundedCornersTransform

/**
 * Holds no state of its own; each call builds new RequestOptions, so one call's settings never
 * carry into another.
 */
object GlideImageLoader {

    /**
     * The radius, 8 by default, is passed on to RoundedCornersTransform; no placeholder or error
     * image is set.
     */
    fun loadImage(context: Context, url: String, imageView: ImageView, radius: Int = 8) {
        val options = RequestOptions()
            .transform(RoundedCornersTransform(context, radius))
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap; the
     * float radius is truncated, so 10.7f becomes 10 pixels.
     */
    fun loadRoundedImage(context: Context, url: String, imageView: ImageView, radius: Float = 10f) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(radius.toInt()))
            )
            .into(imageView)
    }

    /**
     * Crops to a circle; the placeholder argument is only compared with 0, and its own value is
     * never shown.
     */
    fun loadCircleImage(context: Context, url: String, imageView: ImageView, placeholder: Int = 0, error: Int = R.drawable.add_icon) {
        val options = RequestOptions().circleCrop()
            .let {
                // A nonzero placeholder shows the error image while loading, as in the loaders below;
                // 0 means none. The let returns it, not the value of this call.
                if (placeholder != 0) it.placeholder(error)
                it
            }



        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * Uses the same switch as loadCircleImage, but a nonzero placeholder also sets the error
     * drawable for failed loads and as the fallback.
     */
    fun loadCircleImageWithError(context: Context, url: String, imageView: ImageView, placeholder: Int = 0, error: Int = R.drawable.add_icon) {
        val options = RequestOptions().circleCrop()
            .let {
                if (placeholder != 0) { it.placeholder(error).error(error).fallback(error) }
                it
            }
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadBitmap(context: Context, url: String, mGlideBitmapListener: BitmapCallback, placeholder: Int = 0, error: Int = R.drawable.add_icon) {
        // 创建请求选项
        val options = RequestOptions().circleCrop()
            .let {
                // The memory cache is skipped only in the nonzero placeholder case, so default
                // calls may be served from it.
                if (placeholder != 0) { it.placeholder(error).error(error).fallback(error).skipMemoryCache(true) }
                it
            }

        val isHttpUrl = url.contains("http", ignoreCase = false)

        // 定义目标
        Glide.with(context)
            .asBitmap()
            .let {
                if (isHttpUrl) {
                    it.load(url).apply(options)
                } else {
                    // Without "http" the URL is ignored and the error drawable is decoded instead,
                    // with neither the circle crop nor the cache options.
                    it.load(error)
                }
            }
            .run {
                into(
                    if (isHttpUrl) {
                        object : CustomTarget<Bitmap>() {
                            /**
                             * The listener only hears of successful loads; a failed load calls no
                             * method on it.
                             */
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // 使用回调返回 Bitmap
                                mGlideBitmapListener?.onBitmapLoaded(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // 清理资源时的操作（可选）
                            }
                        }
                    } else {
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // 使用回调返回 Bitmap
                                mGlideBitmapListener?.onBitmapLoaded(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // 清理资源时的操作（可选）
                            }
                        }
                    }
                )
            }

    }

    /**
     * Loads the drawable resource resId straight into imageView.
     */
    fun loadResourceImage(context: Context, resId: Int, imageView: ImageView, placeholder: Int) {
       var options = RequestOptions()
        if (placeholder != 0) {
            options.placeholder(placeholder)
        }
        Glide.with(context)
            .load(resId).into(imageView)
    }
    /**
     * Loads url straight into imageView through Glide.
     */
    fun loadSizedImage(context: Context, url: String, imageView: ImageView, placeholder: Int) {
        var  options = RequestOptions()
        if (placeholder != 0) {
            options.placeholder(placeholder)
        }
        Glide.with(context)
            .load(url).into(imageView)
    }


}
