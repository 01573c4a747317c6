package app.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.util.BitmapCallback
import com.solmeza.wzagriculture.util.RoundedCornersTransform
import h0.j_2
import h0.v_2
import q0.f_2

/**
 * A stateless singleton. Each call starts a new request through Glide.with(context), tied to that
 * context's lifecycle.
 */
object GlideImageLoader {

    fun loadImage(context: Context, url: String, imageView: ImageView, radius: Int = 8) {
        val options = f_2()
            .g0(RoundedCornersTransform(context, radius))
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadRoundedImage(context: Context, url: String, imageView: ImageView, radius: Float = 10f) {
        Glide.with(context)
            .load(url)
            .apply(
                f_2()
                    .j0(j_2(), v_2(radius.toInt()))
            )
            .into(imageView)
    }

    fun loadCircleImage(context: Context, url: String, imageView: ImageView, placeholder: Int = 0, error: Int = R.drawable.add_icon) {
        val options = f_2().e()
            .let {
                // Runs only for a nonzero placeholder resource; 0 means none. The let returns it,
                // not the value of this call.
                if (placeholder != 0) it.U(placeholder)
                it
            }



        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadCircleImageWithError(context: Context, url: String, imageView: ImageView, placeholder: Int = 0, error: Int = R.drawable.add_icon) {
        val options = f_2().e()
            .let {
                // With the default placeholder of 0, none of these calls run.
                if (placeholder != 0) { it.U(error).k(error).j(error) }
                it
            }
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun loadBitmap(context: Context, url: String, mGlideBitmapListener: BitmapCallback, placeholder: Int = 0, error: Int = R.drawable.add_icon) {
        // 创建请求选项
        val options = f_2().e()
            .let {
                if (placeholder != 0) { it.U(error).k(error).j(error).d0(true) }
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
                    // Non-http strings never load url; the error resource is loaded instead.
                    it.y0(error)
                }
            }
            .run {
                into(
                    if (isHttpUrl) {
                        object : r0.c_2<Bitmap>() {
                            /**
                             * The delivered bitmap is passed on to mGlideBitmapListener.
                             */
                            override fun d(resource: Bitmap, transition: s0.b_2<in Bitmap>?) {
                                // 使用回调返回 Bitmap
                                mGlideBitmapListener?.onBitmapLoaded(resource)
                            }

                            override fun i(placeholder: Drawable?) {
                                // 清理资源时的操作（可选）
                            }
                        }
                    } else {
                        object : r0.c_2<Bitmap>() {
                            override fun d(resource: Bitmap, transition: s0.b_2<in Bitmap>?) {
                                // 使用回调返回 Bitmap
                                mGlideBitmapListener?.onBitmapLoaded(resource)
                            }

                            override fun i(placeholder: Drawable?) {
                                // 清理资源时的操作（可选）
                            }
                        }
                    }
                )
            }

    }

    fun loadResourceImage(context: Context, resId: Int, imageView: ImageView, placeholder: Int) {
       var options = f_2()
        if (placeholder != 0) {
            options.U(placeholder)
        }
        Glide.with(context)
            .load(resId).into(imageView)
    }
    fun loadSizedImage(context: Context, url: String, imageView: ImageView, placeholder: Int) {
        var  options = f_2()
        if (placeholder != 0) {
            options.U(placeholder)
        }
        Glide.with(context)
            .load(url).into(imageView)
    }


}
