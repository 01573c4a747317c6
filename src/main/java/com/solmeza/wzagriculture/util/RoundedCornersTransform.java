package com.solmeza.wzagriculture.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.solmeza.jetpackmvvm.ext.util.CommonExtKt;

import java.security.MessageDigest;

import b0.d_2;
import h0.k_2;

/**
 * Glide 自定义为圆角的工具类
 */
public class RoundedCornersTransform extends k_2 {
    public static float radius = 10;

    public RoundedCornersTransform(Context context, int dp) {
        radius = CommonExtKt.dp2px(context, dp);
    }

    @Override
    public Bitmap c(@NonNull d_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, super.c(pool, toTransform, outWidth, outHeight));
    }

    public static Bitmap roundBitmap(d_2 pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap result = pool.d(source.getWidth(), source.getHeight(), config);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {

    }
}
