/*
 * Decodes Camera1 JPEG bytes and builds a new bitmap with the sensor orientation applied, plus a
 * mirror for front cameras.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera

/** Turns a Camera1 JPEG upright (and mirrors the front camera's); null when it is no picture. */
object ImageProcessor {

    @Suppress("DEPRECATION")
    @JvmStatic
    fun decode(cameraId: Int, data: ByteArray): Bitmap? {
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return null
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val matrix = Matrix()
        // Rotation comes first, then the horizontal flip; createBitmap moves the result back into
        // view, so orientation 90 turns a 4000×3000 frame into 3000×4000.
        matrix.postRotate(info.orientation.toFloat())
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
