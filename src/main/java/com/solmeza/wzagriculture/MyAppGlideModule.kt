package com.solmeza.wzagriculture

import android.content.Context
import c0.f_2
import c0.g_2
import com.bumptech.glide.d_2

class MyAppGlideModule : o0.a() {
    override fun a(context: Context, builder: d_2) {
        // Apply options to the builder here.
        builder.c(g_2((20 * 1024 * 1024).toLong()))
            .b(f_2(context, (100 * 1024 * 1024).toLong()))
    }

    override fun c(): Boolean {
        return false
    }
}
