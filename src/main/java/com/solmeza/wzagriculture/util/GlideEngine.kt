/*
 * Returns the one shared GlideImageLoader instance as the picture selector's engine.
 */
package com.solmeza.wzagriculture.util

/** The picture selector's image engine is GlideImageLoader. */
object GlideEngine {
    fun createGlideEngine(): GlideImageLoader = GlideImageLoader.getInstance()
}
