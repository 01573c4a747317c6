/*
 * Glide transformation that center-crops the incoming bitmap to the aspect ratio of the requested
 * output size and paints it through a shader as a rounded rectangle. The pixel radius is fixed in
 * the constructor and rescaled on each call to the crop's scale. The four corner flags are read
 * only inside transform, so they must be set before the load runs; they also feed the disk cache
 * key.
 */
package com.solmeza.wzagriculture.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CornerBorderTransform implements Transformation<Bitmap> {

    public Bitmap sourceBitmap;
    public float radius;
    public BitmapPool bitmapPool;
    // 添加一个开关，决定当前那个上面的圆角是否应该被刷掉
    public boolean roundTopLeft, roundTopRight, roundBottomLeft, roundBottomRight;

    public CornerBorderTransform(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        // Converts dp to pixels with the system display density, e.g. 10 dp at density 2.0 gives
        // 20 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Class name, pixel radius and all four flags form the key, so instances differing in any
        // of them get separate disk cache entries.
        messageDigest.update((getClass().getName() + radius + roundTopLeft + roundTopRight + roundBottomLeft + roundBottomRight).getBytes());
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        int width, height;
        // Takes the largest centered region with the output's ratio: a 1000x800 source for a
        // 300x150 output keeps width 1000 and gets height 500, while a 1000x400 source would need
        // 500 > 400, so height is clamped to 400 and width becomes 800.
        if (outWidth > outHeight) {
            float widthHeightRatio = (float) outHeight / outWidth;
            width = bitmap.getWidth();
            height = (int) (bitmap.getWidth() * widthHeightRatio);
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = (int) (bitmap.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            float widthHeightRatio = (float) outWidth / outHeight;
            height = bitmap.getHeight();
            width = (int) (bitmap.getHeight() * widthHeightRatio);
            if (width > bitmap.getWidth()) {
                width = bitmap.getWidth();
                height = (int) (bitmap.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            width = Math.min(bitmap.getWidth(), bitmap.getHeight());
            height = width;
        }
        // Rescales the radius from output pixels to crop pixels: 20 px with a 500-high crop for a
        // 150-high output gives about 66.7, which is again 20 px once the crop is shown 150 high.
        float radius = this.radius * ((float) height / outHeight);
        // 获取图片后，绘制到画布上，进行裁剪
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap result = bitmapPool.get(width, height, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }
        Canvas c = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader bs = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Half the surplus on each axis; shifting the shader by minus these centers the crop, e.g.
        // dx is 100 when a 1000-wide source is cropped to 800.
        int dx = (bitmap.getWidth() - width) / 2;
        int dy = (bitmap.getHeight() - height) / 2;

        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            bs.setLocalMatrix(matrix);
        }

        paint.setShader(bs);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, c.getWidth(), c.getHeight());
        c.drawRoundRect(rectF, radius, radius, paint);

        // 左上角
        if (roundTopLeft) {
            // Painting a radius-sized square with the same shader refills the rounded-off corner
            // with image pixels, so a set flag leaves that corner square.
            c.drawRect(0,
                    0,
                    radius,
                    radius,
                    paint);
        }
        // 右上角
        if (roundTopRight) {
            c.drawRect(c.getWidth() - radius,
                    0,
                    c.getWidth(),
                    radius,
                    paint);
        }
        // 左下角
        if (roundBottomLeft) {
            c.drawRect(0,
                    c.getHeight() - radius,
                    radius,
                    c.getHeight(),
                    paint);
        }
        // 右下角
        if (roundBottomRight) {
            c.drawRect(c.getWidth() - radius,
                    c.getHeight() - radius,
                    c.getWidth(),
                    c.getHeight(),
                    paint);
        }
        sourceBitmap = bitmap;
        return BitmapResource.obtain(result, bitmapPool);
    }
}
