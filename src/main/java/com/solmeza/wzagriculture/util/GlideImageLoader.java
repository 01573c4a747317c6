/*
 * Implements the picture library's image engine by forwarding each request to Glide. Every method
 * first passes the context to ActivityCompatHelper.assertValidRequest and returns without doing
 * anything when that check fails. One shared instance is created lazily by the holder class on the
 * first getInstance call, though the public constructor still allows other instances.
 */
package com.solmeza.wzagriculture.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.solmeza.wzagriculture.R;

public class GlideImageLoader implements ImageEngine {
    public GlideImageLoader() {

    }

    public static final class SingletonHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void pauseRequests(Context context) {
        // Pause and resume act on all requests of the Glide manager for this context.
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).pauseRequests();
    }

    @Override
    public void loadImage(Context context, String fileUrl, ImageView loadImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).load(fileUrl).into(loadImageView);
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String fileUrl, ImageView loadImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // Override 180x180 with size multiplier 0.5 decodes at about 90x90; the bitmap is
        // center-cropped and then given 8-pixel rounded corners.
        Glide.with(context)
                .asBitmap()
                .load(fileUrl)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.projection_bridge_default_fullbg)
                .into(loadImageView);

    }

    @Override
    public void loadImage(Context context, ImageView loadImageView, String fileUrl, int blurValue, int bitRate) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // The two int arguments are passed as the override width and height in pixels.
        Glide.with(context).load(fileUrl).override(blurValue, bitRate).into(loadImageView);
    }

    @Override
    public void loadGridImage(Context context, String fileUrl, ImageView loadImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // Grid thumbnails are decoded at 200x200 and center-cropped, showing the placeholder until
        // the image arrives.
        Glide.with(context)
                .load(fileUrl)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.projection_bridge_default_fullbg)
                .into(loadImageView);
    }
}
