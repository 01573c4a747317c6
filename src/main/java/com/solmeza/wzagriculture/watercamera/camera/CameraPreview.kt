/*
 * A SurfaceView that registers itself as its own holder callback, so the camera is bound only once
 * the surface exists. On creation it attaches the camera and starts the preview. On every size or
 * format change it stops, reattaches and restarts. A null camera makes every call a no-op. The
 * caller opens and releases the camera; surfaceDestroyed does nothing.
 */
package com.solmeza.wzagriculture.watercamera.camera

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

/** Shows a Camera1 camera's preview; it starts when the surface is there and follows its size. */
@Suppress("DEPRECATION")
class CameraPreview(context: Context, private val camera: Camera?) : SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // A change can arrive with no surface behind the holder, and then there is nothing to
        // attach.
        if (holder.surface == null) return
        try {
            // Camera1 needs the preview stopped before the display is set again; any exception is
            // printed and swallowed.
            camera?.stopPreview()
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
