/*
 * Glide transformation that first applies CenterInside to fit the image within the requested size,
 * then redraws the result with rounded corners. The radius is set once in the constructor from a
 * dp value. The cache key, equals and hashCode all depend only on the radius, so two instances
 * with the same radius are interchangeable for Glide's caches.
 */
package com.solmeza.wzagriculture.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.solmeza.jetpackmvvm.ext.util.CommonExtKt;

import java.security.MessageDigest;

/**
 * Glide 自定义为圆角的工具类
 */
public class RoundedCornersTransform extends CenterInside {
    /**
     * The constructor always replaces this default.
     */
    public float radius = 10;

    public RoundedCornersTransform(Context context, int dp) {
        radius = CommonExtKt.dp2px(context, dp);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    public Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The output matches the fitted bitmap's size, and ARGB_8888 keeps an alpha channel for
        // the area outside the rounded shape.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Drawing through the shader copies pixels only inside the rounded rectangle, so the
        // corners outside it are left unpainted.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((RoundedCornersTransform.class.getName() + radius).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.valueOf(radius).hashCode();
    }
}
