package com.solmeza.wzagriculture.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class ImageCompressHelper implements n3.a {

    @Override
    public void a(Context context, ArrayList<Uri> photos, q3.d_2 listener) {
        p7.e_2.k(context).r(photos).m(100)
                .t(new p7.i_2() {
                    @Override
                    public String a(String path) {
                        int i = path.lastIndexOf(".");
                        String ext = ".jpg";
                        if (i != -1) {
                            ext = path.substring(i);
                        }
                        String name = y3.d_2.c("");
                        return name + ext;
                    }
                }) // 压缩文件名
                .l(new p7.a() {
                    @Override
                    public boolean a(String path) {
                        return (l3.c_2.n(path) && !l3.c_2.h(path)) ||
                                !l3.c_2.m(path);
                    }
                }) // 设置压缩的条件
                .s(new p7.h_2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void a(final String name, final File file) {
                        if (listener != null) {
                            listener.a(name, file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void b(final String name, Throwable e) {
                        if (listener != null) {
                            listener.a(name, null);
                        }
                    }
                }).n();
    }
}
