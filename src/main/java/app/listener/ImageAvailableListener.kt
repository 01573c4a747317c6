/*
 * Single-method callback that gives the camera id as a string, together with the reader holding
 * the image.
 */
package app.listener

import android.media.ImageReader

/** Told when the camera has a taken picture (JPEG) ready in [reader]. */
interface ImageAvailableListener {
    fun onImageAvailable(cameraId: String, reader: ImageReader)
}
