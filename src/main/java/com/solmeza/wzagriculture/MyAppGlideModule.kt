/*
 * Sets up Glide for the app: the memory cache is capped at 20 MiB, and the disk cache in internal
 * storage is capped at 100 MiB. A loader factory is put ahead of the defaults for File inputs that
 * decode to File. Manifest module parsing is off, so only this module configures Glide.
 */
package com.solmeza.wzagriculture

import android.content.Context
import app.fileloader.FileModelLoaderFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import java.io.File

class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Apply options to the builder here.
        builder.setMemoryCache(LruResourceCache((20 * 1024 * 1024).toLong()))
            .setDiskCache(InternalCacheDiskCacheFactory(context, (100 * 1024 * 1024).toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend makes Glide try FileModelLoaderFactory before any built-in loader registered for
        // the File-to-File pair.
        registry.prepend(File::class.java, File::class.java, FileModelLoaderFactory())
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
