package com.solmeza.wzagriculture.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.solmeza.wzagriculture.R;

import h0.j_2;
import h0.v_2;
import y3.a;

public class GlideImageLoader implements n3.b_2 {
    public GlideImageLoader() {

    }

    public static final class SingletonHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void a(Context context) {
        if (!a.a(context)) return;
        c_2.u(context).t();
    }

    @Override
    public void b(Context context, String fileUrl, ImageView loadImageView) {
        if (!a.a(context)) return;
        c_2.u(context).q(fileUrl).w0(loadImageView);
    }

    @Override
    public void c(Context context) {
        if (!a.a(context)) return;
        c_2.u(context).u();
    }

    @Override
    public void d(Context context, String fileUrl, ImageView loadImageView) {
        if (!a.a(context)) return;
        c_2.u(context)
                .j()
                .A0(fileUrl)
                .T(180, 180)
                .c0(0.5f)
                .i0(new j_2(), new v_2(8))
                .U(R.drawable.projection_bridge_default_fullbg)
                .w0(loadImageView);

    }

    @Override
    public void e(Context context, ImageView loadImageView, String fileUrl, int blurValue, int bitRate) {
        if (!a.a(context)) return;
        c_2.u(context).q(fileUrl).T(blurValue, bitRate).w0(loadImageView);
    }

    @Override
    public void f(Context context, String fileUrl, ImageView loadImageView) {
        if (!a.a(context)) return;
        c_2.u(context)
                .q(fileUrl)
                .T(200, 200)
                .d()
                .U(R.drawable.projection_bridge_default_fullbg)
                .w0(loadImageView);
    }
}
